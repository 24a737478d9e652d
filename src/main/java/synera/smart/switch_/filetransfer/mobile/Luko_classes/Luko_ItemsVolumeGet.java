/*
 * Turns a byte count into text in a unit chosen by its size, taking each unit's format pattern
 * from string resources.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_classes;

import android.content.Context;

import synera.smart.switch_.filetransfer.mobile.R;

public class Luko_ItemsVolumeGet {

    /**
     * Steps use powers of 1024 and every step keeps one decimal, so 1536 bytes gives 1.5 KiB.
     */
    public static String getHumanReadableSize(long size, Context context) {
        // Negative sizes also land here and print as bytes.
        if (size < 1024) {
            return String.format(context.getString(R.string.app_size_b), (double) size);
        } else if (size < Math.pow(1024, 2)) {
            return String.format(context.getString(R.string.app_size_kib), size / 1024.0);
        } else if (size < Math.pow(1024, 3)) {
            return String.format(context.getString(R.string.app_size_mib), size / Math.pow(1024, 2));
        }
        // 3221225472 is 3 × 1024³, so it prints as 3.0 GiB.
        return String.format(context.getString(R.string.app_size_gib), size / Math.pow(1024, 3));
    }
}
