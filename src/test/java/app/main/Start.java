package app.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.download.music.mp3.downloader.free.lagu.song.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README), not a test: the run's StandInServerListener has started the stand-in
 * server and pointed standin.url at it; this opens MainActivity under Robolectric, lets each home
 * page load, and writes a picture of each to target/home-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h860dp-xhdpi")
public class Start {

    /**
     * Runs as a JUnit test only so Robolectric can host MainActivity; it asserts nothing and only
     * writes pictures.
     */
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        View root = activity.getWindow().getDecorView();
        // The adapter's count is read on every pass, so all pages the pager holds are captured.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            // false skips the smooth scroll, so no page animation is running when the picture is
            // drawn.
            pager.setCurrentItem(page, false);
            // 30 rounds of idle plus 100 ms sleep give each page about 3 s for work on other
            // threads to post its results back.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            // The picture is the decor view's full laid-out size, status and app bars included.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Pages are numbered from 1 in file names, so page 0 becomes home-1.png.
            File file = new File("target/home-" + (page + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Home page " + (page + 1) + " (" + pager.getAdapter().getPageTitle(page) + "): " + file.getAbsolutePath());
        }
    }
}
