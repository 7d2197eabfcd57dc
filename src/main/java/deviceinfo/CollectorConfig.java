package deviceinfo;

import android.util.Log;

/**
 * Settings shared by the collectors.
 */
public class CollectorConfig {
    public Logger logger = new Logger();

    /** Where collectors report their failures. */
    public static class Logger {
        public void error(String tag, String msg, Throwable throwable) {
            Log.e(tag == null ? "DeviceInfo" : tag, msg, throwable);
        }
    }
}
