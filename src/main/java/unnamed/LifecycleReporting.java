/*
 * Wires an Activity into lifecycle event reporting and forwards single events to its
 * LifecycleRegistry. registerLifecycleDispatch installs the reporting hooks, and dispatchEvent
 * delivers each event.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifecycleReporting {
    public static void registerLifecycleDispatch(Activity activity) {
        // On SDK 29 and up, activity lifecycle callbacks are registered in addition to the
        // fragment below.
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleReportFragment.Callbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.Callbacks());
        }
        FragmentManager manager = activity.getFragmentManager();
        // The tag check keeps repeated calls from adding a second report fragment.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit immediately, so the fragment is attached before this method returns.
            manager.executePendingTransactions();
        }
    }

    /**
     * Events reach only LifecycleOwner activities whose getLifecycle returns a LifecycleRegistry.
     * Others are ignored. A null event throws.
     */
    public static void dispatchEvent(Activity activity, Lifecycle.Event event) {
        event.getClass();
        if (activity instanceof LifecycleOwner) {
            Lifecycle tracker = ((LifecycleOwner) activity).getLifecycle();
            if (tracker instanceof LifecycleRegistry) {
                ((LifecycleRegistry) tracker).handleLifecycleEvent(event);
            }
        }
    }
}
