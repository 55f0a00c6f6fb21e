/*
 * Wraps a three-argument content function as a ContentSlot and keeps it in a public final field.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableFunction extends MathOpsKt implements ContentSlot {
   public final Function3 content;

   public ComposableFunction(Function3 content) {
      this.content = content;
   }
}
