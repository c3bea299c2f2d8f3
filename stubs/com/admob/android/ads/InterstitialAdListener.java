// Stand-in for the AdMob SDK (not the real library): told whether an interstitial arrived.
package com.admob.android.ads;

public interface InterstitialAdListener {
    void onFailedToReceiveInterstitial(InterstitialAd interstitialAd);

    void onReceiveInterstitial(InterstitialAd interstitialAd);
}
