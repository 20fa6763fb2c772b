package android.app.wallpaper;

/**
 * Test-only placeholder for the API 36 class of this name. Robolectric 4.18's ShadowWallpaperManager
 * declares methods that take it, so on SDK 35 (whose android-all lacks it) the first use of
 * WallpaperManager fails with NoClassDefFoundError while Robolectric reads the shadow's methods. Only
 * its existence is needed: the methods that use it are SDK 36 only.
 */
public final class WallpaperDescription {
}
