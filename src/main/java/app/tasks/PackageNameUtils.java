/*
 * Returns the package that owns a known Play services string resource, falling back to the
 * context's own package name when that resource cannot be found.
 */
package app.tasks;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R_2;

public abstract class PackageNameUtils {
    public static String getAppPackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(R_2.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
