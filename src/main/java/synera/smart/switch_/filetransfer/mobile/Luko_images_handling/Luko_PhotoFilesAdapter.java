/*
 * Shows one thumbnail per Luko_Model_Photo, loaded with Glide, with a marker button that is
 * visible while the photo is selected. Tapping a thumbnail flips the photo's flag, then adds or
 * removes its path in Luko_LoadAllGetData.list_path. It also writes that list's size into the
 * count text of Luko_LoadingActivity and moves the static byte total in Luko_MediaItem up or down
 * by the file's length. Selection state lives on the model objects, so it survives view recycling
 * and rebinding.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_images_handling;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import synera.smart.switch_.filetransfer.mobile.Luko_activities.Luko_LoadingActivity;
import synera.smart.switch_.filetransfer.mobile.Luko_model.Luko_MediaItem;
import synera.smart.switch_.filetransfer.mobile.Luko_model.Luko_VideoItems;
import synera.smart.switch_.filetransfer.mobile.Luko_searchfiles.Luko_LoadAllGetData;
import synera.smart.switch_.filetransfer.mobile.R;

public class Luko_PhotoFilesAdapter extends BaseAdapter {

    Context context;
    List<Luko_Model_Photo> photos = new ArrayList<>();
    /**
     * Static and replaced with an empty list by every constructor call, so building a new adapter
     * discards whatever an earlier one left here.
     */
    public static ArrayList<Luko_VideoItems> appLists_selected_items;

    /**
     * total_files_size is static, so reads and writes through this instance touch the one total
     * shared by every Luko_MediaItem.
     */
    Luko_MediaItem lukoMediaItem = new Luko_MediaItem();

    public Luko_PhotoFilesAdapter(Context mContext, List<Luko_Model_Photo> photos) {
        this.context = mContext;
        this.photos = photos;
        appLists_selected_items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        int size = 0;
        try {
            // A null photos list throws here, and the catch turns that into a count of 0.
            size = photos.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * Returns the position, not the model; rows are read from photos directly.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // The row is inflated once, and its view references are cached in the tag, so a recycled
        // row skips the findViewById lookups.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.luko_adapter_folder_images, parent, false);
            viewHolder.iv_image = convertView.findViewById(R.id.iv_image);
            viewHolder.btnImages = convertView.findViewById(R.id.btn_selectedimaged);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Luko_Model_Photo iData = photos.get(position);

        Glide.with(context).load(iData.getImages_path()).into(viewHolder.iv_image);

        // Visibility is set on every bind because a recycled row may still show the marker left by
        // the photo it held before.
        if (iData.getisImageSel()) {
            viewHolder.btnImages.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btnImages.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind and captures this binding's photo and
        // holder, so a recycled row always toggles its current photo.
        viewHolder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("iaminf", " val = " + iData.getisImageSel());

                // Example: with the total at 10000 bytes, selecting a 2048-byte file raises it to
                // 12048 and adds one path; tapping again removes the path and restores 10000. A
                // file that no longer exists has length 0, so it leaves the total unchanged.
                if (iData.getisImageSel()) {
                    iData.setIsImageSel(false);
                    viewHolder.btnImages.setVisibility(View.GONE);
                    Luko_LoadAllGetData.list_path.remove(iData.getImages_path());
                    // The count shown is the size of the shared path list, so it also includes
                    // paths that were added anywhere else.
                    Luko_LoadingActivity.btnSelectedCount.setText(String.valueOf(Luko_LoadAllGetData.list_path.size()));
                    lukoMediaItem.setTotal_files_size(lukoMediaItem.getTotal_files_size() - new File(iData.getImages_path()).length());
                } else {
                    iData.setIsImageSel(true);
                    viewHolder.btnImages.setVisibility(View.VISIBLE);
                    Luko_LoadAllGetData.list_path.add(iData.getImages_path());
                    Luko_LoadingActivity.btnSelectedCount.setText(String.valueOf(Luko_LoadAllGetData.list_path.size()));
                    lukoMediaItem.setTotal_files_size(lukoMediaItem.getTotal_files_size() + new File(iData.getImages_path()).length());
                }
            }
        });

        return convertView;
    }

    private static class ViewHolder {

        TextView tv_foldern, tv_foldersize;
        ImageView iv_image;
        Button btnImages;

    }

}
