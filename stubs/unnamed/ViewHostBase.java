package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Compose UI's AndroidViewHolder: the ViewGroup that holds an Android view inside a
 * composition, laid out over the whole holder. isDrawing is set while the holder draws it.
 */
public abstract class ViewHostBase extends ViewGroup {
    public final View hostedView;
    public boolean isDrawing;

    protected ViewHostBase(Context context, View hostedView) {
        super(context);
        this.hostedView = hostedView;
        addView(hostedView);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.hostedView.layout(0, 0, right - left, bottom - top);
    }
}
