// Stand-in for the AdMob SDK (not the real library): the banner callbacks that the app implements.
package com.admob.android.ads;

public interface AdListener {
    void onFailedToReceiveAd(AdView adView);

    void onFailedToReceiveRefreshedAd(AdView adView);

    void onReceiveAd(AdView adView);

    void onReceiveRefreshedAd(AdView adView);
}
