/*
 * A list-writing operation that copies each element of the list in source slot 1 into writer at
 * consecutive indexes, starting from the int found in source slot 0.
 */
package unnamed;

import java.util.List;

public final class ListCopyOp extends BaseModifier {
   public static final ListCopyOp DEFAULT = new ListCopyOp(0, 2, 1);

   @Override
   public final void apply(sp0 source, pe writer, kj2 mutations, r52 context, au1 orderTracking) {
      int base = ((c11)source.c(0)).a;
      List values = (List)source.c(1);
      int size = values.size();

      // For example, base 3 and values [a, b] call c and f with (3, a) and then (4, b). An empty
      // list writes nothing.
      for(int offset = 0; offset < size; ++offset) {
         Object value = values.get(offset);
         int index = base + offset;
         writer.c(index, value);
         writer.f(index, value);
      }
   }

   public ListCopyOp(int ints, int objects, int extra) {
      super(ints, objects, extra);
   }
}
