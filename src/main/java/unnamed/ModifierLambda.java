/*
 * Restart lambda that captures the arguments of a row composable and calls it again with the
 * Composer it is given; the second argument is ignored. Mode 0, from the first constructor, calls
 * ColorUtils.renderRow. Mode 1 calls ColorUtils.renderRowWithSlot with null in the slot position,
 * because the second constructor does not store its Objects2 argument.
 */
package unnamed;


import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class ModifierLambda implements Function2 {
  /**
   * Set only by the constructor that was used: 0 for the first, 1 for the second.
   */
  public final byte mode;
  public final Function0 context;
  public final Modifier modifier;
  public final boolean enabled;
  public final AnimationSpecFactory alignment;
  public final LayoutOption layout;
  public final PaddingSpec style;
  public final ComposableWrapper shape;
  /**
   * Flags received by the first call; bit 0 is added and they pass through updateChangedFlags
   * before each call.
   */
  public final int changedFlags;

  public ModifierLambda(Function0 context, Modifier modifier, boolean enabled, AnimationSpecFactory alignment, LayoutOption layout, PaddingSpec style, ComposableWrapper shape, int i) {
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

  public ModifierLambda(Function0 context, Modifier modifier, boolean enabled, AnimationSpecFactory alignment, LayoutOption layout, Objects2 objects, PaddingSpec style, ComposableWrapper shape, int i) {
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
    Unit unit = Unit.INSTANCE;
    int i = this.changedFlags;
    switch (b) {
      case 0:
        Composer composer = (Composer) obj;
        // Both branches build the flags the same way; they differ only in which ColorUtils method
        // they call and in the null slot argument.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        ColorUtils.renderRow(this.context, this.modifier, this.enabled, this.alignment, this.layout, this.style, this.shape, composer, interleaveBits);
        return unit;
      default:
        Composer composer2 = (Composer) obj;
        int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        ColorUtils.renderRowWithSlot(this.context, this.modifier, this.enabled, this.alignment, this.layout, null, this.style, this.shape, composer2, interleaveBits2);
        return unit;
    }
  }

}
