/*
 * Stand-in for the Domob ad SDK's manager, which no registry serves. Ads are not rebuilt here:
 * the call the app makes only sets the outside service's test mode and does nothing.
 */
package cn.domob.android.ads;

public class DomobAdManager {

	public static void setIsTestMode(boolean isTestMode) {
	}
}
