package app.core;

import android.content.Context;

/**
 * Thin wrapper over Context.getPackageName for the app's own package.
 */
public final class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
