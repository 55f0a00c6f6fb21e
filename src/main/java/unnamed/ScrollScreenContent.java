package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of ComposeWidgets.ScrollScreen: the content in a column scrolled by the screen's scroll
 * state, spacing dp between its children; laid out as a page's rows are (ComposeLambda2 kind 2), under
 * the top padding it is given, 16 dp at its sides and bottomPadding dp above the tab bar
 * (UiComponents.FirstHandler) below the last; with fillContent the column takes the whole height. The
 * header is drawn by the frame above it.
 */
public final class ScrollScreenContent implements Function3 {
    public final ScrollState scrollState;
    public final float spacing;
    public final float bottomPadding;
    public final boolean fillContent;
    public final ComposableWrapper content;

    public ScrollScreenContent(ScrollState scrollState, ComposableWrapper header, float spacing, float bottomPadding, boolean fillContent,
            ComposableWrapper content) {
        this.scrollState = scrollState;
        this.spacing = spacing;
        this.bottomPadding = bottomPadding;
        this.fillContent = fillContent;
        this.content = content;
    }

    @Override
    public Object invoke(Object top, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier size = fillContent ? SizeModifiers.FILL_MAX_SIZE : SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            Modifier modifier = Paddings.paddingEach(ScrollModifiers.verticalScroll(size, scrollState, true), 16.0F, ((Dp) top).value, 16.0F,
                    bottomPadding + ((Dp) composer.consume(UiComponents.FirstHandler)).value);
            ColumnPolicy policy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Updater.applyKeyHash(keyHash, composer, LayoutNode.SET_COMPOSITE_KEY_HASH, composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            content.invoke(ColumnScopes.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
