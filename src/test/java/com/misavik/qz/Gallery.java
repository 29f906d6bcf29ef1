/*
 * Serves a test-filled list of media files to whatever queries or opens content through this
 * provider. put records each file with an id, MIME type, media type, size in pixels and duration.
 * query turns that list into cursor rows, filtered by media type and paged by a limit and offset
 * carried in the sort order. openFile opens a listed file by the id at the end of its URI. The
 * static FILES list is the only state and is shared by every instance and test.
 */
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
    /**
     * Each row is {id, File, mime, mediaType, width, height, duration}, and rows are kept in the
     * order they were put.
     */
    public static final List<Object[]> FILES = new ArrayList<>();

    /** Lists the file once: put again, it replaces its row. */
    public static void put(File file, String mime, int mediaType, int width, int height, long duration) {
        // Rows are matched by File.equals, so putting the same path again drops its old row first.
        FILES.removeIf(f -> f[1].equals(file));
        // The new id is one more than the highest id left, or 1 on an empty list. For example,
        // with ids 1, 2 and 3, putting the file with id 2 again removes that row and adds it as id
        // 4 at the end, which makes it the newest.
        FILES.add(new Object[]{FILES.stream().mapToLong(f -> (long) f[0]).max().orElse(0) + 1, file, mime, mediaType, width, height, duration});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // Without a Bundle the query is unpaged. Otherwise the limit string is wrapped as "limit
        // ...", and a missing limit gives "limit ", which the pattern does not match, so every row
        // is returned. Only the selection arguments are read, never the selection text.
        return args == null ? query(uri, projection, null, null, null)
                : query(uri, projection, null, args.getStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                        "limit " + args.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT, ""));
    }

    /** The rows the selection's media types ask for, newest first, a page at a time ("... limit N offset M" in the order). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // For example, "date_added DESC limit 20 offset 40" gives limit 20 and offset 40, "limit
        // 20" gives offset 0, and no match gives no limit.
        java.util.regex.Matcher page = java.util.regex.Pattern.compile("limit (\\d+)(?: offset (\\d+))?")
                .matcher(sortOrder == null ? "" : sortOrder);
        boolean paged = page.find();
        int limit = paged ? Integer.parseInt(page.group(1)) : Integer.MAX_VALUE;
        int offset = paged && page.group(2) != null ? Integer.parseInt(page.group(2)) : 0;
        // The copy is reversed because put appends, so the last file put comes first.
        List<Object[]> newestFirst = new ArrayList<>(FILES);
        java.util.Collections.reverse(newestFirst);
        // Since && binds before ||, a row is skipped if its type is not among the arguments, if
        // the URI names the images table and the type is not 1, or if it names the video table and
        // the type is not 3. A URI naming neither table with no arguments keeps every row.
        for (Object[] f : newestFirst) {
            // the selection asks for media types by their numbers; the images' and the videos' tables hold one type
            if (selectionArgs != null && !Arrays.asList(selectionArgs).contains(String.valueOf(f[3]))
                    || uri.getPath().contains("/images/") && !f[3].equals(1) || uri.getPath().contains("/video/") && !f[3].equals(3)) {
                continue;
            }
            // The offset counts down over matching rows only. For example, with five images, limit
            // 2 and offset 2, the first two matches are skipped (offset 2→1→0), the third and
            // fourth are added, and the fifth is skipped because the count has reached 2.
            if (offset-- > 0 || cursor.getCount() >= limit) {
                continue;
            }
            File file = (File) f[1];
            // Each requested column is filled by its name. Unknown columns get 1, and every file
            // falls into one Camera bucket with id 1.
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
                    // lastModified is in milliseconds, so it is divided by 1000 to give seconds.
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
        // The id is taken from the URI's last segment and looked up linearly in FILES, and the
        // file is opened read-only.
        long id = ContentUris.parseId(uri);
        for (Object[] f : FILES) {
            if ((long) f[0] == id) {
                return ParcelFileDescriptor.open((File) f[1], ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        // An id that is not listed gives a FileNotFoundException carrying the whole URI.
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public boolean onCreate() {
        // No setup is needed because all the data sits in the static list; returning true marks
        // the provider as loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes have no effect: insert returns null and delete and update report zero rows, so the
     * list changes only through put.
     */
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
