// Stand-in for the AdColony SDK's native ad view: the app only destroys it.
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

public class AdColonyNativeAdView extends View {
    public AdColonyNativeAdView(Context context) {
        super(context);
    }

    public boolean destroy() {
        return true;
    }
}
