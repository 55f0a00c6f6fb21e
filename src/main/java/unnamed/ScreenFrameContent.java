package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

/**
 * The list of ComposeWidgets.ScreenFrame: below the status bar, the top bar with a hairline under
 * it that fades in with edgeAlpha; then the header, when there is one; then the screen's content, given
 * its top padding (a Dp).
 */
public final class ScreenFrameContent implements Function1 {
    public final ComposableWrapper header;
    public final ThemeColors colors;
    public final String title;
    public final Function0 onBack;
    public final boolean scrolled;
    public final ComposableWrapper actions;
    public final EdgeState edgeState;
    public final ComposableWrapper content;
    public final State edgeAlpha;

    public ScreenFrameContent(ComposableWrapper header, ThemeColors colors, String title, Function0 onBack, boolean scrolled,
            ComposableWrapper actions, EdgeState edgeState, ComposableWrapper content, State edgeAlpha) {
        this.header = header;
        this.colors = colors;
        this.title = title;
        this.onBack = onBack;
        this.scrolled = scrolled;
        this.actions = actions;
        this.edgeState = edgeState;
        this.content = content;
        this.edgeAlpha = edgeAlpha;
    }

    @Override
    public Object invoke(Object listScope) {
        ListScope scope = (ListScope) listScope;
        scope.addItems(1, null, null, (Function4) (item, index, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            Modifier base = EmptyModifier.INSTANCE;
            Spacers.spacer(SizeModifiers.height(base, density.toDp(edgeState.top)), composer, 0);
            ComposeWidgets.TopBar(title, onBack, scrolled, actions, composer, 0);
            Modifier hairline = ModifierOps.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 0.5F), colors.dividerColor,
                    EdgeOutline.RectangleShape);
            BoxLayout.emptyBox(Arrangements.alpha(hairline, ((Number) edgeAlpha.getValue()).floatValue()), composer, 0);
            return Unit.INSTANCE;
        });
        if (header != null) {
            scope.addItems(1, null, null, (Function4) (item, index, composer, changed) -> header.invoke(composer, 0));
        }
        // The content starts right under the bar and the header, so its own top padding is none.
        scope.addItems(1, null, null, (Function4) (item, index, composer, changed) -> content.invoke(new Dp(0.0F), composer, 0));
        return Unit.INSTANCE;
    }
}
