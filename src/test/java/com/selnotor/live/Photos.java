/*
 * A content provider that stands in for the device photo library: newPicture writes a small PNG
 * into the app's cache directory and returns a content URI under the test.photos authority. When
 * the app opens that URI, openFile serves the same file back. The provider keeps no rows; it
 * answers only file opens and the MIME type.
 */
package com.selnotor.live;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** The device's photo library as the photo picker hands it out: content URIs of small PNG pictures, whose files it serves. */
public class Photos extends ContentProvider {

    private static final String AUTHORITY = "test.photos";

    /** A new picture in the library; answers the content URI the picker would give. */
    public static Uri newPicture(String name) throws IOException {
        // Registers this provider under the authority, so content URIs built below resolve to it
        // within the running test.
        Robolectric.setupContentProvider(Photos.class, AUTHORITY);
        // The picture lives in the cache directory, which openFile also reads from. For example,
        // name "cat" writes cacheDir/cat.png.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap picture = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF26A69A);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.parse("content://" + AUTHORITY + "/" + f.getName());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens the file read-only whatever mode is asked. A segment with no file behind it ends
        // in FileNotFoundException.
        return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI is reported as PNG, matching what newPicture writes.
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        // No rows are kept, so a query yields no cursor; a picker only needs the file itself.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] a) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues v, String s, String[] a) {
        return 0;
    }
}
