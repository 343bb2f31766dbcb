/*
 * Checks under Robolectric that the application created from the manifest is an AppConfig and is
 * the same object that AppConfig.getInstance returns.
 */
package app.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void theManifestsApplicationIsCreated() {
        // Robolectric creates the manifest's application class for each test.
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(app instanceof AppConfig);
        // BaseApplication.onCreate keeps the instance that getInstance hands out
        assertSame(app, AppConfig.getInstance());
    }
}
