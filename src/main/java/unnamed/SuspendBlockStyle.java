package unnamed;

import android.content.Context;

import com.fenrerio.iikb.app.Core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Style section of the writing-style screen: which app the choice is for (All Apps, or an app
 * the keyboard has seen), then one row per style, its preview of the sample, selected when it is
 * the style in force for that choice. A row applies its style through applyStyleSelection; with
 * an app chosen, "Same as All Apps" drops the app's own style.
 */
public final class SuspendBlockStyle implements Function3 {
    public final Map currentOverrides;
    public final String styleLabel;
    public final String styleName;
    public final String previewStyle;
    public final FeatureFlags featureFlags;
    public final MutableState selectedOverride;
    public final KeyboardLabels labels;
    public final MutableState selectedStyle;
    public final String globalStyle;
    public final Context context;

    public SuspendBlockStyle(Map currentOverrides, String styleLabel, String styleName, String previewStyle, FeatureFlags featureFlags,
            MutableState selectedOverride, KeyboardLabels labels, MutableState selectedStyle, String globalStyle, Context context) {
        this.currentOverrides = currentOverrides;
        this.styleLabel = styleLabel;
        this.styleName = styleName;
        this.previewStyle = previewStyle;
        this.featureFlags = featureFlags;
        this.selectedOverride = selectedOverride;
        this.labels = labels;
        this.selectedStyle = selectedStyle;
        this.globalStyle = globalStyle;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String app = (String) selectedOverride.getValue();
        // The apps: every package the keyboard has recorded a label for, and any with a style.
        List<String> packages = new ArrayList<>(labels.labels.getAll().keySet());
        for (Object key : currentOverrides.keySet()) {
            if (!packages.contains(key)) {
                packages.add((String) key);
            }
        }
        Collections.sort(packages);
        List<Pair> apps = new ArrayList<>();
        apps.add(new Pair("", "All Apps"));
        for (String name : packages) {
            apps.add(new Pair(name, labels.labelFor(name)));
        }
        Function1 onApp = key -> {
            selectedOverride.setValue(key);
            return Unit.INSTANCE;
        };
        ComposeWidgets.SelectionSheet("App", app, apps, onApp, composer, 6);
        // The style in force: the global one for All Apps, else the app's own (none: the global one).
        String current = app.isEmpty() ? globalStyle : (String) currentOverrides.get(app);
        if (!app.isEmpty()) {
            ComposeWidgets.Divider(0, composer);
            Function0 sameAsAll = () -> {
                WritingStyleSettings.applyStyleSelection(featureFlags, selectedStyle, selectedOverride, null);
                return Unit.INSTANCE;
            };
            ComposeWidgets.ListItem("Same as All Apps", null, current == null, sameAsAll, composer, 0, 2);
        }
        String said = ((WritingStyle) selectedStyle.getValue()).sample;
        for (Style style : Core.INSTANCE.getStyles()) {
            composer.startMovableGroup(-1102415380, style.value);
            ComposeWidgets.Divider(0, composer);
            String preview = WritingStyleSettings.quotedPrompt(style.value, globalStyle, featureFlags, context, selectedOverride, said,
                    new Pair("writingStyle", style.value));
            Function0 onClick = () -> {
                WritingStyleSettings.applyStyleSelection(featureFlags, selectedStyle, selectedOverride, style.value);
                return Unit.INSTANCE;
            };
            ComposeWidgets.ListItem(style.title, preview, style.value.equals(current), onClick, composer, 0, 0);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
