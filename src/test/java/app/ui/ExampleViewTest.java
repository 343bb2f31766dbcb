/*
 * Checks ExampleView in two ways: inflated from a sample layout, and built from an empty attribute
 * set. The first test reads the string, color, dimension and drawable from the XML. It then
 * measures, lays out and draws at 300×300 and expects the drawable's bounds to span the view's
 * width. The second test draws with no attributes and expects an empty string rather than null.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.download.music.mp3.downloader.free.lagu.song.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampleViewTest {

    // The four attributes come from the layout XML and the view draws with them
    @Test
    public void readsItsAttributesFromXmlAndDraws() {
        Application app = RuntimeEnvironment.getApplication();
        ExampleView view = (ExampleView) LayoutInflater.from(app).inflate(R.layout.sample_example_view, null);
        assertEquals("Hello, ExampleView", view.getExampleString());
        assertEquals(0xFF33B5E5, view.getExampleColor());
        // 24 sp converted with the display metrics. The assertion allows 0.01 px of float
        // difference.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, app.getResources().getDisplayMetrics());
        assertEquals(px, view.getExampleDimension(), 0.01f);
        assertNotNull(view.getExampleDrawable());

        // EXACTLY specs fix the size at 300×300, so getWidth() is 300 after layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        view.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        assertEquals(view.getWidth(), view.getExampleDrawable().getBounds().width());
    }

    @Test
    public void drawsWithoutAStringAttribute() {
        // The built attribute set holds no attributes, so the view falls back to its defaults.
        ExampleView view = new ExampleView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        view.layout(0, 0, 100, 100);
        view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals("", view.getExampleString());
    }
}
