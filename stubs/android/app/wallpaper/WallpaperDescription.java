/*
 * Not part of the app. Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which the
 * SDK 35 classes lack; without it WallpaperManager can't load under the test host.
 */
package android.app.wallpaper;

/**
 * Empty here; the platform class is a Parcelable with members this stub lacks.
 */
public final class WallpaperDescription {
}
