/*
 * Describes one app or APK entry by its name, icon, package, size, source path and selection flag,
 * plus public fields that have no accessors. Whatever the chosen constructor or the setters leave
 * unset stays null, 0 or false.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class Luko_AppList {
    private String name;
    String dn;
    Drawable icon;
    String app_pkg;
    long app_size;

    String app_path;


    public String getApp_path() {
        return app_path;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }

    public boolean isAppSelected() {
        return isAppSelected;
    }

    public void setIsAppSelected(boolean isAppSelected) {
        this.isAppSelected = isAppSelected;
    }

    /**
     * Starts false unless the six-argument constructor or setIsAppSelected sets it.
     */
    boolean isAppSelected;



    public long getApp_size() {
        return app_size;
    }

    public void setApp_size(long app_size) {
        this.app_size = app_size;
    }






    public Luko_AppList(String name, Drawable icon) {
        this.name = name;
        this.icon = icon;
    }

    /**
     * Name and icon have no setters, so an object built this way keeps them null for good.
     */
    public Luko_AppList(){};

    /**
     * The apk_size argument is stored in app_size, which getApp_size returns; lng_apk_size is left
     * at 0.
     */
    public Luko_AppList(String name, Drawable icon, String app_pkg, long apk_size, boolean isAppSelected, String app_path) {
        this.name = name;
        this.icon = icon;
        this.app_pkg=app_pkg;
        this.app_size=apk_size;
        this.isAppSelected=isAppSelected;
        this.app_path=app_path;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getApp_pkg() {
        return app_pkg;
    }

    public Bitmap img;
    public String mData;
    public String mTitle;
    public long mId;
    public long lng_apk_size;


}
