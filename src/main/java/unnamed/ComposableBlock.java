/*
 * Packages the arguments of one of two composable calls so that the call can be repeated later
 * with a new Composer. The constructor used fixes the mode. The panel constructor stores 1, and
 * invoke then calls PanelComposables.panel; the content constructor stores 0, and invoke calls
 * ContentComposables.content. Each field is cast back to the type its constructor stored in it.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ComposableBlock implements Function2 {
    public final byte $mode;
    public final Object $onAction;
    public final Object $onDataChange;
    public final Object $onValueChanged;
    public final ComposableWrapper $panel$delegate;
    public final Object $text;
    public final int $$changed;

    public ComposableBlock(PanelModel text, PanelController onAction, PanelStyle onValueChanged, PanelTheme onDataChange, ComposableWrapper panelDelegate, int changed) {
        this.$mode = 1;
        this.$text = text;
        this.$onAction = onAction;
        this.$onValueChanged = onValueChanged;
        this.$onDataChange = onDataChange;
        this.$panel$delegate = panelDelegate;
        this.$$changed = changed;
    }

    /**
     * The second argument is never read. Instead, the stored changed flags are passed on with
     * their lowest bit set and run through updateChangedFlags. The result is always Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.$mode;
        Unit unit = Unit.INSTANCE;
        int changed = this.$$changed;
        Object onDataChange = this.$onDataChange;
        Object onValueChanged = this.$onValueChanged;
        Object onAction = this.$onAction;
        Object text = this.$text;
        // Any nonzero mode takes the panel branch; the two constructors store only 1 or 0.
        if (mode != 0) {
            PanelModel panelModel = (PanelModel) text;
            PanelController panelController = (PanelController) onAction;
            PanelStyle panelStyle = (PanelStyle) onValueChanged;
            PanelTheme panelTheme = (PanelTheme) onDataChange;
            Composer composer = (Composer) composerArg;
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            PanelComposables.panel(panelModel, panelController, panelStyle, panelTheme, this.$panel$delegate, composer, updatedChanged);
        } else {
            ContentModel contentModel = (ContentModel) text;
            ContentState contentState = (ContentState) onValueChanged;
            Modifier modifier2 = (Modifier) onDataChange;
            // In content mode, onAction carries the second wrapper, while the panel delegate field
            // goes in as the second argument of content.
            ComposableWrapper composableWrapper = (ComposableWrapper) onAction;
            Composer composer = (Composer) composerArg;
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ContentComposables.content(contentModel, this.$panel$delegate, contentState, modifier2, composableWrapper, composer, updatedChanged);
        }
        return unit;
    }

    /**
     * Field names do not match what they carry here. For example, onDataChange holds the Modifier
     * and onAction holds a ComposableWrapper.
     */
    public ComposableBlock(ContentModel text, ComposableWrapper panelDelegate, ContentState onValueChanged, Modifier onDataChange, ComposableWrapper onAction, int changed) {
        this.$mode = 0;
        this.$text = text;
        this.$panel$delegate = panelDelegate;
        this.$onValueChanged = onValueChanged;
        this.$onDataChange = onDataChange;
        this.$onAction = onAction;
        this.$$changed = changed;
    }
}
