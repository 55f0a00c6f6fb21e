package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * App labels by package: the label the keyboard recorded (PackageLoader), else the one the
 * PackageManager gives, else the package name itself.
 */
public final class KeyboardLabels {
    public final Context context;
    public final SharedPreferences labels;

    public KeyboardLabels(Context context) {
        this.context = context;
        this.labels = context.getSharedPreferences("apps", 0);
    }

    public final String labelFor(String packageName) {
        String label = labels.getString(packageName, null);
        if (label != null) {
            return label;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            return String.valueOf(packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
