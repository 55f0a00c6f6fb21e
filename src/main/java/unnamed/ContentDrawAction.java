/*
 * A composable callback that calls TapStatsUi.MissesByKeySection with the stored node, params,
 * maxLines and callback, and returns Unit. Both branches of the kind switch make the same call. In
 * both, the flags passed on come from updateChangedFlags(3073).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * kind picks the branch in invoke; any value other than 0 takes the default branch.
 */
public final class ContentDrawAction implements Function2 {
   public final byte kind;
   public final MemoryStats node;
   public final TextMetrics params;
   public final Integer maxLines;
   public final Function1 callback;

   public ContentDrawAction(MemoryStats node, TextMetrics params, Integer maxLines, Function1 callback, int flags, byte kind) {
      this.kind = kind;
      this.node = node;
      this.params = params;
      this.maxLines = maxLines;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      int flags;
      Composer composer;
      switch (kind) {
         case 0:
            composer = (Composer)composerArg;
            flags = (Integer)changed;
            flags = RecomposeScopeImplKt.updateChangedFlags(3073);
            TapStatsUi.MissesByKeySection(
               this.node,
               this.params,
               this.maxLines,
               this.callback,
               composer,
               flags
            );
            return result;
         default:
            composer = (Composer)composerArg;
            flags = (Integer)changed;
            flags = RecomposeScopeImplKt.updateChangedFlags(3073);
            TapStatsUi.MissesByKeySection(
               this.node,
               this.params,
               this.maxLines,
               this.callback,
               composer,
               flags
            );
            return result;
      }
   }
}
