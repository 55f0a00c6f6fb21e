package unnamed;

import android.graphics.Typeface;

/** Stand-in for AndroidX emoji2's MetadataRepo (emoji2 is not served here): the loaded emoji font. */
public final class MetadataRepo {
    public final Typeface typeface;

    public MetadataRepo(Typeface typeface) {
        this.typeface = typeface;
    }
}
