/*
 * Holds one text layout for fixed text, style, wrapping, density and font resolver. It rebuilds
 * the layout only when asked for a different layout direction or when the cached layout reports
 * itself invalid.
 */
package unnamed;


import kotlin.collections.EmptyList;
public final class TextLayoutCache {
    public final AnnotatedText text;
    public final TextStyle style;
    public final boolean softWrap;
    public final Density density;
    public final FontFamilyResolver fontFamilyResolver;
    public TextLayout cachedLayout;
    /**
     * The direction the current layout was built for; it is null until the first updateLayout.
     */
    public LayoutDirection lastConstraints;

    public TextLayoutCache(AnnotatedText text, TextStyle style, boolean softWrap, Density density, FontFamilyResolver fontFamilyResolver) {
        this.text = text;
        this.style = style;
        this.softWrap = softWrap;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    public final void updateLayout(LayoutDirection direction) {
        TextLayout updatedLayout;
        TextLayout existingLayout = this.cachedLayout;
        if (existingLayout != null && direction == this.lastConstraints && !existingLayout.isInvalid()) {
            updatedLayout = existingLayout;
        } else {
            this.lastConstraints = direction;
            // The style is passed with the direction through TapStatsUi.resolveTextStyle before
            // building, so each direction gets its own resolved style.
            TextStyle resolvedStyle = TapStatsUi.resolveTextStyle(this.style, direction);
            updatedLayout = new TextLayout(this.text, resolvedStyle, EmptyList.INSTANCE, this.density, this.fontFamilyResolver, this.softWrap);
        }
        this.cachedLayout = updatedLayout;
    }
}
