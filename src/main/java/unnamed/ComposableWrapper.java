package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

/**
 * Wraps a block with a group key. Each invoke variant opens a restart group, calls the block at
 * its arity, and registers a restart that calls this wrapper again.
 */
public final class ComposableWrapper implements Lambda2, Function3, Lambda4, Lambda5, Lambda6, ListItemFactory, Lambda8, Lambda9, Lambda10, Lambda11, Lambda12, Lambda13, Lambda14, Lambda15, Lambda16, Lambda17, Lambda18, Lambda19, Lambda20 {
   public final int key;
   public final boolean tracked;
   public Object block;
   public RestartScope trackedScope;
   public ArrayList trackedScopes;

   public ComposableWrapper(int key, boolean tracked, Object block) {
      this.key = key;
      this.tracked = tracked;
      this.block = block;
   }

   @Override
   public final Object invoke(String first, String second, Color2 color, Boolean checked, Object value, ComposerApi composer, Integer changed) {
      // changed is unboxed, so a null Integer throws here and in the other boxed overloads.
      return this.invokeLabeled(first, second, color, checked, value, composer, changed.intValue());
   }

   @Override
   public final Object invoke(Object arg, Object composer, Object changed) {
      return this.invokeScoped(arg, (ComposerApi)composer, ((Number)changed).intValue());
   }

   public final Object invokeComposable(int changed, ComposerApi composer) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      // Adds 2 (wrapper changed) or 1 (unchanged) in this variant's slot of the flags. The other
      // variants do the same, each with its own slot.
      int flags = changed | (composer.changed(this) ? ChangedBits.forSlot(2, 0) : ChangedBits.forSlot(1, 0));
      Object block = this.block;
      // The block is cast to Lambda2, so it must take the composer and flags.
      FunctionArity.check(2, block);
      Object result = ((Lambda2)block).invoke(composer, flags);
      // When a scope comes back, its update block calls invoke on this wrapper again, so
      // recomposition re-runs the same block.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new BoundFunctionRef(
            2, this, ComposableWrapper.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte)0
         );
      }

      return result;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposerApi current = (ComposerApi)composer;
      return this.invokeComposable(((Number)changed).intValue(), current);
   }

   @Override
   public final Object invoke(Object first, Object second, Object content, Object composer, Object changed) {
      ComposerApi current = (ComposerApi)composer;
      int flags = ((Number)changed).intValue();
      return this.invokeWithRoot(first, second, (ValueProvider)content, current, flags);
   }

   public final Object invokeScoped(Object arg, ComposerApi composer, int changed) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      int flags = (composer.changed(this) ? ChangedBits.forSlot(2, 1) : ChangedBits.forSlot(1, 1)) | changed;
      Object block = this.block;
      FunctionArity.check(3, block);
      Object result = ((Function3)block).invoke(arg, composer, flags);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart captures the original changed value and argument, not the combined flags.
         // This keeps repeated restarts from piling up the wrapper's slot bits.
         scope.updateBlock = new ScopedRestart((byte)2, changed, this, arg);
      }

      return result;
   }

   public final Object invokeWithRoot(Object first, Object second, ValueProvider content, ComposerApi composer, int changed) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      int flags = (composer.changed(this) ? ChangedBits.forSlot(2, 3) : ChangedBits.forSlot(1, 3)) | changed;
      Object block = this.block;
      FunctionArity.check(5, block);
      Object result = ((Lambda5)block).invoke(first, second, content, composer, flags);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new BlockRestart(this, first, second, content, changed);
      }

      return result;
   }

   @Override
   public final Object invoke(String label, Boolean checked, ItemScope itemScope, Object first, Object second, ComposerApi composer, Integer changed) {
      return this.invokeNamed(label, checked, itemScope, first, second, composer, changed.intValue());
   }

   @Override
   public final Object invoke(Object first, Object second, Object composer, Object changed) {
      return this.invokeWithBlock(first, second, (ComposerApi)composer, ((Number)changed).intValue());
   }

   public final Object invokeWithBlock(Object first, Object second, ComposerApi composer, int changed) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      int flags = (composer.changed(this) ? ChangedBits.forSlot(2, 2) : ChangedBits.forSlot(1, 2)) | changed;
      Object block = this.block;
      FunctionArity.check(4, block);
      Object result = ((Lambda4)block).invoke(first, second, composer, flags);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new PairRestart(this, first, second, changed);
      }

      return result;
   }

   public final Object invokeNamed(String label, Boolean checked, ItemScope itemScope, Object first, Object second, ComposerApi composer, int changed) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      int flags = changed | (composer.changed(this) ? ChangedBits.forSlot(2, 6) : ChangedBits.forSlot(1, 6));
      Object block = this.block;
      FunctionArity.check(8, block);
      Object result = ((Lambda8)block).invoke(label, checked, itemScope, first, second, composer, flags);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new NamedRestart(this, label, checked, itemScope, first, second, changed);
      }

      return result;
   }

   public final Object invokeLabeled(String first, String second, Color2 color, Boolean checked, Object value, ComposerApi composer, int changed) {
      composer.startRestartGroup(this.key);
      this.trackRecompose(composer);
      int flags = changed | (composer.changed(this) ? ChangedBits.forSlot(2, 5) : ChangedBits.forSlot(1, 5));
      Object block = this.block;
      FunctionArity.check(7, block);
      Object result = ((ListItemFactory)block).invoke(first, second, color, checked, value, composer, flags);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new NamedRestart(this, first, second, color, checked, value, changed, (byte)1);
      }

      return result;
   }

   // Records the current recompose scope while tracking is enabled.
   public final void trackRecompose(ComposerApi composer) {
      if (this.tracked) {
         RestartScope scope = composer.recomposeScope();
         if (scope != null) {
            // Bit 1 is set on every scope seen while tracking.
            scope.flags |= 1;
            RestartScope current = this.trackedScope;
            // A second, distinct, still valid scope with a different anchor goes into the list. It
            // takes the first slot that is null, invalid, the same scope or the same anchor, and
            // is appended otherwise.
            if (current != null && current.isValid() && current != scope && !Objects2.areEqual(current.anchor, scope.anchor)) {
               ArrayList scopes = this.trackedScopes;
               if (scopes == null) {
                  (this.trackedScopes = new ArrayList<>()).add(scope);
                  return;
               }

               int size = scopes.size();
               for (int index = 0; index < size; index++) {
                  RestartScope other = (RestartScope)scopes.get(index);
                  if (other == null || !other.isValid() || other == scope || Objects2.areEqual(other.anchor, scope.anchor)) {
                     scopes.set(index, scope);
                     return;
                  }
               }

               scopes.add(scope);
               return;
            }

            // Becomes the single tracked scope when there is none yet, or when the old one is
            // invalid, identical or shares the anchor.
            this.trackedScope = scope;
         }
      }
   }
}
