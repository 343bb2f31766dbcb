package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in server once for the whole run, on a free port of this machine, and points the
 * app's base-URL setting at it before any class reads that setting.
 */
public class StandInServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        // Port 0 takes any free port, so the URL is read back from the server.
        System.setProperty("standin.url", StandInServer.start(0).url());
    }
}
