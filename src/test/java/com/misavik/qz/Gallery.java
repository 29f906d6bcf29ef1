package com.misavik.qz;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media store as PictureSelector's gallery reads it: the files a test put in, as
 * rows of MediaStore.Files (media_type 1 an image, 3 a video), and their contents.
 */
public class Gallery extends ContentProvider {
    public static final List<Object[]> FILES = new ArrayList<>();

    public static void put(File file, String mime, int mediaType, int width, int height, long duration) {
        FILES.add(new Object[]{(long) FILES.size() + 1, file, mime, mediaType, width, height, duration});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // one page holds them all; a later page is empty
        boolean later = args != null && args.getInt(android.content.ContentResolver.QUERY_ARG_OFFSET, 0) > 0;
        return query(uri, projection, null, later ? new String[]{"none"}
                : args == null ? null : args.getStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] f : FILES) {
            // the selection asks for media types by their numbers
            if (selectionArgs != null && !Arrays.asList(selectionArgs).contains(String.valueOf(f[3]))) {
                continue;
            }
            File file = (File) f[1];
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = f[0]; break;
                    case "_data": row[i] = file.getPath(); break;
                    case "mime_type": row[i] = f[2]; break;
                    case "media_type": row[i] = f[3]; break;
                    case "width": row[i] = f[4]; break;
                    case "height": row[i] = f[5]; break;
                    case "duration": row[i] = f[6]; break;
                    case "_size": row[i] = file.length(); break;
                    case "_display_name": row[i] = file.getName(); break;
                    case "bucket_id": row[i] = 1L; break;
                    case "bucket_display_name": row[i] = "Camera"; break;
                    case "date_added": row[i] = file.lastModified() / 1000; break;
                    default: row[i] = 1;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        for (Object[] f : FILES) {
            if ((long) f[0] == id) {
                return ParcelFileDescriptor.open((File) f[1], ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
