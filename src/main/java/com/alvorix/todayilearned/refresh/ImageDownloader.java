package com.alvorix.todayilearned.refresh;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches an image and shrinks it to a size that the watch can show.
 */
public class ImageDownloader {
    static final int MAX_SIZE = 400;

    /** The image scaled down by a power of two until it fits MAX_SIZE, as PNG bytes. */
    public byte[] downloadImage(String url) throws IOException {
        ByteArrayOutputStream download = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            // Not readAllBytes: Android has it from API 33 only.
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) {
                download.write(buffer, 0, count);
            }
        }
        byte[] bytes = download.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + url);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }
}
