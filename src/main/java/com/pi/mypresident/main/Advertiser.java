/*
 * Manages a rewarded video ad and the device location used to target its requests. Configure
 * initializes the ads SDK and preloads an ad, and ConfigureLocation can feed the location field.
 * DisplayAdvertisement either shows an ad that is already loaded, or shows a spinner and loads one
 * that is displayed as soon as it arrives. Each load installs a fresh listener: a reward adds 10
 * to the session's money, closing an ad opens QuestionsActivity and preloads the next one, and a
 * failed load retries every second while a network is up, or else opens a no-internet dialog built
 * on the static context field.
 */
package com.pi.mypresident.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyNativeAdView;
import com.adcolony.sdk.AdColonyNativeAdViewListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pi.mypresident.graphics.Proportions;

import java.util.List;

public class Advertiser extends Activity {
    private AdColonyNativeAdView ad_view;
    private AdColonyAdOptions ad_options;
    private AdColonyNativeAdViewListener ad_listener;
    private LinearLayout ad_layout;
    private final String APP_ID = "YOUR_ADCOLONY_APP_ID";
    private final String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
    private final String TAG = "InstantFeed";
    private RewardedVideoAd mAd;

    /**
     * True from a successful load until the next DisplayAdvertisement call shows that ad; it
     * decides whether an ad can be shown at once.
     */
    private boolean configured = false;

    public static boolean loaded = false;
    /**
     * Set when a load starts and cleared when an ad loads or when a failure finds no network; a
     * retried load keeps it true.
     */
    public static boolean loading = false;
    /**
     * Written by the GPS listener and by ConfigureLocation, and read by each ad request; null
     * means the fixed fallback position is sent.
     */
    private Location location;
    /**
     * Created only on DisplayAdvertisement's waiting path and dismissed by the listener of the
     * load started with show true.
     */
    private ProgressDialog progressDialog;

    /**
     * Static; showDialogNoInternet builds its dialog on this context and casts it to Activity, so
     * it must hold an Activity before a failed load without network can open that dialog.
     */
    public static Context context;
    public static RelativeLayout Previous;
    public static RelativeLayout MainLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing unless both fine and coarse location are granted. When they are, GPS updates at
     * most every 1000 ms or 10 m of movement overwrite location.
     */
    public void ConfigureLocation(Context c){
        LocationManager mLocationManager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        LocationListener mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(final Location location) {
                    Advertiser.this.location = location;
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}

            @Override
            public void onProviderEnabled(String provider) {}

            @Override
            public void onProviderDisabled(String provider) {}
        };
        if (ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, mLocationListener);
            // Seeds the field at once with the best last known fix, so ad requests need not wait
            // for the first GPS update.
            location = getLastKnownLocation(mLocationManager,c);

        }
    }
    /**
     * Must run before DisplayAdvertisement can take its fast path; the preload uses show false, so
     * it only sets configured and displays nothing.
     */
    public void Configure(Context c){
        MobileAds.initialize(c.getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        loadRewardedVideoAd(c,false);

    }
    /**
     * Scans each enabled provider and keeps the fix with the smallest accuracy radius, skipping
     * providers with no fix. Example: fixes of 25 m and 8 m yield the 8 m one. Returns null when
     * no fix is found or neither location permission is granted.
     */
    public Location getLastKnownLocation(LocationManager mLocationManager,Context c) {
            List<String> providers = mLocationManager.getProviders(true);
            Location bestLocation = null;
            for (String provider : providers) {
                if (ActivityCompat.checkSelfPermission(c, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Location l = mLocationManager.getLastKnownLocation(provider);
                    if (l == null) {
                        continue;
                    }
                    if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                        bestLocation = l;
                    }
                }
            }
            return bestLocation;
    }
    /**
     * Gets the rewarded ad instance, replaces its listener and requests an ad; show decides
     * whether the ad is displayed as soon as it loads. Listener setup and loadAd run on the UI
     * thread, which also covers calls that come from the retry timer thread.
     */
    private void loadRewardedVideoAd(Context c,boolean show) {
        mAd = MobileAds.getRewardedVideoAdInstance(c);
        loading=true;
        Activity act = (Activity) (Activity)c;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                    @Override
                    public void onRewardedVideoAdLoaded() {
                    // The loaded flag is checked again before the ad is marked ready; with show
                    // true the waiting spinner is dismissed and the ad is displayed right away.
                    if(mAd.isLoaded()) {
                        loading = false;
                        configured = true;
                        if(show) {
                            progressDialog.dismiss();
                            Activity act = (Activity) (Activity) c;
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAd.show();
                                }
                            });
                        }
                    }
                    }

                    @Override
                    public void onRewardedVideoAdOpened() {}

                    @Override
                    public void onRewardedVideoStarted() {}

                    @Override
                    public void onRewarded(RewardItem reward) {
                        // Each completed reward adds 10 to the session's money; nothing here saves
                        // the session.
                        LogoActivity.sessionMP.money+=10;
                        }

                    @Override
                    public void onRewardedVideoAdLeftApplication() {}

                    @Override
                    public void onRewardedVideoAdClosed() {
                        // Closing an ad always moves on to QuestionsActivity and preloads the next
                        // ad without showing it.
                        Intent intent = new Intent(c, QuestionsActivity.class);
                        c.startActivity(intent);
                        loadRewardedVideoAd(c,false);
                    }

                    @Override
                    public void onRewardedVideoAdFailedToLoad(int errorCode) {
                        // The spinner exists only when show is true, so it is dismissed only then.
                        if(show) {
                            progressDialog.dismiss();
                        }
                        // With a network, the load is retried after 1000 ms with show false, so
                        // the retried ad is not displayed automatically; without one, loading is
                        // cleared and the user is asked to connect.
                        if(isNetworkAvailable(c)) {
                            new java.util.Timer().schedule(
                                    new java.util.TimerTask() {
                                        @Override
                                        public void run() {
                                            loadRewardedVideoAd(c, false);
                                         }
                                    },
                                    1000
                            );
                        }else {
                            loading = false;
                            showDialogNoInternet();
                        }
                    }
                });
                }
        });
        if(location==null) {
            System.out.println("OKKKKK11445");
            // No known location: fall back to a fixed default position
            final Location location = new Location("");
            location.setLatitude(48.866667);
            location.setLongitude(2.333333);
            // setAccuracy takes metres, so the fallback position carries a 100 m radius.
            location.setAccuracy(100);
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                            new AdRequest.Builder().setLocation(location).build());
                }
            });
        }else{
            System.out.println("OKKKKK");
            // The field is read when this Runnable runs, so a GPS update that arrives in between
            // is the one sent.
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                            new AdRequest.Builder().setLocation(Advertiser.this.location).build());
                }
            });
        }
    }
    /**
     * Builds a non-cancelable dialog with a message and an Ok button, so Ok is the only way out.
     * Ok reopens this dialog while the network is still down, or else restarts ad loading without
     * auto-show. It uses the static context, not a parameter.
     */
    public void showDialogNoInternet(){
        final  Dialog dialog = new Dialog(context);

        Proportions proportions = new Proportions();

        // Sizes below are given in design units and multiplied by these factors: W for widths and
        // horizontal margins, H for heights and vertical margins, S for text and strokes.
        double H = proportions.HProportion(((Activity)context).getWindowManager());
        double W = proportions.WProportion(((Activity)context).getWindowManager());
        double S = proportions.SProportion(((Activity)context).getWindowManager());

        final Typeface CFont = Typeface.createFromAsset(context.getAssets(), "champagne.ttf");

        GradientDrawable drawable = new GradientDrawable();
        // The white stroke, 10 units scaled by S, gives the Ok button its border.
        drawable.setStroke((int) (10 * S), Color.WHITE);

        RelativeLayout RL = new RelativeLayout(context);

        RelativeLayout.LayoutParams RLParams = new RelativeLayout.LayoutParams((int)(2000*W),(int) (2000*H));
        RLParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RL.setBackgroundColor(Color.parseColor("#E2001A"));
        RL.setLayoutParams(RLParams);


        Button retry = new Button(context);
        retry.setText("Ok");
        retry.setTextColor(Color.parseColor("#FFFFFF"));
        retry.setTextSize((int) (75 * S));

        RelativeLayout.LayoutParams retryParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 750-unit top margin places the button below the message, which starts 150 units
        // down.
        retryParams.setMargins((int) (150*W),(int) (750 * H),(int) (150*W), (int) (150*H));

        retry.setLayoutParams(retryParams);
        retry.setTypeface(CFont);
        retry.setGravity(Gravity.CENTER);

        retry.setBackground(drawable);
        dialog.setCancelable(false);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(!isNetworkAvailable(context)){
                    showDialogNoInternet();
                }else{
                    loadRewardedVideoAd(context,false);
                }
            }
        });
        RL.addView(retry);

        TextView help = new TextView(context);
        // The message asks the user to enable an internet connection to continue.
        help.setText("Cette application nécessite une connection internet, merci de l'activer pour continuer.");
        help.setTextColor(Color.parseColor("#FFFFFF"));
        help.setTextSize((int) (60 * S));
        RelativeLayout.LayoutParams helpParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        helpParams.setMargins((int) (100 * W), (int) (150 * H), (int) (100 * W), 0);
        help.setLayoutParams(helpParams);
        help.setTypeface(CFont);
        help.setGravity(Gravity.CENTER);
        RL.addView(help);

        dialog.setCancelable(false);
        // requestWindowFeature must come before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(RL);
        dialog.show();
    }
    /**
     * False when there is no active network or the active one is not connected.
     */
    private boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Returns true when a preloaded ad was shown now, and clears configured so the next call loads
     * a new ad. Otherwise it returns false at once while a blocking spinner waits for a new load,
     * and that load shows the ad itself when it arrives.
     */
    public boolean DisplayAdvertisement(Context c){
        if(configured){

            Activity act = (Activity) (Activity)c;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAd.show();
                }
            });
            configured = false;
            return true;
        }else{
            progressDialog = new ProgressDialog(c);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
            loadRewardedVideoAd(c,true);
            return false;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ad_view != null) {
            ad_view.destroy();
            ad_layout.removeView(ad_view);
            ad_view = null;
        }
    }

}
