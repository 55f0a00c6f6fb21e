package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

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
                StyleInfo styleInfo = (StyleInfo) this.first;
                Function1 function1 = (Function1) this.second;
                ClipRow clipRow = (ClipRow) this.third;
                ClipboardCache clipboardCache = (ClipboardCache) this.fourth;
                ValueProvider valueProvider = (ValueProvider) this.fifth;
                yx scope = (yx) obj;
                xp0 composer = (xp0) obj2;
                int intValue = ((Number) obj3).intValue();
                v03 unit = v03.a;
                scope.getClass();
                // When the caller set neither bit of mask 6 for scope, 4 or 2 is added from
                // composer.g(scope). With intValue 0 and g true, this gives 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(scope) ? 4 : 2;
                }
                // Mask 19 covers bits 1, 2 and 16, so O receives false only for the exact pattern
                // 18 (2 and 16 set, 1 clear). When O returns false, the whole menu is skipped
                // through R().
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    iz menuItem = u83.u(-1576257357, new MenuItemLambda(valueProvider), composer);
                    long color = styleInfo.color;
                    boolean copyChanged = composer.g(function1) | composer.i(clipRow);
                    Object copyAction = composer.L();
                    // Each action is taken from the composer slot and rebuilt only when a captured
                    // input reports a change or the slot holds l00.a. The checks use | rather than
                    // ||, so every g and i call runs each time.
                    if (copyChanged || copyAction == l00.a) {
                        copyAction = new ClipCallbackLambda(function1, clipRow, (byte) 2);
                        composer.g0(copyAction);
                    }
                    menuItem.f("Copy", new fx(color), (ValueProvider) copyAction, composer, 3078);
                    Context context = this.context;
                    // Open appears only for rows whose kind is "link". Both branches open a group
                    // with X and close it with q(false), so the group count is the same whichever
                    // path runs.
                    if (a21.E(clipRow.kind, "link")) {
                        composer.X(-1739061935);
                        long j = styleInfo.color;
                        // (intValue & 14) == 4 holds when the scope bits equal 4, as set above
                        // when g(scope) was true, so a changed scope rebuilds OpenIntentAction.
                        boolean z = ((intValue & 14) == 4) | composer.i(context) | composer.i(clipRow);
                        Object value = composer.L();
                        if (z || value == l00.a) {
                            value = new OpenIntentAction(scope, context, clipRow);
                            composer.g0(value);
                        }
                        menuItem.f("Open", new fx(j), (ValueProvider) value, composer, 3078);
                        composer.q(false);
                    } else {
                        composer.X(-1738818802);
                        composer.q(false);
                    }
                    boolean shareChanged = composer.i(clipRow) | composer.i(context) | composer.i(clipboardCache);
                    Object shareAction = composer.L();
                    if (shareChanged || shareAction == l00.a) {
                        shareAction = new SharedActionLambda(clipRow, context, clipboardCache, (byte) 4);
                        composer.g0(shareAction);
                    }
                    menuItem.f("Share", new fx(styleInfo.color), (ValueProvider) shareAction, composer, 3078);
                    // The label follows clipRow.pinned, but both labels use the same
                    // ClipStoreLambda variant 0 action.
                    String str = clipRow.pinned ? "Unpin" : "Pin";
                    boolean pinChanged = composer.i(clipboardCache) | composer.i(clipRow);
                    Object pinAction = composer.L();
                    if (pinChanged || pinAction == l00.a) {
                        pinAction = new ClipStoreLambda(clipboardCache, clipRow, (byte) 0);
                        composer.g0(pinAction);
                    }
                    menuItem.f(str, new fx(styleInfo.color), (ValueProvider) pinAction, composer, 3072);
                    boolean deleteChanged = composer.i(clipboardCache) | composer.i(clipRow);
                    Object deleteAction = composer.L();
                    if (deleteChanged || deleteAction == l00.a) {
                        deleteAction = new ClipStoreLambda(clipboardCache, clipRow, (byte) 1);
                        composer.g0(deleteAction);
                    }
                    // Only Delete is tinted with styleInfo.accent; every other entry uses
                    // styleInfo.color.
                    menuItem.f("Delete", new fx(styleInfo.accent), (ValueProvider) deleteAction, composer, 3078);
                } else {
                    composer.R();
                }
                return unit;
            default:
                FeatureFlags featureFlags = (FeatureFlags) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                jo1 promptState = (jo1) this.fourth;
                jo1 selectionState = (jo1) this.fifth;
                yx scope2 = (yx) obj;
                xp0 composer2 = (xp0) obj2;
                int intValue2 = ((Number) obj3).intValue();
                v03 unit2 = v03.a;
                scope2.getClass();
                // Unlike variant 0, no scope bits are merged here. Mask 17 covers bits 1 and 16,
                // and O gets false only when those bits read exactly 16.
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.X(-922441167);
                    int i = 0;
                    for (Object obj4 : WritingStyleSettings.cleanupOptions) {
                        int i2 = i + 1;
                        // The index goes negative only after it wraps past Integer.MAX_VALUE. That
                        // case ends in pk.W() followed by throw null, so the loop never continues
                        // with a negative index.
                        if (i < 0) {
                            pk.W();
                            throw null;
                        }
                        gw1 option = (gw1) obj4;
                        String optionKey = (String) option.e;
                        String str4 = (String) option.f;
                        // A divider precedes every option but the first. With n options this gives
                        // n-1 dividers here, plus the one after the loop.
                        if (i > 0) {
                            composer2.X(474688444);
                            ComposeWidgets.Divider(0, composer2);
                        } else {
                            composer2.X(1830448527);
                        }
                        composer2.q(false);
                        // Each row previews the fixed sample sentence with dictationEditing
                        // overridden to this row's key, so rows differ only by that option.
                        String prompt = WritingStyleSettings.quotedPrompt(str2, str3, featureFlags, this.context, promptState,
                                "Um, I think the the plan is, like, two, I mean three.",
                                new gw1[]{new gw1("dictationEditing", optionKey)});
                        // A row shows as selected when the stored dictationEditing setting equals
                        // its key.
                        boolean selected = featureFlags.getSetting("dictationEditing").equals(optionKey);
                        boolean z = composer2.i(featureFlags) | composer2.g(optionKey);
                        Object value = composer2.L();
                        if (z || value == l00.a) {
                            value = new SharedActionLambda(featureFlags, optionKey, selectionState, (byte) 20);
                            composer2.g0(value);
                        }
                        ComposeWidgets.ListItem(str4, prompt, selected, (ValueProvider) value, composer2, 0, 0);
                        i = i2;
                    }
                    composer2.q(false);
                    ComposeWidgets.Divider(0, composer2);
                    String spokenLists = featureFlags.getSetting("spokenLists");
                    boolean changed = composer2.i(featureFlags);
                    Object onSelect = composer2.L();
                    if (changed || onSelect == l00.a) {
                        onSelect = new SettingsStateLambda(featureFlags, selectionState, (byte) 8);
                        composer2.g0(onSelect);
                    }
                    ComposeWidgets.SelectionSheet("Spoken Lists", spokenLists, WritingStyleSettings.listStyleOptions, (Function1) onSelect, composer2, 6);
                } else {
                    composer2.R();
                }
                return unit2;
        }
    }
}
