package deviceinfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One piece of device information that is put into the collected JSON.
 */
public abstract class BaseCollector {
    /**
     * @param cacheable    whether the value may be kept once collected
     * @param needsConsent whether collection must wait for the user's privacy consent
     */
    public BaseCollector(boolean cacheable, boolean needsConsent) {
    }

    public abstract String getName();

    /** Puts this collector's keys into dataCollection; returns whether collection succeeded. */
    public abstract boolean collect(JSONObject dataCollection) throws JSONException;
}
