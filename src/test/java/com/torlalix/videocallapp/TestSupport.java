/*
 * Helpers the Robolectric tests share. One waits while keeping the main looper running as other
 * threads work. The other makes a gallery entry whose content address resolves, through a fixed
 * cursor, to a real PNG file.
 */
package com.torlalix.videocallapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What the host does for the tests: the gallery's answer, and waiting for other threads. */
public class TestSupport {

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before the deadline, so one that already holds returns at once
        // after a final idle.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping 20 ms between idles gives background threads time without a busy spin.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs what background work posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A PNG file of that size, and the gallery's row for it under a content address, as that context's resolver answers. */
    public static Uri galleryImage(android.content.Context context, int width, int height) throws IOException {
        File file = File.createTempFile("gallery", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG; only the width and height matter to the tests.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The address only needs to be unique, so it reuses the temp file's name.
        Uri uri = Uri.parse("content://gallery.test/images/" + file.getName());
        // Any query on this address gets one row, and every column asked for answers the file's
        // absolute path.
        shadowOf(context.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return file.getAbsolutePath();
            }

            @Override
            public void close() {
            }
        });
        return uri;
    }
}
