package synera.smart.switch_.filetransfer.mobile.Luko_images_handling;

import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.MediaStoreStandIn;
import synera.smart.switch_.filetransfer.mobile.Luko_activities.Luko_LoadingActivity;
import synera.smart.switch_.filetransfer.mobile.Luko_model.Luko_MediaItem;
import synera.smart.switch_.filetransfer.mobile.Luko_searchfiles.Luko_LoadAllGetData;
import synera.smart.switch_.filetransfer.mobile.R;

/**
 * Not a test: the host's part of a run. It registers the media-store stand-in, starts
 * Luko_LoadingActivity and prints what the screen shows; -Dopen taps that folder's row, -Dtap
 * taps those pictures of it. Run as
 * mvn test -Dtest=Luko_Start -Dmedia.dir=DIR [-Dopen=FOLDER] [-Dtap=0,2]
 */
@RunWith(RobolectricTestRunner.class)
public class Luko_Start {

    @Test
    public void start() {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Luko_LoadingActivity activity = Robolectric.buildActivity(Luko_LoadingActivity.class).setup().get();
        System.out.println("count button: " + Luko_LoadingActivity.btnSelectedCount.getText());

        String open = System.getProperty("open");
        GridView folders = activity.findViewById(R.id.gv_folders);
        Luko_PhotoFolderAdapter folderAdapter = (Luko_PhotoFolderAdapter) folders.getAdapter();
        for (int i = 0; i < folderAdapter.getCount(); i++) {
            View row = folderAdapter.getView(i, null, folders);
            CharSequence name = ((TextView) row.findViewById(R.id.tv_folder)).getText();
            System.out.println("folder: " + name + "  cover: " + folderAdapter.folders.get(i).getFolder_pic());
            if (name.toString().equals(open)) {
                folders.performItemClick(row, i, i);
            }
        }

        GridView images = activity.findViewById(R.id.gv_images);
        Luko_PhotoFilesAdapter imageAdapter = (Luko_PhotoFilesAdapter) images.getAdapter();
        if (imageAdapter == null) {
            return;
        }
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            View row = imageAdapter.getView(i, null, images);
            System.out.println("picture " + i + ": " + imageAdapter.photos.get(i).getImages_path()
                    + "  picked: " + (row.findViewById(R.id.btn_selectedimaged).getVisibility() == View.VISIBLE));
        }
        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        for (String i : tap.split(",")) {
            imageAdapter.getView(Integer.parseInt(i.trim()), null, images).findViewById(R.id.iv_image).performClick();
        }
        System.out.println("count button: " + Luko_LoadingActivity.btnSelectedCount.getText());
        System.out.println("list_path: " + Luko_LoadAllGetData.list_path);
        System.out.println("total size: " + Luko_MediaItem.getTotal_files_size());
    }
}
