// Stand-in for the Google Mobile Ads SDK's rewarded video. There is no ad server here: a load
// succeeds while the device has a network and fails without one, and a shown video opens and
// closes at once. The reward is never given by itself: only a test's own call to
// watchNextVideoToEnd() makes the next shown video a completed one.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private AdRequest lastRequest;
    private boolean loaded;
    private boolean watchToEnd;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        lastRequest = request;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = online;
                if (online) {
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final boolean completed = watchToEnd;
        watchToEnd = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                if (completed) {
                    listener.onRewarded(new RewardItem() {});
                }
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    /** Test hook: the next video shown is watched to its end. */
    public void watchNextVideoToEnd() {
        watchToEnd = true;
    }

    /** Test hook: the request of the last load. */
    public AdRequest getLastRequest() {
        return lastRequest;
    }
}
