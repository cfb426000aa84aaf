/*
 * Stand-in for the MobclickAgent analytics SDK, which no registry serves. Analytics are not rebuilt
 * here: each call only reports to the outside service and does nothing.
 */
package com.mobclick.android;

import android.content.Context;

public class MobclickAgent {

	public static void onError(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
