/*
 * Lists the images in one MediaStore folder. It queries the external images table for each image's
 * file path and bucket name, newest first by date taken, and keeps only the rows whose bucket name
 * equals the requested folder. Each match becomes a Luko_Model_Photo that holds only its path,
 * with its selection flag cleared, in cursor order. Each call overwrites the static folder name
 * and context, so those fields keep the values from the latest call.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_images_handling;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

public class Luko_GetFolderImages {

    static String folder_name;
    public static ArrayList<String> arrayList_date = new ArrayList<>();

    public static ArrayList<String> arrayList_images = new ArrayList<>();
    public static boolean camera_boolean_folder;
    static Context context;

    public static ArrayList<Luko_Model_Photo> photo_folder_path(Context c, String folder) {
        folder_name = folder;
        ArrayList<Luko_Model_Photo> al_images = new ArrayList<>();
        context = c;
        al_images.clear();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // Only two columns are fetched: DATA holds the image's absolute file path, and the bucket
        // display name is the name of the folder that contains it.
        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        // No selection clause is passed, so every image row comes back and the folder filter runs
        // in Java below; sorting by DATE_TAKEN descending puts the newest photos first.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        int column_index_folder_name = cursor.getColumnIndexOrThrow
                (MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {

            // The match is exact and case-sensitive on the bucket display name; a null folder
            // matches the images that have none, such as those in the storage root.
            if (TextUtils.equals(cursor.getString(column_index_folder_name), folder_name)) {
                String absolutePathOfImage = cursor.getString(column_index_data);
                Log.e("Column", absolutePathOfImage);
                Log.e("Folder", String.valueOf(cursor.getString(column_index_folder_name)));

                Luko_Model_Photo lukoModel_photo = new Luko_Model_Photo();

                lukoModel_photo.setImages_path(absolutePathOfImage);
                // A new entry always starts unselected, whatever selection a previous list held
                // for the same path.
                lukoModel_photo.setIsImageSel(false);

                al_images.add(lukoModel_photo);
            }
        }
        cursor.close();
        return al_images;
    }

}
