// Stand-in for the AdColony SDK: the app only declares a field of this type.
package com.adcolony.sdk;

public abstract class AdColonyNativeAdViewListener {
}
