/*
 * Adds an MD5 hex digest of the app's first signing certificate to a JSON object under "sig_hash".
 * collect looks up its own package with signatures, logs and continues if that lookup throws, then
 * passes the bytes of signatures[0] through md5 and toHex. Any failure leaves the key out, yet
 * collect still returns true.
 */
package deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * collect signature hash
 */
public final class SigHashCollector extends BaseCollector {

    public final CollectorConfig config;
    public final Context context;

    public SigHashCollector(CollectorConfig config, Context context) {
        super(true, false);
        this.config = config;
        this.context = context;
    }

    @Override
    public final String getName() {
        return "SigHash";
    }

    @Override
    public final boolean collect(JSONObject dataCollection) throws JSONException {
        String md5 = null;
        PackageInfo info;
        try {
            info = PackageHelper.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (Throwable throwable) {
            info = null;
            config.logger.error(null, "Get package info failed", throwable);
        }
        // Each link is checked, so a missing or empty signature array simply leaves md5 null.
        if (info != null && info.signatures != null && info.signatures.length > 0 && info.signatures[0] != null) {
            byte[] signature = info.signatures[0].toByteArray();
            md5 = md5(signature);
        }
        if (md5 != null) {
            dataCollection.put("sig_hash", md5);
        }
        return true;
    }

    /**
     * Returns null for null or empty input or if the digest cannot be made, which makes collect
     * skip the key.
     */
    static String md5(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(data);
            return toHex(messagedigest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    /** Lower-case hex, two digits a byte. */
    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // A negative byte is formatted as its unsigned value, so -1 becomes "ff" and 10
            // becomes "0a"; a 16-byte MD5 gives 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
