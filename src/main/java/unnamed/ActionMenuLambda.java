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
     * field, so the parameters fourth and fifth land in the fields fourth and fifth.
     */
    public ActionMenuLambda(Object first, Object second, Object third, Context context, Object fourth, Object fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ThemeColors styleInfo = (ThemeColors) this.first;
                Function1 onCopy = (Function1) this.second;
                ClipRow clipRow = (ClipRow) this.third;
                ClipboardCache clipboardCache = (ClipboardCache) this.fourth;
                Function0 valueProvider = (Function0) this.fifth;
                ColumnScopes scope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int menuChanged = ((Number) changedArg).intValue();
                Unit unit = Unit.INSTANCE;
                scope.getClass();
                // When the caller set neither bit of mask 6 for scope, 4 or 2 is added from
                // composer.changed(scope). With menuChanged 0 and g true, this gives 4.
                if ((menuChanged & 6) == 0) {
                    menuChanged |= composer.changed(scope) ? 4 : 2;
                }
                // Mask 19 covers bits 1, 2 and 16, so O receives false only for the exact pattern
                // 18 (2 and 16 set, 1 clear). When O returns false, the whole menu is skipped
                // through skipToGroupEnd().
                if (composer.shouldExecute((menuChanged & 19) != 18, menuChanged & 1)) {
                    ComposableWrapper menuItem = ComposableWrapper.composableLambda(composer, -1576257357, true, new MenuItemLambda(valueProvider));
                    long color = styleInfo.textPrimary;
                    boolean copyChanged = composer.changed(onCopy) | composer.changedInstance(clipRow);
                    Object copyAction = composer.rememberedValue();
                    // Each action is taken from the composer slot and rebuilt only when a captured
                    // input reports a change or the slot holds Composer.Companion.getEmpty(). The checks use | rather than
                    // ||, so every g and i call runs each time.
                    if (copyChanged || copyAction == Composer.Companion.getEmpty()) {
                        copyAction = new ClipCallbackLambda(onCopy, clipRow, (byte) 2);
                        composer.updateRememberedValue(copyAction);
                    }
                    menuItem.invoke("Copy", new Color(color), (Function0) copyAction, composer, 3078);
                    Context context = this.context;
                    // Open appears only for rows whose kind is "link". Both branches open a group
                    // with startReplaceGroup and close it with endReplaceGroup(), so the group count is the same whichever
                    // path runs.
                    if (Intrinsics.areEqual(clipRow.kind, "link")) {
                        composer.startReplaceGroup(-1739061935);
                        long openColor = styleInfo.textPrimary;
                        // (menuChanged & 14) == 4 holds when the scope bits equal 4, as set above
                        // when g(scope) was true, so a changed scope rebuilds ClipOpenAction.
                        boolean openChanged = ((menuChanged & 14) == 4) | composer.changedInstance(context) | composer.changedInstance(clipRow);
                        Object openAction = composer.rememberedValue();
                        if (openChanged || openAction == Composer.Companion.getEmpty()) {
                            openAction = new ClipOpenAction(scope, context, clipRow);
                            composer.updateRememberedValue(openAction);
                        }
                        menuItem.invoke("Open", new Color(openColor), (Function0) openAction, composer, 3078);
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
                    String pinLabel = clipRow.pinned ? "Unpin" : "Pin";
                    boolean pinChanged = composer.changedInstance(clipboardCache) | composer.changedInstance(clipRow);
                    Object pinAction = composer.rememberedValue();
                    if (pinChanged || pinAction == Composer.Companion.getEmpty()) {
                        pinAction = new ClipAction(clipboardCache, clipRow, (byte) 0);
                        composer.updateRememberedValue(pinAction);
                    }
                    menuItem.invoke(pinLabel, new Color(styleInfo.textPrimary), (Function0) pinAction, composer, 3072);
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
                String previewStyle = (String) this.second;
                String globalStyle = (String) this.third;
                MutableState promptState = (MutableState) this.fourth;
                MutableState selectionState = (MutableState) this.fifth;
                ColumnScopes cleanupScope = (ColumnScopes) scopeArg;
                Composer cleanupComposer = (Composer) composerArg;
                int cleanupChanged = ((Number) changedArg).intValue();
                Unit cleanupUnit = Unit.INSTANCE;
                cleanupScope.getClass();
                // Unlike variant 0, no scope bits are merged here. Mask 17 covers bits 1 and 16,
                // and O gets false only when those bits read exactly 16.
                if (cleanupComposer.shouldExecute((cleanupChanged & 17) != 16, cleanupChanged & 1)) {
                    cleanupComposer.startReplaceGroup(-922441167);
                    int i = 0;
                    for (Object item : WritingStyleSettings.cleanupOptions) {
                        int nextIndex = i + 1;
                        // The index goes negative only after it wraps past Integer.MAX_VALUE. That
                        // case ends in CollectionsKt.throwIndexOverflow() followed by throw null, so the loop never continues
                        // with a negative index.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair option = (Pair) item;
                        String optionKey = (String) option.getFirst();
                        String title = (String) option.getSecond();
                        // A divider precedes every option but the first. With n options this gives
                        // n-1 dividers here, plus the one after the loop.
                        if (i > 0) {
                            cleanupComposer.startReplaceGroup(474688444);
                            ComposeWidgets.Divider(0, cleanupComposer);
                        } else {
                            cleanupComposer.startReplaceGroup(1830448527);
                        }
                        cleanupComposer.endReplaceGroup();
                        // Each row previews the fixed sample sentence with dictationEditing
                        // overridden to this row's key, so rows differ only by that option.
                        String prompt = WritingStyleSettings.quotedPrompt(previewStyle, globalStyle, featureFlags, this.context, promptState,
                                "Um, I think the the plan is, like, two, I mean three.",
                                new Pair[]{new Pair("dictationEditing", optionKey)});
                        // A row shows as selected when the stored dictationEditing setting equals
                        // its key.
                        boolean selected = featureFlags.getSetting("dictationEditing").equals(optionKey);
                        boolean selectChanged = cleanupComposer.changedInstance(featureFlags) | cleanupComposer.changed(optionKey);
                        Object selectAction = cleanupComposer.rememberedValue();
                        if (selectChanged || selectAction == Composer.Companion.getEmpty()) {
                            selectAction = new SharedActionLambda(featureFlags, optionKey, selectionState, (byte) 20);
                            cleanupComposer.updateRememberedValue(selectAction);
                        }
                        ComposeWidgets.ListItem(title, prompt, selected, (Function0) selectAction, cleanupComposer, 0, 0);
                        i = nextIndex;
                    }
                    cleanupComposer.endReplaceGroup();
                    ComposeWidgets.Divider(0, cleanupComposer);
                    String spokenLists = featureFlags.getSetting("spokenLists");
                    boolean changed = cleanupComposer.changedInstance(featureFlags);
                    Object onSelect = cleanupComposer.rememberedValue();
                    if (changed || onSelect == Composer.Companion.getEmpty()) {
                        onSelect = new SettingsStateLambda(featureFlags, selectionState, (byte) 8);
                        cleanupComposer.updateRememberedValue(onSelect);
                    }
                    ComposeWidgets.SelectionSheet("Spoken Lists", spokenLists, WritingStyleSettings.listStyleOptions, (Function1) onSelect, cleanupComposer, 6);
                } else {
                    cleanupComposer.skipToGroupEnd();
                }
                return cleanupUnit;
        }
    }
}
