/*
 * A deferred action that computes a popup position and stores it. invoke asks the host's position
 * provider to place contentSize within windowSize relative to anchor, for the host's layout
 * direction, and writes the packed result into target.value.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class SetValueAction implements Function0 {
   public final AnimatedProperty target;
   public final PopupHost host;
   public final IntBounds anchor;
   public final long windowSize;
   public final long contentSize;

   public SetValueAction(AnimatedProperty target, PopupHost host, IntBounds anchor, long windowSize, long contentSize) {
      this.target = target;
      this.host = host;
      this.anchor = anchor;
      this.windowSize = windowSize;
      this.contentSize = contentSize;
   }

   @Override
   public final Object invoke() {
      PopupHost host = this.host;
      // Provider and direction are read when invoke runs, not at construction, so changes made on
      // the host before then are used.
      PositionProvider provider = host.positionProvider;
      LayoutDirection direction = host.direction;
      long position = provider.calculatePosition(this.anchor, this.windowSize, direction, this.contentSize);
      this.target.value = position;
      return Unit.INSTANCE;
   }
}
