package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.net.URLConnection;

/**
 * Stands in for the device's media store, which the Robolectric host lacks: an in-memory image
 * table filled at onCreate from every image file under the folder that the system property
 * media.dir names, as the device indexes its storage, with that folder as the storage root whose
 * own files have no bucket. Register it for MediaStore.AUTHORITY.
 */
public class MediaStoreStandIn extends ContentProvider {

    private SQLiteDatabase db;
    private File root;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT,"
                + " bucket_display_name TEXT, datetaken INTEGER)");
        root = new File(System.getProperty("media.dir", ""));
        scan(root);
        return true;
    }

    private void scan(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                scan(child);
            }
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (file.isFile() && type != null && type.startsWith("image/")) {
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            File parent = file.getParentFile();
            row.put("bucket_display_name", parent.equals(root) ? null : parent.getName());
            row.put("datetaken", file.lastModified());
            db.insert("images", null, row);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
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
