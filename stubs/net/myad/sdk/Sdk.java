/*
 * Stand-in for the net.myad ad SDK, which no registry serves. Ads are not rebuilt here: the
 * activity it is handed gets no ad.
 */
package net.myad.sdk;

import android.app.Activity;

public class Sdk {

	public static void fixAd(Activity activity) {
	}
}
