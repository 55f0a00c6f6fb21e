/*
 * One clipboard panel row; its constructor rejects rows that lack a required field and fills
 * absent optional ones with defaults.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A row of the clipboard panel as the engine gives it.
 */
public final class ClipRow {
    public final String text;
    public final String kind;
    public final String length;
    public final String age;
    public final boolean pinned;
    public final double found;
    public final String site;
    public final String name;
    public final Integer color;
    public final String image;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public ClipRow(int seen, String text, String kind, String length, String age, boolean pinned, double found, String site, String name, Integer color, String image) {
        // 27 covers bits 0, 1, 3 and 4, so text, kind, age and pinned are required; seen = 25
        // lacks kind, 25 & 27 = 25, so it throws.
        if (27 != (seen & 27)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 27, ClipRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.kind = kind;
        // Optional fields fall back when their bit is unset: with seen = 27, length, site, name,
        // color and image are null and found is 0.0.
        this.length = (seen & 4) == 0 ? null : length;
        this.age = age;
        this.pinned = pinned;
        this.found = (seen & 32) == 0 ? 0.0 : found;
        this.site = (seen & 64) == 0 ? null : site;
        this.name = (seen & 128) == 0 ? null : name;
        this.color = (seen & 256) == 0 ? null : color;
        this.image = (seen & 512) == 0 ? null : image;
    }
}
