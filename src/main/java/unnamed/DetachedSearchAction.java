package unnamed;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.IntProgression;

/**
 * SearchAction's kind 0, which nothing builds: the restart of a composable over the list that is
 * found nowhere. The lines are SearchAction's, chosen by kind the same way.
 */
public final class DetachedSearchAction implements Function2 {
   public final byte kind;
   public final List $items;

   public DetachedSearchAction(List items, int flags, byte kind) {
      this.kind = kind;
      this.$items = items;
   }

   @Override
   public final Object invoke(Object firstParam, Object changed) {
      byte kind = this.kind;
      boolean dirty = false;
      Unit result = Unit.INSTANCE;
      List items = this.$items;

      Composer c;
      int i;
      switch (kind) {
         case 0:
            c = (Composer)firstParam;
            i = (Integer)changed;
            ColorUtils.y(items, c, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         default:
            throw new IllegalStateException();
      }
   }
}
