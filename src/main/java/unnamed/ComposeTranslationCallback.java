package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableScatterMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeTranslationCallback implements ViewTranslationCallback {
    public static final ComposeTranslationCallback INSTANCE;

    static {
        ComposeTranslationCallback callback = new ComposeTranslationCallback();
        INSTANCE = callback;
    }

    /**
     * Sets the mode to SHOW_ORIGINAL, then runs ClearTranslation on every node that has any
     * TranslationStatus. The action results are ignored and the method always returns true.
     */
    public final boolean onClearTranslation(View view) {
        Function0 valueProvider;
        view.getClass();
        TranslationContext contentCaptureManager$ui = ((AndroidComposeView) view).getContentCaptureManager$ui();
        contentCaptureManager$ui.getClass();
        // The mode is set before any node action runs.
        contentCaptureManager$ui.mode = TranslationMode.SHOW_ORIGINAL;
        IntObjectMap map = contentCaptureManager$ui.getSemanticsMap();
        Object values = map.values;
        long[] groups = map.metadata;
        int length = groups.length - 2;
        // Metadata with fewer than two longs holds no group to scan.
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = groups[i];
                // Each long packs eight one-byte slot tags, and the mask holds the top bit of each
                // byte. A group is skipped only when all eight slots are empty or deleted.
                if ((~j << 7 & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Every group scans 8 slots except the last (i == length), which scans 7. With
                    // 3 longs, length is 1, so group 0 scans 8 slots and group 1 scans 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A tag below 128 marks an occupied slot.
                        if ((255 & j) < 128) {
                            // The slot's value index is group * 8 + byte position. For example,
                            // group 2, byte 3 gives 19.
                            ViewNodeEntry viewNodeEntry = (ViewNodeEntry) ((Object[]) values)[(i << 3) + i3];
                            MutableScatterMap config = viewNodeEntry.node.config.properties;
                            Object obj = config.get(SemanticKeys.TranslationStatus);
                            if (obj == null) {
                                obj = null;
                            }
                            if (obj != null) {
                                Object obj2 = config.get(SemanticsActions.ClearTranslation);
                                AccessibilityAction accessibilityAction = (AccessibilityAction) (obj2 != null ? obj2 : null);
                                if (accessibilityAction != null && (valueProvider = (Function0) accessibilityAction.action) != null) {
                                    Boolean result = (Boolean) valueProvider.invoke();
                                }
                            }
                        }
                        // Moves the next slot's tag into the low byte.
                        j >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so the scan stops after it.
                    if (i2 != 8) {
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
     * Sets SHOW_ORIGINAL, then calls TranslationToggle(false) only on nodes whose
     * TranslationStatus is TRUE. It uses the same slot walk as onClearTranslation.
     */
    public final boolean onHideTranslation(View view) {
        Function1 function1;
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
                long j = groups[i];
                if ((~j << 7 & j & -9187201950435737472L) != -9187201950435737472L) {
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            ViewNodeEntry viewNodeEntry = (ViewNodeEntry) ((Object[]) values)[(i << 3) + i3];
                            MutableScatterMap properties = viewNodeEntry.node.config.properties;
                            Object obj = properties.get(SemanticKeys.TranslationStatus);
                            if (obj == null) {
                                obj = null;
                            }
                            // Nodes with FALSE or no status are left untouched.
                            if (Intrinsics.areEqual(obj, Boolean.TRUE)) {
                                Object obj2 = properties.get(SemanticsActions.TranslationToggle);
                                AccessibilityAction accessibilityAction = (AccessibilityAction) (obj2 != null ? obj2 : null);
                                if (accessibilityAction != null) {
                                    Function1 function = (Function1) accessibilityAction.action;
                                    if (function != null && (function1 = function) != null) {
                                        Boolean result = (Boolean) function1.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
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
     * Sets SHOW_TRANSLATED, then calls TranslationToggle(true) only on nodes whose
     * TranslationStatus is FALSE.
     */
    public final boolean onShowTranslation(View view) {
        Function1 function1;
        view.getClass();
        TranslationContext contentCaptureManager$ui = ((AndroidComposeView) view).getContentCaptureManager$ui();
        contentCaptureManager$ui.getClass();
        // The mode changes even if no node is toggled. Every handler returns true.
        contentCaptureManager$ui.mode = TranslationMode.SHOW_TRANSLATED;
        IntObjectMap map = contentCaptureManager$ui.getSemanticsMap();
        Object values = map.values;
        long[] groups = map.metadata;
        int length = groups.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = groups[i];
                if ((~j << 7 & j & -9187201950435737472L) != -9187201950435737472L) {
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            ViewNodeEntry viewNodeEntry = (ViewNodeEntry) ((Object[]) values)[(i << 3) + i3];
                            MutableScatterMap properties = viewNodeEntry.node.config.properties;
                            Object obj = properties.get(SemanticKeys.TranslationStatus);
                            if (obj == null) {
                                obj = null;
                            }
                            if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                                Object obj2 = properties.get(SemanticsActions.TranslationToggle);
                                AccessibilityAction accessibilityAction = (AccessibilityAction) (obj2 != null ? obj2 : null);
                                if (accessibilityAction != null) {
                                    Function1 function = (Function1) accessibilityAction.action;
                                    if (function != null && (function1 = function) != null) {
                                        Boolean result = (Boolean) function1.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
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
