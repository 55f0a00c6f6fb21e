/*
 * Field object handed to the native preview call. It holds no text: every read returns an empty
 * byte array and every edit is ignored, so the preview always sees an empty field with no
 * selection.
 */
package com.fenrerio.iikb.app;

public final class PreviewField {

    public final byte[] after() {

        return new byte[0];
    }

    public final byte[] before() {

        return new byte[0];
    }

    public final void deleteBefore(int bytes) {
    }

    public final void deleteSelection() {
    }

    public final void insert( byte[] bytes) {
        // Only null-checks its argument and keeps nothing.
        bytes.getClass();
    }

    public final void move(int by) {
    }

    public final byte[] selected() {

        return new byte[0];
    }

    public static final int $stable = 0;
}
