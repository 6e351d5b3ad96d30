// Stand-in for the mobile ads SDK's AdListener: a() loaded, c() closed; all empty by default.
package com.google.android.gms.ads;

public class AdListener {

    public void a() {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
