/*
 * A remembered holder for a composable block that can be called with several arities. Each invoke
 * variant opens a restart group under key and records the current recompose scope when tracked. It
 * then ORs into the caller's changed bits a flag saying whether this wrapper differs from the one
 * last stored, and calls the block cast to the matching FunctionN. If the group can be restarted,
 * it registers a restart object that reruns the same variant with the saved arguments. update
 * swaps the block and invalidates the recorded scopes so they run the new one.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ComposableWrapper implements Function2, Function3, Function4, Function5 {
   /**
    * Group key passed to startRestartGroup by every invoke variant.
    */
   public final int key;
   /**
    * When false, trackRecompose records nothing and update invalidates nothing.
    */
   public final boolean tracked;
   /**
    * The wrapped function; its arity must match the variant that calls it, and each variant checks
    * this before casting.
    */
   public Object block;
   /**
    * The first valid scope recorded by trackRecompose; further distinct scopes go to
    * trackedScopes.
    */
   public RecomposeScopeImpl trackedScope;
   /**
    * Stays null until a second distinct, valid scope is seen while trackedScope is still valid.
    */
   public ArrayList trackedScopes;

   public ComposableWrapper(int key, boolean tracked, Object block) {
      this.key = key;
      this.tracked = tracked;
      this.block = block;
   }

   // The wrapper a call site keeps across compositions: made and remembered on the first pass,
   // later passes take the remembered one and give it the new block.
   public static ComposableWrapper composableLambda(Composer composer, int key, boolean tracked, Object block) {
      Object remembered = composer.rememberedValue();
      // The Empty marker means nothing is remembered at this position yet, which is the first
      // composition of this call site.
      if (remembered == Composer.Companion.getEmpty()) {
         ComposableWrapper wrapper = new ComposableWrapper(key, tracked, block);
         // Storing the wrapper in the slot lets the next pass at the same position find it through
         // rememberedValue.
         composer.updateRememberedValue(wrapper);
         return wrapper;
      }
      // Assumes the slot at this position holds a ComposableWrapper; any other value makes the
      // cast throw ClassCastException.
      ComposableWrapper wrapper = (ComposableWrapper)remembered;
      wrapper.update(block);
      return wrapper;
   }

   // A new block makes every scope that ran the old one compose again.
   public final void update(Object block) {
      // Compares references, so passing the same instance is a no-op, while an equal but new
      // lambda still triggers invalidation.
      if (this.block == block) {
         return;
      }
      // Going from a null block to a non-null one invalidates nothing.
      boolean first = this.block == null;
      this.block = block;
      if (!first && this.tracked) {
         if (this.trackedScope != null) {
            this.trackedScope.invalidate();
            // Cleared because a scope that reruns records itself again through trackRecompose.
            this.trackedScope = null;
         }
         if (this.trackedScopes != null) {
            for (Object scope : this.trackedScopes) {
               ((RecomposeScopeImpl)scope).invalidate();
            }
            // The list is emptied but kept, so later scopes reuse it instead of allocating a new
            // one.
            this.trackedScopes.clear();
         }
      }
   }

   public final Object invoke(String first, String second, Color color, Boolean checked, Object value, Composer composer, Integer changed) {
      // Typed entry for a seven-parameter block with five arguments; unboxing changed throws
      // NullPointerException if it is null.
      return this.invokeLabeled(first, second, color, checked, value, composer, changed.intValue());
   }

   @Override
   public final Object invoke(Object arg, Object composer, Object changed) {
      // Function3 entry: one argument plus composer and changed, routed to invokeScoped.
      return this.invokeScoped(arg, (Composer)composer, ((Number)changed).intValue());
   }

   public final Object invokeComposable(int changed, Composer composer) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      // bitsForSlot puts 2 (wrapper differs) or 1 (same wrapper) into slot 0, the slot just past
      // the block's arguments, since this block takes none.
      int flags = changed | (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 0) : ComposableLambdaKt.bitsForSlot(1, 0));
      Object block = this.block;
      // The block is cast to Function2, so it must take the composer and flags.
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
      Object result = ((Function2)block).invoke(composer, flags);
      // A non-null scope means this group can be restarted on its own, so it receives a callable
      // that reruns this variant.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // A bound reference to this wrapper's two-argument invoke, so a restart comes back
         // through invoke(Object, Object) and then invokeComposable.
         scope.updateScope(new BoundFunctionRef(
            2, this, ComposableWrapper.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte)0
         ));
      }

      return result;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer current = (Composer)composer;
      // Function2 entry for a block that takes only the composer and flags.
      return this.invokeComposable(((Number)changed).intValue(), current);
   }

   @Override
   public final Object invoke(Object first, Object second, Object content, Object composer, Object changed) {
      Composer current = (Composer)composer;
      int flags = ((Number)changed).intValue();
      // Function5 entry: two arguments and a Function0 content; the cast throws if content is not
      // a Function0.
      return this.invokeWithRoot(first, second, (Function0)content, current, flags);
   }

   public final Object invokeScoped(Object arg, Composer composer, int changed) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      // Slot 1 for the wrapper bits because one argument comes before them.
      int flags = (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 1) : ComposableLambdaKt.bitsForSlot(1, 1)) | changed;
      Object block = this.block;
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 3);
      Object result = ((Function3)block).invoke(arg, composer, flags);
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Saves the caller's original changed value rather than flags, so a restart works out the
         // wrapper bits again through composer.changed.
         scope.updateScope(new ScopedRestart((byte)2, changed, this, arg));
      }

      return result;
   }

   public final Object invokeWithRoot(Object first, Object second, Function0 content, Composer composer, int changed) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      // Slot 3 because first, second and content come before the wrapper bits.
      int flags = (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 3) : ComposableLambdaKt.bitsForSlot(1, 3)) | changed;
      Object block = this.block;
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 5);
      Object result = ((Function5)block).invoke(first, second, content, composer, flags);
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BlockRestart(this, first, second, content, changed));
      }

      return result;
   }

   public final Object invoke(String label, Boolean checked, CollectionScope itemScope, Object first, Object second, Composer composer, Integer changed) {
      // Typed entry for a seven-parameter block whose five arguments start with a label and a
      // checked flag; it delegates to invokeNamed.
      return this.invokeNamed(label, checked, itemScope, first, second, composer, changed.intValue());
   }

   @Override
   public final Object invoke(Object first, Object second, Object composer, Object changed) {
      // Function4 entry: two arguments, routed to invokeWithBlock.
      return this.invokeWithBlock(first, second, (Composer)composer, ((Number)changed).intValue());
   }

   public final Object invokeWithBlock(Object first, Object second, Composer composer, int changed) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      // Slot 2 because two arguments come before the wrapper bits.
      int flags = (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 2) : ComposableLambdaKt.bitsForSlot(1, 2)) | changed;
      Object block = this.block;
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 4);
      Object result = ((Function4)block).invoke(first, second, composer, flags);
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PairRestart(this, first, second, changed));
      }

      return result;
   }

   public final Object invokeNamed(String label, Boolean checked, CollectionScope itemScope, Object first, Object second, Composer composer, int changed) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      // Slot 5 because the block takes five arguments before the composer.
      int flags = changed | (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 5) : ComposableLambdaKt.bitsForSlot(1, 5));
      Object block = this.block;
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 7);
      Object result = ((Function7)block).invoke(label, checked, itemScope, first, second, composer, flags);
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The seven-argument constructor gives kind 0, so a restart calls invokeNamed again.
         scope.updateScope(new NamedRestart(this, label, checked, itemScope, first, second, changed));
      }

      return result;
   }

   public final Object invokeLabeled(String first, String second, Color color, Boolean checked, Object value, Composer composer, int changed) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      // Uses the same slot 5 as invokeNamed, since both pass five arguments.
      int flags = changed | (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 5) : ComposableLambdaKt.bitsForSlot(1, 5));
      Object block = this.block;
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 7);
      Object result = ((Function7)block).invoke(first, second, color, checked, value, composer, flags);
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Kind 1 sends the restart back to invokeLabeled, with the arguments stored in this
         // method's parameter order.
         scope.updateScope(new NamedRestart(this, first, second, color, checked, value, changed, (byte)1));
      }

      return result;
   }

   // Records the current recompose scope while tracking is enabled.
   public final void trackRecompose(Composer composer) {
      if (this.tracked) {
         // With no current scope there is nothing to record.
         RecomposeScopeImpl scope = (RecomposeScopeImpl)composer.getRecomposeScope();
         if (scope != null) {
            // Every scope seen while tracking is marked used.
            composer.recordUsed(scope);
            RecomposeScopeImpl current = this.trackedScope;
            // Goes to the list only when a valid trackedScope exists and the new scope is a
            // different object with a different anchor. Otherwise the new scope replaces
            // trackedScope below. Example: a call under scope A stores A; a later call under scope
            // B, while A is still valid, adds B to the list.
            if (current != null && current.getValid() && current != scope && !Intrinsics.areEqual(current.getAnchor(), scope.getAnchor())) {
               ArrayList scopes = this.trackedScopes;
               if (scopes == null) {
                  (this.trackedScopes = new ArrayList<>()).add(scope);
                  return;
               }

               int size = scopes.size();
               for (int index = 0; index < size; index++) {
                  RecomposeScopeImpl other = (RecomposeScopeImpl)scopes.get(index);
                  // Reuses an entry that is null, no longer valid, the same scope or at the same
                  // anchor, so stale or repeated scopes do not make the list grow.
                  if (other == null || !other.getValid() || other == scope || Intrinsics.areEqual(other.getAnchor(), scope.getAnchor())) {
                     scopes.set(index, scope);
                     return;
                  }
               }

               // No reusable entry was found, so the list grows by one.
               scopes.add(scope);
               return;
            }

            // Reached when trackedScope is null, invalid, the same object or at the same anchor as
            // the new scope.
            this.trackedScope = scope;
         }
      }
   }

   /**
    * Restart of a one-argument ComposableWrapper call: runs the wrapper again with the argument and
    * the caller's original changed bits. kind tells the wrapper's restarts apart; this one is 2.
    */
   public static final class ScopedRestart implements Function2 {
       /**
        * invoke never reads kind; the wrapper only ever passes 2.
        */
       public final byte kind;
       public final int changed;
       public final ComposableWrapper wrapper;
       public final Object arg;

       public ScopedRestart(byte kind, int changed, ComposableWrapper wrapper, Object arg) {
           this.kind = kind;
           this.changed = changed;
           this.wrapper = wrapper;
           this.arg = arg;
       }

       @Override
       public final Object invoke(Object composer, Object ignored) {
           // The saved flags go through updateChangedFlags and get bit 0 set before the wrapper
           // runs again; the second argument to invoke is not read.
           this.wrapper.invokeScoped(this.arg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
           return Unit.INSTANCE;
       }
   }

   /**
    * Restart of a two-argument ComposableWrapper call with the caller's original changed bits.
    */
   public static final class PairRestart implements Function2 {
       public final ComposableWrapper wrapper;
       public final Object first;
       public final Object second;
       public final int changed;

       public PairRestart(ComposableWrapper wrapper, Object first, Object second, int changed) {
           this.wrapper = wrapper;
           this.first = first;
           this.second = second;
           this.changed = changed;
       }

       @Override
       public final Object invoke(Object composer, Object ignored) {
           this.wrapper.invokeWithBlock(this.first, this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
           return Unit.INSTANCE;
       }
   }

   /**
    * Restart of a ComposableWrapper call with two arguments and a content block, with the caller's
    * original changed bits.
    */
   public static final class BlockRestart implements Function2 {
       public final ComposableWrapper wrapper;
       public final Object first;
       public final Object second;
       public final Function0 content;
       public final int changed;

       public BlockRestart(ComposableWrapper wrapper, Object first, Object second, Function0 content, int changed) {
           this.wrapper = wrapper;
           this.first = first;
           this.second = second;
           this.content = content;
           this.changed = changed;
       }

       @Override
       public final Object invoke(Object composer, Object ignored) {
           this.wrapper.invokeWithRoot(this.first, this.second, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
           return Unit.INSTANCE;
       }
   }

   /**
    * Restart of a five-argument ComposableWrapper call with the caller's original changed bits.
    * Kind 0 reruns invokeNamed (a context-menu item: label, enabled, the menu's colours, icon, click); kind 1 reruns
    * invokeLabeled (two strings, colour, checked, value).
    */
   public static final class NamedRestart implements Function2 {
       /**
        * 0 from the typed constructor, and 1 from invokeLabeled.
        */
       public final byte kind;
       public final ComposableWrapper wrapper;
       public final Object a;
       public final Object b;
       public final Object c;
       public final Object d;
       public final Object e;
       public final int changed;

       /**
        * Typed form for invokeNamed's arguments; it always gives kind 0.
        */
       public NamedRestart(ComposableWrapper wrapper, String label, Boolean checked, CollectionScope itemScope, Object first, Object second, int changed) {
           this(wrapper, label, checked, itemScope, first, second, changed, (byte) 0);
       }

       public NamedRestart(ComposableWrapper wrapper, Object a, Object b, Object c, Object d, Object e, int changed, byte kind) {
           this.kind = kind;
           this.wrapper = wrapper;
           this.a = a;
           this.b = b;
           this.c = c;
           this.d = d;
           this.e = e;
           this.changed = changed;
       }

       @Override
       public final Object invoke(Object composer, Object ignored) {
           int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
           // The casts below work only if a to e were stored in the parameter order of the variant
           // that kind names.
           if (this.kind == 0) {
               this.wrapper.invokeNamed((String) this.a, (Boolean) this.b, (CollectionScope) this.c, this.d, this.e, (Composer) composer, flags);
           } else {
               this.wrapper.invokeLabeled((String) this.a, (String) this.b, (Color) this.c, (Boolean) this.d, this.e, (Composer) composer, flags);
           }
           return Unit.INSTANCE;
       }
   }
}
