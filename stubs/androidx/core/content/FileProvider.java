package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for AndroidX core's FileProvider (AndroidX core is not served here): a content provider
 * that hands out content://PACKAGE.fileprovider/ROOT/PATH addresses for the app's files under two
 * roots, "cache" (the cache directory) and "no-backup" (the no-backup files directory), and serves
 * them to other apps: name and size, MIME type from the extension, opening and deleting. Declared in
 * the manifest under the authority the package name plus ".fileprovider".
 */
public class FileProvider extends ContentProvider {
    private static final String[] COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};

    /** The content address of file, which must lie under the cache or no-backup directory. */
    public static Uri getUriForFile(Context context, File file) {
        String path = canonical(file);
        String[] names = {"cache", "no-backup"};
        File[] roots = roots(context);
        for (int i = 0; i < roots.length; i++) {
            String root = canonical(roots[i]);
            if (path.startsWith(root + "/")) {
                return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".fileprovider")
                        .appendPath(names[i]).appendEncodedPath(Uri.encode(path.substring(root.length() + 1), "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private static File[] roots(Context context) {
        return new File[] {context.getCacheDir(), context.getNoBackupFilesDir()};
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
    }

    /** The file behind uri; a path that leaves its root, or an unknown root, is refused. */
    private File fileFor(Uri uri) {
        String root = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        File[] roots = roots(getContext());
        File dir = "cache".equals(root) ? roots[0] : "no-backup".equals(root) ? roots[1] : null;
        if (dir == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = dir;
        for (String segment : uri.getPathSegments().subList(1, uri.getPathSegments().size())) {
            file = new File(file, segment);
        }
        if (!canonical(file).startsWith(canonical(dir) + "/")) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = fileFor(uri).getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileFor(uri).delete() ? 1 : 0;
    }
}
