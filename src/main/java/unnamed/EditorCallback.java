/*
 * Declares the operations that an editor host exposes: committing and releasing keys with
 * coordinates, inserting and replacing text, selection, undo and redo, finding matches, showing or
 * hiding the keyboard, and setting style, mode and range.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public interface EditorCallback {
    void commitKey(int index, String text, double x, double y);

    void clearMarkers();

    void clearSelection();

    void drawLabel(RectF rect, String label);

    /**
     * Returns a raw List, so callers must cast its elements; getSelectedItems and commitSwipe are
     * untyped in the same way.
     */
    List findMatches(String query);

    List getSelectedItems();

    float getWidth(int index);

    void hideKeyboard();

    void insertText(String text);

    void redo();

    void replaceText(String target, String replacement);

    void selectAll();

    void setColor(int color);

    void releaseKey(int index);

    void setEnabled(boolean enabled);

    void setFontName(String fontName);

    void setHint(String hint);

    void commitSlide(String value);

    void performKey(int index);

    void setMode(int mode);

    void setRange(int start, int end);

    void setStyle(EditKind kind);

    void commitSwipe(ArrayList samples);

    void selectOption(int index);

    void setTitle(String title);

    void showKeyboard();

    void undo();
}
