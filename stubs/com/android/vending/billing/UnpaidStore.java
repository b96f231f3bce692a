// Stand-in for the store's billing service (no store can be reached here). It hands out a buy
// intent for the store's purchase screen, which nothing here answers, so no purchase is ever
// paid by itself.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UnpaidStore extends IInAppBillingService.Stub {
    private final Context context;

    public UnpaidStore(Context context) {
        this.context = context;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE")
                .setPackage("com.android.vending")
                .putExtra("packageName", packageName)
                .putExtra("sku", sku)
                .putExtra("type", type);
        Bundle buyIntentBundle = new Bundle();
        buyIntentBundle.putInt("RESPONSE_CODE", 0);
        buyIntentBundle.putParcelable("BUY_INTENT",
                PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
        return buyIntentBundle;
    }
}
