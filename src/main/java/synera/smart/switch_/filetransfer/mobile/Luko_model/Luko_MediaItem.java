/*
 * Describes one transferable file by id, size, path, title and an optional bitmap. It can be built
 * from four sources: the current row of a video MediaStore cursor, a File on disk, Properties
 * keyed by plain column names, or Properties keyed by the names in Luko_ReciveMediaItems. The
 * static total_files_size and selectCount belong to the class, not to an item, and every caller
 * shares them.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.util.Properties;

import synera.smart.switch_.filetransfer.mobile.Luko_classes.Luko_ItemsVolumeGet;

public class Luko_MediaItem {
    /**
     * Shared counter for the File constructor: it numbers items 0, 1, 2 and so on, in the order
     * they are built in the process.
     */
    static int id = 0;
    public long mId;
    public long mSize;
    public String mData;
    public String mTitle;
    String dn;
    public long total_size;
    public static long total_files_size;
    public static int selectCount;

    public Luko_MediaItem() {

    }

    public static long getTotal_files_size() {
        return total_files_size;
    }

    public static void setTotal_files_size(long total_files_size) {
        Luko_MediaItem.total_files_size = total_files_size;
    }

    public static int getSelectCount() {
        return selectCount;
    }

    public static void setSelectCount(int selectCoun) {
        selectCount = selectCoun;
    }

    public Bitmap img;

    /**
     * Reads the row the cursor already points to and never moves it, so the caller must position
     * it first. A null, closed or after-last cursor leaves every field at its default.
     */
    public Luko_MediaItem(Cursor cursor) {

        if (cursor != null) {
            if (!cursor.isClosed()) {
                if (!cursor.isAfterLast()) {
                    mId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    mSize = cursor.getLong(cursor.getColumnIndex("_size"));
                    mData = cursor.getString(cursor.getColumnIndex("_data"));
                    mTitle = cursor.getString(cursor.getColumnIndex("title"));
                    dn = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));

                    // The micro-kind thumbnail is built from the video's file path.
                    // createVideoThumbnail returns null when no frame can be decoded.
                    img = ThumbnailUtils.createVideoThumbnail(cursor.getString(cursor.getColumnIndex("_data")),
                            MediaStore.Video.Thumbnails.MICRO_KIND);
                }
            }
        }

    }


    public Luko_MediaItem(File file, Context context) {
        // Post-increment: the first File-built item gets id 0, and the counter moves to 1.
        this.mId = id++;
        this.mSize = file.length();
        this.mData = file.getAbsolutePath();

        // Only a file named exactly base.apk is titled from its package label; every other file
        // keeps its own name.
        if (file.getName().equals("base.apk")) {

            this.mTitle = apk_file(file, context);
        } else {
            this.mTitle = file.getName();
        }
        // The whole file is decoded as an image at full size; for a file that is not an image,
        // decodeFile returns null.
        this.img = getImgbm(file.getAbsolutePath());


        Log.i("iaminszd", " apk name = " + mTitle);
    }

    /**
     * Parsing throws on a missing key or a value that is not a number; the catch then leaves the
     * field 0.
     */
    public Luko_MediaItem(Properties properties) {

        try {
            // parseInt restricts ids to the int range; a larger value throws and leaves mId at 0.
            this.mId = Integer.parseInt(properties.getProperty("_id"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {

            this.mSize = Long.parseLong(properties.getProperty("_size"));

            Log.i("sizevalue", "" + this.mSize);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // A missing key leaves the path or title null.
        this.mData = properties.getProperty("_data");
        this.mTitle = properties.getProperty("title");
    }

    /**
     * Works like the one-argument Properties constructor but looks up the key names held in
     * Luko_ReciveMediaItems. The total size is parsed outside any try, so a missing or non-numeric
     * total throws out of the constructor.
     */
    public Luko_MediaItem(Properties properties, Context context) {

        Luko_ReciveMediaItems lukoreciveProperties = new Luko_ReciveMediaItems();

        try {
            this.mId = Integer.parseInt(properties.getProperty(lukoreciveProperties.mId));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {

            this.mSize = Long.parseLong(properties.getProperty(lukoreciveProperties.mSize));

            Log.i("sizevalue", "" + lukoreciveProperties.mSize);
            Log.i("iaminrl", " lines  size = " + Luko_ItemsVolumeGet.getHumanReadableSize(this.mSize, context));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.mData = properties.getProperty(lukoreciveProperties.mData);
        this.mTitle = properties.getProperty(lukoreciveProperties.mTitle);

        this.total_size = Long.parseLong(properties.getProperty(lukoreciveProperties.mTotalSize));

        Log.i("iaminrl", " lines  Total size = " + this.total_size);
    }

    /**
     * Parses the archive with flags 0 and returns the file name if the package manager cannot read
     * it. Pointing sourceDir and publicSourceDir at the archive lets loadLabel read resources from
     * it. Example: a label of "Notes" yields "Notes.apk".
     */
    public String apk_file(File file, Context context) {

        Log.i("iaminszd", "file.getAbsolutePath() =  " + file.getAbsolutePath());

        String APKFilePath = file.getAbsolutePath();
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = pm.getPackageArchiveInfo(APKFilePath, 0);
        if (pi == null) {
            return file.getName();
        }

        pi.applicationInfo.sourceDir = APKFilePath;
        pi.applicationInfo.publicSourceDir = APKFilePath;

        pi.applicationInfo.loadIcon(pm);
        String AppName = (String) pi.applicationInfo.loadLabel(pm);

        Log.i("iaminszd", "file.getName() =  " + AppName);

        return AppName + ".apk";
    }

    /**
     * ARGB_8888 uses four bytes per pixel and no downsampling is set, so a 4000×3000 photo needs
     * about 48 MB.
     */
    public Bitmap getImgbm(String photoPath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(photoPath, options);
    }

}
