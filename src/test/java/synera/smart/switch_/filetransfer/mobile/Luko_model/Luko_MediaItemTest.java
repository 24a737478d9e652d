/*
 * Checks each way a Luko_MediaItem is built: from a file, from two sets of Properties keys and
 * from a Cursor row. It also checks the size text of Luko_ItemsVolumeGet at each unit.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import synera.smart.switch_.filetransfer.mobile.Luko_classes.Luko_ItemsVolumeGet;

@RunWith(RobolectricTestRunner.class)
public class Luko_MediaItemTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fromFile() throws Exception {
        File notes = tmp.newFile("notes.txt");
        Files.write(notes.toPath(), "hello".getBytes());
        Luko_MediaItem item = new Luko_MediaItem(notes, context);
        // "hello" is 5 bytes, so the size comes from the file length and the title is the bare
        // file name.
        assertEquals(5, item.mSize);
        assertEquals(notes.getAbsolutePath(), item.mData);
        assertEquals("notes.txt", item.mTitle);

        File apk = new File(tmp.getRoot(), "base.apk");
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());
        // For an .apk the title is not the file name: a copy of the build's packaged resources
        // named base.apk is expected to carry the title asserted here.
        assertEquals("Photo Picker.apk", new Luko_MediaItem(apk, context).mTitle);

        File png = new File(tmp.getRoot(), "red.png");
        Files.write(png.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        assertNotNull(new Luko_MediaItem(png, context).img);
    }

    @Test
    public void fromProperties() {
        Properties plain = new Properties();
        plain.setProperty("_id", "7");
        // 3221225472 is above the int range, so these checks show that mSize keeps the full long
        // value.
        plain.setProperty("_size", "3221225472");
        plain.setProperty("_data", "/sdcard/movie.mp4");
        plain.setProperty("title", "movie");
        Luko_MediaItem item = new Luko_MediaItem(plain);
        assertEquals(7, item.mId);
        assertEquals(3221225472L, item.mSize);
        assertEquals("/sdcard/movie.mp4", item.mData);
        assertEquals("movie", item.mTitle);
        plain.setProperty("_size", "big");
        // A size that does not parse as a number leaves mSize at 0 instead of failing
        // construction.
        assertEquals(0, new Luko_MediaItem(plain).mSize);

        Properties received = new Properties();
        received.setProperty("_id", "8");
        // The two-argument constructor reads its own keys, which start with _m, and also a total
        // size, here 5000000000.
        received.setProperty("_msize", "3221225472");
        received.setProperty("_mdata", "/sdcard/clip.mp4");
        received.setProperty("_mtitle", "clip");
        received.setProperty("_mtptalsize", "5000000000");
        item = new Luko_MediaItem(received, context);
        assertEquals(8, item.mId);
        assertEquals(3221225472L, item.mSize);
        assertEquals("/sdcard/clip.mp4", item.mData);
        assertEquals("clip", item.mTitle);
        assertEquals(5000000000L, item.total_size);
        received.setProperty("_msize", "big");
        assertEquals(0, new Luko_MediaItem(received, context).mSize);
    }

    @Test
    public void fromCursor() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_size", "_data", "title", "_display_name"});
        cursor.addRow(new Object[]{3, 4096L, "/sdcard/a.mp4", "a", "a.mp4"});
        cursor.moveToFirst();
        Luko_MediaItem item = new Luko_MediaItem(cursor);
        assertEquals(3, item.mId);
        assertEquals(4096, item.mSize);
        assertEquals("/sdcard/a.mp4", item.mData);
        assertEquals("a", item.mTitle);
        assertEquals("a.mp4", item.dn);

        // Moving past the only row leaves the cursor after the last row; that cursor, like a null
        // one, gives an item whose mData is null.
        cursor.moveToNext();
        assertNull(new Luko_MediaItem(cursor).mData);
        assertNull(new Luko_MediaItem((Cursor) null).mData);
    }

    @Test
    public void humanReadableSize() {
        // 512 stays below 1024 and is cast to double, so even whole bytes print with one decimal.
        assertEquals("512.0 B", Luko_ItemsVolumeGet.getHumanReadableSize(512, context));
        assertEquals("1.5 KiB", Luko_ItemsVolumeGet.getHumanReadableSize(1536, context));
        assertEquals("1.5 MiB", Luko_ItemsVolumeGet.getHumanReadableSize(1572864, context));
        assertEquals("3.0 GiB", Luko_ItemsVolumeGet.getHumanReadableSize(3221225472L, context));
    }
}
