package unnamed;

import android.view.textclassifier.TextClassification;

/**
 * Stand-in for foundation's text-classification menu item: the classification of the selected
 * text and which of its actions the item runs (negative for the classification's own intent).
 */
public final class RemoteActionItem implements MenuElement {
    public final TextClassification classification;
    public final int actionIndex;

    public RemoteActionItem(TextClassification classification, int actionIndex) {
        this.classification = classification;
        this.actionIndex = actionIndex;
    }
}
