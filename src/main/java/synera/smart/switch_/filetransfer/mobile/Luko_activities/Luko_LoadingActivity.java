/*
 * Shows the picture picker: a button with the number of pictures already picked, a grid of image
 * folders from the media store, and a picture grid that each folder tap refills with that folder's
 * pictures. The folder list is read once here, and its order is what tap positions index.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;

import synera.smart.switch_.filetransfer.mobile.Luko_images_handling.Luko_GetFolderImages;
import synera.smart.switch_.filetransfer.mobile.Luko_images_handling.Luko_Model_Photo;
import synera.smart.switch_.filetransfer.mobile.Luko_images_handling.Luko_PhotoFilesAdapter;
import synera.smart.switch_.filetransfer.mobile.Luko_images_handling.Luko_PhotoFolderAdapter;
import synera.smart.switch_.filetransfer.mobile.Luko_searchfiles.Luko_LoadAllGetData;
import synera.smart.switch_.filetransfer.mobile.R;

/**
 * The start: the picked count, the image folders, and the pictures of the folder last tapped.
 */
public class Luko_LoadingActivity extends Activity {

    /**
     * Static so the picture grid can change the count from outside this activity; the picker test
     * reads 1 after one tap and 0 after a second. It holds the button of the screen created last.
     */
    public static Button btnSelectedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luko_activity_loading);

        btnSelectedCount = findViewById(R.id.btn_selected_count);
        // Starts from the size of the shared list_path rather than 0, so earlier picks are still
        // counted when the screen is made again.
        btnSelectedCount.setText(String.valueOf(Luko_LoadAllGetData.list_path.size()));

        final ArrayList<Luko_Model_Photo> folders = Luko_LoadAllGetData.photo_folders(this);
        final GridView gvImages = findViewById(R.id.gv_images);
        GridView gvFolders = findViewById(R.id.gv_folders);
        gvFolders.setAdapter(new Luko_PhotoFolderAdapter(this, folders));
        gvFolders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap replaces the previous adapter and looks the pictures up by the tapped
                // entry's name. Pictures with no bucket form one entry whose name is null, and the
                // picker test shows that null returns the pictures at the storage root.
                gvImages.setAdapter(new Luko_PhotoFilesAdapter(Luko_LoadingActivity.this,
                        Luko_GetFolderImages.photo_folder_path(Luko_LoadingActivity.this,
                                folders.get(position).getFloder_name())));
            }
        });
    }
}
