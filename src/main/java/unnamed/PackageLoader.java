package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Run on the service's worker when a field of an app opens: records the app's label under its
 * package in the "apps" preferences, where KeyboardLabels finds it for the stats screens.
 */
public final class PackageLoader implements Runnable {
    public final Context context;
    public final String packageName;

    public PackageLoader(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            String label = String.valueOf(packageManager.getApplicationLabel(info));
            context.getSharedPreferences("apps", 0).edit().putString(packageName, label).apply();
        } catch (PackageManager.NameNotFoundException e) {
            // An app that can't be seen keeps its package name as its label.
        }
    }
}
