// Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members
// that the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static RewardedVideoAd rewardedVideoAd;

    public static void initialize(Context context, String applicationCode) {
    }

    /** One rewarded video for the whole application, as the SDK gives. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        Context application = context.getApplicationContext();
        if (rewardedVideoAd == null || rewardedVideoAd.getContext() != application) {
            rewardedVideoAd = new RewardedVideoAd(application);
        }
        return rewardedVideoAd;
    }
}
