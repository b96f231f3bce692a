/*
 * Shows the start screen and sets up the app-wide state that the later screens read from the
 * static fields below: it loads the saved session, creates the Advertiser and binds the billing
 * service. The title and the "Commencer" button are built in code and placed with the H, W and S
 * factors from Proportions. On a new session (CurrentState 0) the button shows the first question
 * inside this activity. Otherwise it prepares the question layout, opens QuestionsActivity and
 * finishes this activity.
 */
package com.pi.mypresident.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.pi.mypresident.R;
import com.pi.mypresident.SaveAndGet.Directory;
import com.pi.mypresident.SaveAndGet.Get;
import com.pi.mypresident.graphics.Proportions;
import com.pi.mypresident.objects.SessionMP;

import java.io.File;

/**
 * The start page. It loads the saved session, prepares the advertiser and binds the billing
 * service, which the other screens read through the static fields below.
 */
public class LogoActivity extends Activity {

    /**
     * Shared with the other screens; the click handler below dereferences it, so it relies on the
     * load in onCreate having set it before the button can be tapped.
     */
    public static SessionMP sessionMP;
    /**
     * The question layout, which QuestionsActivity takes over as the very same object rather than
     * building a new one.
     */
    public static RelativeLayout QL;
    public static Advertiser advertiser;
    public static IInAppBillingService mService;

    /**
     * mService stays null until the connection arrives and goes back to null on disconnect, so it
     * can be null whenever it is read.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        // Runs before anything reads sessionMP, which ends up holding the saved session, or a new
        // one when the file holds a finished or unreadable session.
        Get.GetSavedSession(new File(Directory.GetDirectory() + "sess.txt"));

        advertiser = new Advertiser();
        advertiser.ConfigureLocation(this);

        // The other screens keep using the service after this one finishes, so it is bound to
        // the application.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        getApplicationContext().bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

        Proportions proportions = new Proportions();

        //find screens proportions
        final double H, W, S;
        H = proportions.HProportion(getWindowManager());
        W = proportions.WProportion(getWindowManager());
        S = proportions.SProportion(getWindowManager());

        Typeface CFont = Typeface.createFromAsset(getAssets(), "champagne.ttf");

        // MRL and start are final so that the listener can pass them to QuestionsActivity together
        // with the factors.
        final RelativeLayout MRL = (RelativeLayout) findViewById(R.id.MainRedBackground);
        final RelativeLayout start = new RelativeLayout(this);
        start.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = new TextView(this);
        title.setText("My President");
        title.setTextColor(Color.parseColor("#FFFFFF"));
        // setTextSize takes sp; with S = 0.25 this gives (int) 37.5 = 37 sp, because the cast
        // drops the fraction.
        title.setTextSize((int) (150 * S));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: with H = 0.75 the title sits 600 * 0.75 = 450 px below the top.
        titleParams.setMargins((int) (50 * W), (int) (600 * H), (int) (50 * W), 0);
        title.setLayoutParams(titleParams);
        title.setTypeface(CFont);
        title.setGravity(Gravity.CENTER);
        start.addView(title);

        //default background for buttons
        GradientDrawable drawable = new GradientDrawable();
        // The stroke width is in pixels but is scaled with S: 10 * 0.25 gives 2 px.
        drawable.setStroke((int) (10 * S), Color.WHITE);

        Button StartButton = new Button(this);
        StartButton.setText("Commencer");
        StartButton.setTextColor(Color.parseColor("#FFFFFF"));
        StartButton.setTextSize((int) (75 * S));
        RelativeLayout.LayoutParams StartButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        StartButtonParams.setMargins((int) (100 * W), (int) (1600 * H), (int) (100 * W), 0);
        StartButton.setLayoutParams(StartButtonParams);
        StartButton.setTypeface(CFont);
        StartButton.setGravity(Gravity.CENTER);
        StartButton.setBackground(drawable);
        StartButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuestionsActivity questions = new QuestionsActivity();
                if (sessionMP.CurrentState == 0) {
                    questions.ToQuestionsActivity(start, LogoActivity.this, H, W, S, MRL);
                } else {
                    // resume the saved session in the reused question layout
                    questions.getQL(start, LogoActivity.this, H, W, S, MRL);
                    // overridePendingTransition has to come right after startActivity and finish
                    // for the slide transition to apply to this switch.
                    startActivity(new Intent(LogoActivity.this, QuestionsActivity.class));
                    finish();
                    overridePendingTransition(R.transition.translatein, R.transition.translateout);
                }
            }
        });
        start.addView(StartButton);

        MRL.addView(start);
    }
}
