package unnamed;

/**
 * One class serves two call shapes. The constructor used fixes mode, and mode decides which
 * renderer invoke forwards to.
 */
public final class ModifierLambda implements BiLambda {
  public final byte mode;
  public final ValueProvider context;
  public final Modifier2 modifier;
  public final boolean enabled;
  public final AnimationSpecFactory alignment;
  public final LayoutOption layout;
  public final PaddingSpec style;
  public final ComposableWrapper shape;
  public final int changedFlags;

  public ModifierLambda(ValueProvider context, Modifier2 modifier, boolean enabled, AnimationSpecFactory alignment, LayoutOption layout, PaddingSpec style, ComposableWrapper shape, int i) {
    this.mode = (byte) 0;
    this.context = context;
    this.modifier = modifier;
    this.enabled = enabled;
    this.alignment = alignment;
    this.layout = layout;
    this.style = style;
    this.shape = shape;
    this.changedFlags = i;
  }

  /**
   * The objects argument is not stored. Mode 1 always passes null in that position to
   * renderRowWithSlot.
   */
  public ModifierLambda(ValueProvider context, Modifier2 modifier, boolean enabled, AnimationSpecFactory alignment, LayoutOption layout, Objects2 objects, PaddingSpec style, ComposableWrapper shape, int i) {
    this.mode = (byte) 1;
    this.context = context;
    this.modifier = modifier;
    this.enabled = enabled;
    this.alignment = alignment;
    this.layout = layout;
    this.style = style;
    this.shape = shape;
    this.changedFlags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte b = this.mode;
    UnitValue unit = UnitValue.INSTANCE;
    int i = this.changedFlags;
    switch (b) {
      case 0:
        ComposeContext composer = (ComposeContext) obj;
        // Both branches set the lowest bit of changedFlags before interleaving, so that bit is
        // always on when it reaches the renderer.
        int interleaveBits = MiscUtils.interleaveBits(i | 1);
        ColorUtils.renderRow(this.context, this.modifier, this.enabled, this.alignment, this.layout, this.style, this.shape, composer, interleaveBits);
        return unit;
      default:
        ComposeContext composer2 = (ComposeContext) obj;
        int interleaveBits2 = MiscUtils.interleaveBits(i | 1);
        ColorUtils.renderRowWithSlot(this.context, this.modifier, this.enabled, this.alignment, this.layout, null, this.style, this.shape, composer2, interleaveBits2);
        return unit;
    }
  }

}
