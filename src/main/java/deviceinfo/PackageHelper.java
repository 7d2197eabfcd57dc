/*
 * Wraps the package manager lookup so collectors fetch package info in one call.
 */
package deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package manager lookups for the collectors.
 */
public final class PackageHelper {
    public static PackageInfo getPackageInfo(Context context, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed.
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
