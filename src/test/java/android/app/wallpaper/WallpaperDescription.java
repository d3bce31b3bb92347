package android.app.wallpaper;

/**
 * Stand-in for the framework class of API 36 that Robolectric 4.18's ShadowWallpaperManager names
 * in its fields and methods: android-all 35 has no such class, so without it the shadow (and with
 * it WallpaperManager) cannot load under sdk 35. Nothing in the app or the tests uses it.
 */
public final class WallpaperDescription {
}
