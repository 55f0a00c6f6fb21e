/*
 * Fills the whole DrawScope with one base rectangle chosen from fillColor and emphasized, then
 * draws overlayColor over it. The class is a Function1 draw callback that returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextStyleApplier implements Function1 {
    /**
     * Color.Unspecified here makes invoke use a fixed light overlay instead of any color derived
     * from fillColor.
     */
    public final long fillColor;
    public final boolean emphasized;
    public final long overlayColor;

    public TextStyleApplier(long fillColor, long overlayColor, boolean emphasized) {
        this.fillColor = fillColor;
        this.emphasized = emphasized;
        this.overlayColor = overlayColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        long color = this.fillColor;
        boolean emphasized = this.emphasized;
        if (color != Color.Unspecified) {
            // When a color is specified but not emphasized, ColorConstants.DARK_OVERLAY is drawn
            // instead of fillColor.
            if (!emphasized) {
                DrawScope.drawRect$default(scope, ColorConstants.DARK_OVERLAY, 0L, 0L, 0.0F, 0, 126);
            } else {
                // The emphasized case with a specified color draws fillColor at half alpha.
                DrawScope.drawRect$default(scope, ColorConstants.halfAlpha(color), 0L, 0L, 0.0F, 0, 126);
            }
        } else {
            long fallback;
            int mode;
            int mask;
            // Unspecified color: the emphasized case uses ColorConstants.LIGHT_OVERLAY with mode 12
            // and mask 62, otherwise ColorConstants.FAINT_LIGHT_OVERLAY with mode 0.
            if (emphasized) {
                fallback = ColorConstants.LIGHT_OVERLAY;
                mode = 12;
                mask = 62;
            } else {
                fallback = ColorConstants.FAINT_LIGHT_OVERLAY;
                mode = 0;
                mask = 126;
            }
            // The mode and mask go straight to drawRect$default. The emphasized fallback uses mode
            // 12 with mask 62, while every other call uses mode 0 with mask 126.
            DrawScope.drawRect$default(scope, fallback, 0L, 0L, 0.0F, mode, mask);
        }
        // Drawn last, so overlayColor always sits on top of the base rectangle.
        DrawScope.drawRect$default(scope, overlayColor, 0L, 0L, 0.0F, 0, 126);
        return Unit.INSTANCE;
    }
}
