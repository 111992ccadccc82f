// Stand-in for the RevMob ad service: shows no ad, logs that one was asked for.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class RevMob {
	public static RevMob start(Activity activity) {
		return new RevMob();
	}

	public void showFullscreen(Activity activity) {
		Log.i("RevMob", "fullscreen ad asked for");
	}
}
