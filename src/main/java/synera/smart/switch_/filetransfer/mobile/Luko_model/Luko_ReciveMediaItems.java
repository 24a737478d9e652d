/*
 * Holds the fixed key names that Luko_MediaItem(Properties, Context) looks up, with the same
 * values in every instance.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_model;

public class Luko_ReciveMediaItems {

        public String mId = "_id";
        public String mSize = "_msize";
        public String mData = "_mdata";
        public String mTitle = "_mtitle";
        public String mTotalSize = "_mtptalsize";
        public String mBitmap = "_mbitmap";

}
