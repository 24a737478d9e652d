/*
 * Shows one row per folder, with the folder's name and a cover picture that Glide loads from the
 * stored file path. Each row is inflated once and its views are cached in a ViewHolder tag. The
 * class also holds a helper that turns a byte count into a size string, picking the unit by powers
 * of 1024.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_images_handling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import synera.smart.switch_.filetransfer.mobile.R;

public class Luko_PhotoFolderAdapter extends BaseAdapter {

    Context context;
    /**
     * Kept as a field and reassigned on every getView, so after a bind it points to the holder of
     * the row bound last.
     */
    ViewHolder viewHolder;
    List<Luko_Model_Photo> folders = new ArrayList<>();

    public Luko_PhotoFolderAdapter(Context mContext, List<Luko_Model_Photo> folders) {
        this.context = mContext;
        this.folders = folders;
    }

    @Override
    public int getCount() {
        int size = 0;
        try {
            size = folders.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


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

        if (convertView == null) {

            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.luko_adapter_photosfolder, parent, false);

            viewHolder.tv_foldern = convertView.findViewById(R.id.tv_folder);
            viewHolder.iv_image = convertView.findViewById(R.id.iv_image);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Luko_Model_Photo iData = folders.get(position);

        viewHolder.tv_foldern.setText(iData.getFloder_name());
        Glide.with(context).load("file://" + iData.getFolder_pic()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(viewHolder.iv_image);

        return convertView;
    }

    /**
     * The unit is chosen by thresholds: under 1024 bytes, under 1024², under 1024³, and above. For
     * example, 1536 bytes falls in the KiB branch, where the integer division gives 1 and so 1.0
     * is passed to the format. 3145728 bytes falls in the MiB branch and gives exactly 3.0.
     */
    private String getHumanReadableSize(long apkSize) {
        String humanReadableSize;
        if (apkSize < 1024) {
            humanReadableSize = String.format(context.getString(R.string.app_size_b), (double) apkSize);
        } else if (apkSize < Math.pow(1024, 2)) {
            humanReadableSize = String.format(context.getString(R.string.app_size_kib), (double) (apkSize / 1024));
        } else if (apkSize < Math.pow(1024, 3)) {
            humanReadableSize = String.format(context.getString(R.string.app_size_mib), apkSize / Math.pow(1024, 2));
        } else {
            humanReadableSize = String.format(context.getString(R.string.app_size_gib), apkSize / Math.pow(1024, 3));
        }

        return humanReadableSize;
    }

    private static class ViewHolder {

        TextView tv_foldern, tv_foldersize;
        ImageView iv_image;

    }

}
