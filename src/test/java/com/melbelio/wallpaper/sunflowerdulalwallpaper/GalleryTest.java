package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GalleryTest extends AppTestBase {
    /** Takes the host's media provider's place: that one refuses the "image/*" type that the app records. */
    public static class MediaStoreRecorder extends ContentProvider {
        ContentValues inserted;

        static MediaStoreRecorder register() {
            return Robolectric.setupContentProvider(MediaStoreRecorder.class, MediaStore.AUTHORITY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { inserted = values; return uri; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static int previewColour(charmed screen) {
        ImageView preview = screen.findViewById(R.id.cliff);
        waitFor(() -> preview.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        return bitmap.getPixel(0, 0);
    }

    @Test
    public void browsingTheGalleryPreviewsTheSelectedWallpaper() {
        charmed screen = start();
        Gallery gallery = screen.findViewById(R.id.meeting);
        assertEquals(3, gallery.getCount());
        assertEquals(0xFFE6B414, previewColour(screen));

        gallery.setSelection(2);
        idle();
        waitFor(() -> previewColour(screen) != 0xFFE6B414);
        assertEquals(0xFF3C78D2, previewColour(screen));
    }

    @Test
    public void setSetsTheWallpaperAndOpensTheClosingScreen() {
        charmed screen = start();
        screen.findViewById(R.id.talkback).performClick();

        assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        Intent next = nextStarted(screen);
        assertEquals(beavers.class.getName(), next.getComponent().getClassName());
        assertEquals("Wallpaper set", prefs().getString("foreigners", ""));
    }

    @Test
    public void saveWithPermissionCopiesTheWallpaperToDownloads() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreRecorder media = MediaStoreRecorder.register();
        charmed screen = start();
        ((Gallery) screen.findViewById(R.id.meeting)).setSelection(1);
        idle();
        screen.findViewById(R.id.compulsory).performClick();

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Sunflower_sunflower_field.png");
        assertTrue(saved.length() > 0);
        assertEquals(saved.getAbsolutePath(), media.inserted.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("Saved in Downloads: Sunflower_sunflower_field.png", prefs().getString("foreigners", ""));
        assertEquals(beavers.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void saveWithoutPermissionAsksForItAndSavesOnlyWhenGranted() {
        charmed screen = start();
        screen.findViewById(R.id.compulsory).performClick();

        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        nextStarted(screen); // the permission dialog

        screen.onRequestPermissionsResult(0, asked, new int[] {-1, -1, -1});
        assertNull(nextStarted(screen));
        MediaStoreRecorder.register();
        screen.onRequestPermissionsResult(0, asked, new int[] {0, 0, 0});
        assertEquals(beavers.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheWallpaperThroughTheFileProvider() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        charmed screen = start();
        screen.findViewById(R.id.extended).performClick();

        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.melbelio.wallpaper.sunflowerdulalwallpaper", uri.getAuthority());
        assertEquals("image/png", send.getType());
        assertTrue(new File(screen.getCacheDir(), "best/image.png").length() > 0);
        assertFalse(screen.isFinishing());
    }
}
