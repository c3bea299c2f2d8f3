// Stand-in for the AdMob SDK (not the real library): reaches no ad server; every request is
// answered at once as received, and show puts a placeholder Toast on the activity's screen.
package com.admob.android.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
    public enum Event {
        APP_START
    }

    private final InterstitialAdListener listener;

    /**
     * The event argument is ignored here, while the real SDK uses it to choose what to request.
     */
    public InterstitialAd(Event event, InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void requestAd(Context context) {
        listener.onReceiveInterstitial(this);
    }

    public void show(Activity activity) {
        Toast.makeText(activity, "Ad placeholder: an ad would show here", Toast.LENGTH_LONG).show();
    }
}
