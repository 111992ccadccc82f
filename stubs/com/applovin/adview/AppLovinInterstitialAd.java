// Stand-in for the AppLovin ad service: shows no ad, logs that one was asked for.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd {
	public static void show(Activity activity) {
		Log.i("AppLovin", "interstitial asked for");
	}
}
