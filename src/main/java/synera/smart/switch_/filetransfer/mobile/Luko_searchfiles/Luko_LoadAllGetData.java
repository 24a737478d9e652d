package synera.smart.switch_.filetransfer.mobile.Luko_searchfiles;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import synera.smart.switch_.filetransfer.mobile.Luko_images_handling.Luko_Model_Photo;

public class Luko_LoadAllGetData {

    /**
     * Paths of the picked pictures, shared by every screen.
     */
    public static ArrayList<String> list_path = new ArrayList<>();

    /**
     * One entry per bucket display name, newest first by DATE_TAKEN, each with the path of its
     * newest picture as cover.
     */
    public static ArrayList<Luko_Model_Photo> photo_folders(Context context) {
        ArrayList<Luko_Model_Photo> folders = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        while (cursor.moveToNext()) {
            String name = cursor.getString(1);
            if (!names.contains(name)) {
                names.add(name);
                Luko_Model_Photo folder = new Luko_Model_Photo();
                folder.setFloder_name(name);
                folder.setFolder_pic(cursor.getString(0));
                folders.add(folder);
            }
        }
        cursor.close();
        return folders;
    }
}
