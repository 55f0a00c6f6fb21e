/*
 * A single Function1 class stands in for several small lambdas, each chosen by the kind byte of a
 * shared instance. invoke switches on kind. Kind 1 sets a content description on a semantics
 * receiver, and kind 4 maps Boolean.FALSE to an unspecified Color and an Integer ARGB value to a
 * Color. Kinds 0, 2 and 3 only cast their argument and return Unit, and any other kind casts to
 * ImageLoaderData and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MultiLambda implements Function1 {

   public static final MultiLambda NO_OP = new MultiLambda((byte) 0);
   public static final MultiLambda REMOVE_PHOTO_LABEL = new MultiLambda((byte) 1);
   public static final MultiLambda FIRST_FLOAT_ARRAY = new MultiLambda((byte) 2);
   public static final MultiLambda SECOND_FLOAT_ARRAY = new MultiLambda((byte) 3);
   public static final MultiLambda COLOR_OR_NULL = new MultiLambda((byte) 4);
   public static final MultiLambda NULL_RESULT = new MultiLambda((byte) 5);
   public final byte kind;

   public MultiLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            // The cast still runs, so an argument of the wrong type throws ClassCastException even
            // though the value is unused.
            LayoutPass pass = (LayoutPass) arg;
            return Unit.INSTANCE;
         case 1:
            SemanticsConfiguration receiver = (SemanticsConfiguration) arg;
            Semantics.setContentDescription(receiver, "Remove photo");
            return Unit.INSTANCE;
         case 2: {
            Matrix holder = (Matrix) arg;
            float[] values = holder.values;
            return Unit.INSTANCE;
         }
         case 3: {
            Matrix holder = (Matrix) arg;
            float[] values = holder.values;
            return Unit.INSTANCE;
         }
         case 4:
            Color color;
            // Any argument other than Boolean.FALSE is cast to Integer, so Boolean.TRUE would fail
            // that cast.
            if (Intrinsics.areEqual(arg, Boolean.FALSE)) {
               long fallback = Color.Unspecified;
               color = new Color(fallback);
            } else {
               color = new Color(Color.fromArgb((Integer) arg));
            }
            return color;
         default:
            ImageLoaderData source = (ImageLoaderData) arg;
            return null;
      }
   }
}
