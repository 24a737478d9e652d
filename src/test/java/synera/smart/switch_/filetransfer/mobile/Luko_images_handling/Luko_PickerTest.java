package synera.smart.switch_.filetransfer.mobile.Luko_images_handling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import standin.MediaStoreStandIn;
import synera.smart.switch_.filetransfer.mobile.Luko_activities.Luko_LoadingActivity;
import synera.smart.switch_.filetransfer.mobile.Luko_model.Luko_MediaItem;
import synera.smart.switch_.filetransfer.mobile.Luko_searchfiles.Luko_LoadAllGetData;
import synera.smart.switch_.filetransfer.mobile.R;

@RunWith(RobolectricTestRunner.class)
public class Luko_PickerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Luko_LoadingActivity activity;
    private String older, newer, download;

    @Before
    public void start() throws Exception {
        // list_path and the total size are static, so they are reset to make each test start with
        // nothing picked.
        Luko_LoadAllGetData.list_path.clear();
        Luko_MediaItem.setTotal_files_size(0);
        older = picture("Camera/older.png", 1000);
        newer = picture("Camera/newer.png", 3000);
        download = picture("Download/download.png", 2000);
        System.setProperty("media.dir", tmp.getRoot().getPath());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        activity = Robolectric.buildActivity(Luko_LoadingActivity.class).setup().get();
    }

    private String picture(String name, long modified) throws Exception {
        File file = new File(tmp.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        file.setLastModified(modified);
        return file.getPath();
    }

    private GridView grid(int id) {
        return activity.findViewById(id);
    }

    private Luko_PhotoFilesAdapter openCamera() {
        GridView folders = grid(R.id.gv_folders);
        folders.performItemClick(folders.getChildAt(0), 0, 0);
        // Runs what the click left queued on the main looper before the picture grid's adapter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (Luko_PhotoFilesAdapter) grid(R.id.gv_images).getAdapter();
    }

    @Test
    public void folderGridListsEachFolderOnceNewestFirst() {
        GridView grid = grid(R.id.gv_folders);
        Luko_PhotoFolderAdapter adapter = (Luko_PhotoFolderAdapter) grid.getAdapter();
        // Keeping one entry per bucket in newest-first order gives Camera with cover newer (3000
        // beats older's 1000), then Download with cover download.
        assertEquals(2, adapter.getCount());
        assertEquals("Camera", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_folder)).getText().toString());
        assertEquals(newer, adapter.folders.get(0).getFolder_pic());
        assertEquals("Download", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_folder)).getText().toString());
        assertEquals(download, adapter.folders.get(1).getFolder_pic());
    }

    @Test
    public void openingAFolderListsItsPicturesNewestFirst() throws Exception {
        String root = picture("root.png", 0);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Luko_PhotoFilesAdapter pictures = openCamera();
        assertEquals(2, pictures.getCount());
        assertEquals(newer, pictures.photos.get(0).getImages_path());
        assertEquals(older, pictures.photos.get(1).getImages_path());
        assertTrue(Luko_GetFolderImages.photo_folder_path(activity, "Nowhere").isEmpty());
        // A null folder name matches the pictures without a bucket, here only root.png.
        assertEquals(root, Luko_GetFolderImages.photo_folder_path(activity, null).get(0).getImages_path());
    }

    @Test
    public void tappingAPicturePicksItAndTappingAgainUndoes() {
        openCamera();
        View row = grid(R.id.gv_images).getChildAt(0);
        View picked = row.findViewById(R.id.btn_selectedimaged);

        row.findViewById(R.id.iv_image).performClick();
        assertEquals(View.VISIBLE, picked.getVisibility());
        assertEquals(Collections.singletonList(newer), Luko_LoadAllGetData.list_path);
        assertEquals("1", Luko_LoadingActivity.btnSelectedCount.getText().toString());
        // The running total grows by the picked file's length and returns to 0 when the same
        // picture is tapped again.
        assertEquals(new File(newer).length(), Luko_MediaItem.getTotal_files_size());

        row.findViewById(R.id.iv_image).performClick();
        assertEquals(View.GONE, picked.getVisibility());
        assertTrue(Luko_LoadAllGetData.list_path.isEmpty());
        assertEquals("0", Luko_LoadingActivity.btnSelectedCount.getText().toString());
        assertEquals(0, Luko_MediaItem.getTotal_files_size());
    }
}
