/*
 * Answers the platform's view translation requests for an AndroidComposeView by walking the
 * semantics nodes of its content capture manager. Each callback first sets the manager's
 * translation mode and then scans the manager's semantics map. On each node that matches, it
 * invokes a semantics action. Clear runs ClearTranslation on every node that has any translation
 * status. Hide and show run TranslationToggle only on nodes whose status is the opposite of the
 * wanted one. All three return true and discard the actions' Boolean results.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableScatterMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeTranslationCallback implements ViewTranslationCallback {
    /**
     * The class keeps no fields of its own, so this one instance can serve every view.
     */
    public static final ComposeTranslationCallback INSTANCE;

    static {
        ComposeTranslationCallback callback = new ComposeTranslationCallback();
        INSTANCE = callback;
    }

    public final boolean onClearTranslation(View view) {
        Function0 valueProvider;
        // Throws NullPointerException on a null view; the next line's cast also requires an
        // AndroidComposeView, or it throws ClassCastException.
        view.getClass();
        TranslationContext contentCaptureManager$ui = ((AndroidComposeView) view).getContentCaptureManager$ui();
        contentCaptureManager$ui.getClass();
        // The mode is set before the scan, so it changes even when the map is empty or no node
        // carries the action.
        contentCaptureManager$ui.mode = TranslationMode.SHOW_ORIGINAL;
        IntObjectMap map = contentCaptureManager$ui.getSemanticsMap();
        Object values = map.values;
        long[] groups = map.metadata;
        // Metadata packs one control byte per slot, eight slots per long; the loop visits group
        // indices 0 through groups.length - 2, so the last long is not scanned.
        int length = groups.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long tags = groups[i];
                // A group is skipped when every one of its control bytes has the high bit set and
                // the lowest bit clear, which leaves no occupied slot in it.
                if ((~tags << 7 & tags & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last one. When i equals length, ~(0) is
                    // -1, and the unsigned shift by 31 yields 1, so only 7 slots are scanned.
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 128 has its high bit clear, which marks the current
                        // slot as occupied.
                        if ((255 & tags) < 128) {
                            // The slot index is group times 8 plus position, so group 2, slot 3
                            // reads values[19].
                            ViewNodeEntry viewNodeEntry = (ViewNodeEntry) ((Object[]) values)[(i << 3) + slot];
                            MutableScatterMap config = viewNodeEntry.node.config.properties;
                            Object status = config.get(SemanticKeys.TranslationStatus);
                            if (status == null) {
                                status = null;
                            }
                            // Any non-null status qualifies here, true or false, unlike the hide
                            // and show paths, which require an exact Boolean.
                            if (status != null) {
                                Object actionValue = config.get(SemanticsActions.ClearTranslation);
                                AccessibilityAction accessibilityAction = (AccessibilityAction) (actionValue != null ? actionValue : null);
                                // A node that lacks the action, or whose action holds a null
                                // function, is passed over.
                                if (accessibilityAction != null && (valueProvider = (Function0) accessibilityAction.action) != null) {
                                    Boolean result = (Boolean) valueProvider.invoke();
                                }
                            }
                        }
                        // Shifts the next slot's control byte into the low 8 bits for the check
                        // above.
                        tags >>= 8;
                    }
                    // A group with fewer than 8 slots can only be the last one, so the scan ends
                    // there.
                    if (slotCount != 8) {
                        break;
                    }
                }
                // Ends the scan after the group at index length; an empty metadata array never
                // enters the loop.
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Reports the request as handled whether or not any node acted.
        return true;
    }

    /**
     * Uses the same scan as onClearTranslation. Only nodes whose status equals Boolean.TRUE get
     * TranslationToggle invoked with false; a null or false status is passed over.
     */
    public final boolean onHideTranslation(View view) {
        Function1 toggle;
        view.getClass();
        TranslationContext contentCaptureManager$ui = ((AndroidComposeView) view).getContentCaptureManager$ui();
        contentCaptureManager$ui.getClass();
        contentCaptureManager$ui.mode = TranslationMode.SHOW_ORIGINAL;
        IntObjectMap map = contentCaptureManager$ui.getSemanticsMap();
        Object values = map.values;
        long[] groups = map.metadata;
        int length = groups.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long tags = groups[i];
                if ((~tags << 7 & tags & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & tags) < 128) {
                            ViewNodeEntry viewNodeEntry = (ViewNodeEntry) ((Object[]) values)[(i << 3) + slot];
                            MutableScatterMap properties = viewNodeEntry.node.config.properties;
                            Object status = properties.get(SemanticKeys.TranslationStatus);
                            if (status == null) {
                                status = null;
                            }
                            // areEqual treats a null status as unequal, so nodes without a status
                            // are left alone.
                            if (Intrinsics.areEqual(status, Boolean.TRUE)) {
                                Object actionValue = properties.get(SemanticsActions.TranslationToggle);
                                AccessibilityAction accessibilityAction = (AccessibilityAction) (actionValue != null ? actionValue : null);
                                if (accessibilityAction != null) {
                                    Function1 function = (Function1) accessibilityAction.action;
                                    if (function != null && (toggle = function) != null) {
                                        Boolean result = (Boolean) toggle.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        tags >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    /**
     * Mirrors onHideTranslation with the sense reversed: it sets SHOW_TRANSLATED and toggles only
     * nodes whose status is exactly FALSE, passing true.
     */
    public final boolean onShowTranslation(View view) {
        Function1 toggle;
        view.getClass();
        TranslationContext contentCaptureManager$ui = ((AndroidComposeView) view).getContentCaptureManager$ui();
        contentCaptureManager$ui.getClass();
        // Set before any node is toggled, so the mode is recorded even when nothing is shown
        // translated.
        contentCaptureManager$ui.mode = TranslationMode.SHOW_TRANSLATED;
        IntObjectMap map = contentCaptureManager$ui.getSemanticsMap();
        Object values = map.values;
        long[] groups = map.metadata;
        int length = groups.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long tags = groups[i];
                if ((~tags << 7 & tags & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & tags) < 128) {
                            ViewNodeEntry viewNodeEntry = (ViewNodeEntry) ((Object[]) values)[(i << 3) + slot];
                            MutableScatterMap properties = viewNodeEntry.node.config.properties;
                            Object status = properties.get(SemanticKeys.TranslationStatus);
                            if (status == null) {
                                status = null;
                            }
                            if (Intrinsics.areEqual(status, Boolean.FALSE)) {
                                Object actionValue = properties.get(SemanticsActions.TranslationToggle);
                                AccessibilityAction accessibilityAction = (AccessibilityAction) (actionValue != null ? actionValue : null);
                                if (accessibilityAction != null) {
                                    Function1 function = (Function1) accessibilityAction.action;
                                    if (function != null && (toggle = function) != null) {
                                        Boolean result = (Boolean) toggle.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        tags >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }
}
