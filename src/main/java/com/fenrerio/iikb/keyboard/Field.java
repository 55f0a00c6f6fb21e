package com.fenrerio.iikb.keyboard;

import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import unnamed.Companion;
import unnamed.SurroundingSnapshot;
import unnamed.SurroundingTexts;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

/**
 * Reads and edits the current editor's text. One snapshot of the text around the cursor is cached,
 * and every edit clears it, so the next read after an edit queries the editor again.
 */
public final class Field {
 @Deprecated public static final int WINDOW = 2_000;

    private final InputMethodService service;
    private SurroundingSnapshot around;

    public Field(InputMethodService service) {
        this.service = service;
    }

    private InputConnection getConnection() { return service.getCurrentInputConnection(); }

    /**
     * Returns null when there is no connection or the editor gives no text before the cursor.
     */
    private SurroundingSnapshot read() {
        var cached = around;
        if (cached != null) return cached;
        var c = getConnection();
        if (c == null) return null;

        SurroundingSnapshot value = null;
        if (Build.VERSION.SDK_INT >= 31) {
            var around = SurroundingTexts.getSurroundingText(c);
            if (around != null) {
                var text = around.getText().toString();
                // Clamping keeps 0 <= start <= end <= length so substring cannot throw; a reported
                // start 5 and end 3 on 10 characters gives an empty selection at 5.
                var start = RangesKt.coerceIn(around.getSelectionStart(), 0, text.length());
                var end = RangesKt.coerceIn(around.getSelectionEnd(), start, text.length());
                var offset = around.getOffset();
                // The absolute cursor is offset + end, e.g. 100 + 7 = 107. It is null when the
                // editor reports a negative offset.
                value = new SurroundingSnapshot(
                    text.substring(0, start),
                    text.substring(start, end),
                    text.substring(end),
                    (offset >= 0 ? offset : null) == null ? null : (offset + end));
            }
        }
        // This path is also taken on API 31 and up when getSurroundingText returned null.
        if (value == null) {
            var before = c.getTextBeforeCursor(WINDOW, 0);
            if (before == null) return null;
            var beforeStr = before.toString();
            if (beforeStr == null) return null;
            var selected = c.getSelectedText(0);
            var selectedStr = selected == null ? null : selected.toString();
            if (selectedStr == null) selectedStr = "";
            var after = c.getTextAfterCursor(WINDOW, 0);
            var afterStr = after == null ? null : after.toString();
            if (afterStr == null) afterStr = "";
            // This path never knows the absolute cursor, so move() falls back to extracted text.
            value = new SurroundingSnapshot(beforeStr, selectedStr, afterStr, null);
        }
        around = value;
        return value;
    }

    /**
     * @return text after the cursor as bytes, or {@code null} if there is no
     *  connected editor or the editor did not expose readable text.
     */
    public byte[] after() {
        var a = read();
        return a == null ? null : StringsKt.encodeToByteArray(a.after);
    }

    /**
     * @return text before the cursor as bytes, or {@code null} if there is no
     *  connected editor or the editor did not expose readable text.
     */
    public byte[] before() {
        var a = read();
        return a == null ? null : StringsKt.encodeToByteArray(a.before);
    }

    public void deleteBefore(int codeUnits) {
        around = null;
        var c = getConnection();
        if (c != null) c.deleteSurroundingText(codeUnits, 0);
    }

    public void deleteSelection() {
        around = null;
        var c = getConnection();
        if (c != null) c.commitText("", 1);
    }

    /**
     * Invalidates all cached text and selection state for the current editor
     * without changing the selection itself.
     */
    public void forget() { around = null; }

    public void insert(byte[] text) {
        var s = StringsKt.decodeToString(text);
        around = null;
        // A newline first tries the editor action; a raw newline is sent only if the action was
        // not handled.
        if (s.equals("\n") && service.sendDefaultEditorAction(true)) return;
        if (s.equals("\n")) { service.sendKeyChar('\n'); return; }
        var c = getConnection();
        if (c != null) c.commitText(s, 1);
    }

    /**
     * Collapses the selection to a cursor moved by the given offset.
     *
     * @param delta offset from the cached/currently reported selection end
     */
    public void move(int delta) {
        var c = getConnection();
        if (c == null) return;
        var a = read();
        int position;
        if (a != null && a.cursorOffset != null) {
            position = a.cursorOffset;
        } else {
            var extracted = c.getExtractedText(new ExtractedTextRequest(), 0);
            if (extracted == null) return;
            // Absolute end of the selection, e.g. startOffset 200 + selectionEnd 5 = 205.
            position = extracted.startOffset + extracted.selectionEnd;
        }
        around = null;
        position += delta;
        // Only the lower bound is clamped; a position past the end goes to the editor as is.
        if (position < 0) position = 0;
        c.setSelection(position, position);
    }

    /**
     * @return selected text as bytes, or {@code null} if there is no connected
     *  editor or the editor did not expose readable text.
     */
    public byte[] selected() {
        var a = read();
        return a == null ? null : StringsKt.encodeToByteArray(a.selected);
    }

    private static final Companion Companion = new Companion();
    public static final int $stable = (8);
}
