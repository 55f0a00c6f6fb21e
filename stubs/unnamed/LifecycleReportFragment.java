/*
 * Relays an activity's lifecycle to LifecycleReporting by one of two paths picked by API level, so
 * that on any one device only one path reports each event.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for lifecycle-runtime's ReportFragment (its Android part is not served here): turns an
 * activity's own lifecycle into Lifecycle events for LifecycleReporting.dispatchEvent. From API 29
 * the Callbacks registered on the activity report, after create, start and resume and before
 * pause, stop and destroy; below 29 this headless fragment does.
 */
public class LifecycleReportFragment extends Fragment {

    public static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        public static final Companion Companion = new Companion();

        /**
         * Has no members in this stub, unlike lifecycle-runtime, whose companion offers registerIn
         * to attach the callbacks to an activity.
         */
        public static final class Companion {
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle bundle) {
            LifecycleReporting.dispatchEvent(activity, Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            LifecycleReporting.dispatchEvent(activity, Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            LifecycleReporting.dispatchEvent(activity, Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            LifecycleReporting.dispatchEvent(activity, Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            LifecycleReporting.dispatchEvent(activity, Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            LifecycleReporting.dispatchEvent(activity, Lifecycle.Event.ON_DESTROY);
        }

        // The plain callbacks come before the activity's own work is done; only the pre and post
        // ones above report.
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    private void dispatch(Lifecycle.Event event) {
        if (Build.VERSION.SDK_INT < 29) {
            LifecycleReporting.dispatchEvent(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Lifecycle.Event.ON_DESTROY);
    }
}
