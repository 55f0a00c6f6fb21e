package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for Compose UI's ViewFactoryHolder: the holder of a view an AndroidView composable made. */
public final class AndroidViewHost extends ViewHostBase {
    public AndroidViewHost(Context context, View hostedView) {
        super(context, hostedView);
    }
}
