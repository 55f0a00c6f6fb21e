package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.SurroundingText;

import com.fenrerio.iikb.keyboard.Field;

/** The API 31 read of the text around the cursor, a window of Field.WINDOW on each side. */
public final class SurroundingTexts {
    private SurroundingTexts() {}

    public static SurroundingText getSurroundingText(InputConnection connection) {
        return connection.getSurroundingText(Field.WINDOW, Field.WINDOW, 0);
    }
}
