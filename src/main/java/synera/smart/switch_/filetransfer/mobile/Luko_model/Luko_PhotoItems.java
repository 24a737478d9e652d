/*
 * Describes one photo by its string, date string and selection flag, each read and written through
 * a getter and setter. A field never set stays null or false.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_model;

public class Luko_PhotoItems {
    String photo_string;
    boolean isPhotoSelected;
    String img_date;

    public boolean getIsPhotoSelected() {
        return isPhotoSelected;
    }

    public void setIsPhotoSelected(boolean isPhotoSelected) {
        this.isPhotoSelected = isPhotoSelected;
    }

    public String getPhoto_string() {
        return photo_string;
    }

    public void setPhoto_string(String photo_string) {
        this.photo_string = photo_string;
    }

    public String getImg_date() {
        return img_date;
    }

    public void setImg_date(String img_date) {
        this.img_date = img_date;
    }
}
