// Stand-in for the mobile ads SDK's interstitial: there is no ad server, so a load completes on
// the main thread after loadAd returns and reports onAdLoaded(); show() has nothing to show, so
// the ad counts as closed at once and onAdClosed() is reported.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            adListener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Unlike the SDK, this stub reports closed before any ad appears.
     */
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
