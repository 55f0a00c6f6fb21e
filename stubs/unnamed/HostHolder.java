package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's DialogWrapper (the window of Dialog): an Android dialog over the
 * view's window whose content view composes the dialog's content with the caller's composition
 * as parent. Back or a tap outside, as the properties allow, calls onDismissRequest; the dialog
 * stays until its caller leaves the composition.
 */
public final class HostHolder extends Dialog {
    public Function0 onDismissRequest;
    public HostProperties properties;
    public final DialogLayout layout;
    public final UUID id;

    public HostHolder(Function0 onDismissRequest, HostProperties properties, View view, LayoutDirection layoutDirection, Density density, UUID id) {
        super(view.getContext());
        this.id = id;
        this.layout = new DialogLayout(view.getContext());
        setContentView(layout);
        setOnCancelListener(dialog -> this.onDismissRequest.invoke());
        updateParameters(onDismissRequest, properties, layoutDirection);
    }

    public void updateParameters(Function0 onDismissRequest, HostProperties properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        setCancelable(properties.dismissOnBackPress);
        setCanceledOnTouchOutside(properties.dismissOnClickOutside);
        layout.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** The dialog's content view: composes content's current value once compose is called, or when attached if autoCompose. */
    public static final class DialogLayout extends ComposeHost {
        public final MutableState content = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        public boolean autoCompose;
        private WrappedComposition composition;

        public DialogLayout(Context context) {
            super(context);
        }

        public void compose() {
            if (composition == null) {
                composition = setContent((composer, changed) -> {
                    Function2 body = (Function2) content.getValue();
                    if (body != null) {
                        body.invoke(composer, 0);
                    }
                    return Unit.INSTANCE;
                });
            }
        }

        public void disposeComposition() {
            if (composition != null) {
                composition.dispose();
                composition = null;
            }
        }

        @Override
        protected void onAttachedToWindow() {
            if (autoCompose) {
                compose();
            }
            super.onAttachedToWindow();
        }
    }
}
