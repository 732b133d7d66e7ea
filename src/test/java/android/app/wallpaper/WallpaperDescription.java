package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric's WallpaperManager shadow names this Android 16 class, which the
 * Android 15 framework jar lacks; without it WallpaperManager can't load under the test host.
 */
public final class WallpaperDescription {
}
