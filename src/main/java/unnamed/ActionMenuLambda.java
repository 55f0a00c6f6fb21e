package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Shared body for two menus, chosen by variant: 0 builds the clip row action menu, and any other
 * value builds the cleanup option list. The five Object fields change type with the variant, as
 * the casts in each case show.
 */
public final class ActionMenuLambda implements Function3 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Context context;
    public final Object fourth;
    public final Object fifth;

    /**
     * Argument order differs from field order. context is the fourth argument and has its own
     * field, so obj4 and obj5 land in fourth and fifth.
     */
    public ActionMenuLambda(Object obj, Object obj2, Object obj3, Context context, Object obj4, Object obj5, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.context = context;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ThemeColors styleInfo = (ThemeColors) this.first;
                Function1 function1 = (Function1) this.second;
                ClipRow clipRow = (ClipRow) this.third;
                ClipboardCache clipboardCache = (ClipboardCache) this.fourth;
                Function0 valueProvider = (Function0) this.fifth;
                ColumnScopes scope = (ColumnScopes) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Unit unit = Unit.INSTANCE;
                scope.getClass();
                // When the caller set neither bit of mask 6 for scope, 4 or 2 is added from
                // composer.changed(scope). With intValue 0 and g true, this gives 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // Mask 19 covers bits 1, 2 and 16, so O receives false only for the exact pattern
                // 18 (2 and 16 set, 1 clear). When O returns false, the whole menu is skipped
                // through skipToGroupEnd().
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    ComposableWrapper menuItem = ComposableWrapper.composableLambda(composer, -1576257357, true, new MenuItemLambda(valueProvider));
                    long color = styleInfo.textPrimary;
                    boolean copyChanged = composer.changed(function1) | composer.changedInstance(clipRow);
                    Object copyAction = composer.rememberedValue();
                    // Each action is taken from the composer slot and rebuilt only when a captured
                    // input reports a change or the slot holds Composer.Companion.getEmpty(). The checks use | rather than
                    // ||, so every g and i call runs each time.
                    if (copyChanged || copyAction == Composer.Companion.getEmpty()) {
                        copyAction = new ClipCallbackLambda(function1, clipRow, (byte) 2);
                        composer.updateRememberedValue(copyAction);
                    }
                    menuItem.invoke("Copy", new Color(color), (Function0) copyAction, composer, 3078);
                    Context context = this.context;
                    // Open appears only for rows whose kind is "link". Both branches open a group
                    // with startReplaceGroup and close it with endReplaceGroup(), so the group count is the same whichever
                    // path runs.
                    if (Intrinsics.areEqual(clipRow.kind, "link")) {
                        composer.startReplaceGroup(-1739061935);
                        long j = styleInfo.textPrimary;
                        // (intValue & 14) == 4 holds when the scope bits equal 4, as set above
                        // when g(scope) was true, so a changed scope rebuilds ClipOpenAction.
                        boolean z = ((intValue & 14) == 4) | composer.changedInstance(context) | composer.changedInstance(clipRow);
                        Object value = composer.rememberedValue();
                        if (z || value == Composer.Companion.getEmpty()) {
                            value = new ClipOpenAction(scope, context, clipRow);
                            composer.updateRememberedValue(value);
                        }
                        menuItem.invoke("Open", new Color(j), (Function0) value, composer, 3078);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1738818802);
                        composer.endReplaceGroup();
                    }
                    boolean shareChanged = composer.changedInstance(clipRow) | composer.changedInstance(context) | composer.changedInstance(clipboardCache);
                    Object shareAction = composer.rememberedValue();
                    if (shareChanged || shareAction == Composer.Companion.getEmpty()) {
                        shareAction = new SharedActionLambda(clipRow, context, clipboardCache, (byte) 4);
                        composer.updateRememberedValue(shareAction);
                    }
                    menuItem.invoke("Share", new Color(styleInfo.textPrimary), (Function0) shareAction, composer, 3078);
                    // The label follows clipRow.pinned, but both labels use the same
                    // ClipAction variant 0 action.
                    String str = clipRow.pinned ? "Unpin" : "Pin";
                    boolean pinChanged = composer.changedInstance(clipboardCache) | composer.changedInstance(clipRow);
                    Object pinAction = composer.rememberedValue();
                    if (pinChanged || pinAction == Composer.Companion.getEmpty()) {
                        pinAction = new ClipAction(clipboardCache, clipRow, (byte) 0);
                        composer.updateRememberedValue(pinAction);
                    }
                    menuItem.invoke(str, new Color(styleInfo.textPrimary), (Function0) pinAction, composer, 3072);
                    boolean deleteChanged = composer.changedInstance(clipboardCache) | composer.changedInstance(clipRow);
                    Object deleteAction = composer.rememberedValue();
                    if (deleteChanged || deleteAction == Composer.Companion.getEmpty()) {
                        deleteAction = new ClipAction(clipboardCache, clipRow, (byte) 1);
                        composer.updateRememberedValue(deleteAction);
                    }
                    // Only Delete is tinted with styleInfo.destructiveColor; every other entry uses
                    // styleInfo.textPrimary.
                    menuItem.invoke("Delete", new Color(styleInfo.destructiveColor), (Function0) deleteAction, composer, 3078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                FeatureFlags featureFlags = (FeatureFlags) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                MutableState promptState = (MutableState) this.fourth;
                MutableState selectionState = (MutableState) this.fifth;
                ColumnScopes scope2 = (ColumnScopes) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Unit unit2 = Unit.INSTANCE;
                scope2.getClass();
                // Unlike variant 0, no scope bits are merged here. Mask 17 covers bits 1 and 16,
                // and O gets false only when those bits read exactly 16.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.startReplaceGroup(-922441167);
                    int i = 0;
                    for (Object obj4 : WritingStyleSettings.cleanupOptions) {
                        int i2 = i + 1;
                        // The index goes negative only after it wraps past Integer.MAX_VALUE. That
                        // case ends in CollectionsKt.throwIndexOverflow() followed by throw null, so the loop never continues
                        // with a negative index.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair option = (Pair) obj4;
                        String optionKey = (String) option.getFirst();
                        String str4 = (String) option.getSecond();
                        // A divider precedes every option but the first. With n options this gives
                        // n-1 dividers here, plus the one after the loop.
                        if (i > 0) {
                            composer2.startReplaceGroup(474688444);
                            ComposeWidgets.Divider(0, composer2);
                        } else {
                            composer2.startReplaceGroup(1830448527);
                        }
                        composer2.endReplaceGroup();
                        // Each row previews the fixed sample sentence with dictationEditing
                        // overridden to this row's key, so rows differ only by that option.
                        String prompt = WritingStyleSettings.quotedPrompt(str2, str3, featureFlags, this.context, promptState,
                                "Um, I think the the plan is, like, two, I mean three.",
                                new Pair[]{new Pair("dictationEditing", optionKey)});
                        // A row shows as selected when the stored dictationEditing setting equals
                        // its key.
                        boolean selected = featureFlags.getSetting("dictationEditing").equals(optionKey);
                        boolean z = composer2.changedInstance(featureFlags) | composer2.changed(optionKey);
                        Object value = composer2.rememberedValue();
                        if (z || value == Composer.Companion.getEmpty()) {
                            value = new SharedActionLambda(featureFlags, optionKey, selectionState, (byte) 20);
                            composer2.updateRememberedValue(value);
                        }
                        ComposeWidgets.ListItem(str4, prompt, selected, (Function0) value, composer2, 0, 0);
                        i = i2;
                    }
                    composer2.endReplaceGroup();
                    ComposeWidgets.Divider(0, composer2);
                    String spokenLists = featureFlags.getSetting("spokenLists");
                    boolean changed = composer2.changedInstance(featureFlags);
                    Object onSelect = composer2.rememberedValue();
                    if (changed || onSelect == Composer.Companion.getEmpty()) {
                        onSelect = new SettingsStateLambda(featureFlags, selectionState, (byte) 8);
                        composer2.updateRememberedValue(onSelect);
                    }
                    ComposeWidgets.SelectionSheet("Spoken Lists", spokenLists, WritingStyleSettings.listStyleOptions, (Function1) onSelect, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
