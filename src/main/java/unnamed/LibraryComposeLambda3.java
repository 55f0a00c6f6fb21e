/*
 * Runs one of many two-argument lambda bodies chosen by kind, casting first and second to the
 * captured objects that kind expects and arg1 and arg2 to its call arguments. Some kinds are
 * composable: arg1 is a Composer and arg2 the changed flags, and they either run or skip to the
 * group end. Others measure layouts from a scope and constraints, insert list items, push a link
 * onto an annotated-string builder, or draw a node coordinator through a snapshot observer. The
 * default case steps a float toward a target with an easing. The locals read at the top are shared
 * by all cases, and each case returns Unit or a measurement result.
 */
package unnamed;

import android.text.format.DateUtils;

import java.text.NumberFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Triple;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.internal.RememberEventDispatcher;

/**
 * The library bodies that were merged into ComposeLambda3 (lazy list inserts, BoxWithConstraints and
 * lazy grid/layout measuring, annotated-string links, the text context menu, subcompose reuse,
 * NodeCoordinator drawing, a float animation step), chosen by kind like ComposeLambda3's own.
 */
public final class LibraryComposeLambda3 implements Function2 {
   public final byte kind;
   public final Object first;
   public final Object second;

   public LibraryComposeLambda3(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte kind = this.kind;
      Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;
      Object empty = Composer.Companion.getEmpty();
      Modifier modifierCompanion = EmptyModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      // Each kind is a separate lambda body sharing this class.
      switch(kind) {
         case 1: {
            KeyHolder keyHolder = (KeyHolder)first;
            ListBuilder listBuilder = (ListBuilder)second;
            int index = (Integer)arg1;
            ItemEntry item = (ItemEntry)arg2;
            // An item whose key is already in the filter is neither inserted nor reported;
            // otherwise it is inserted at index and the listener is notified once.
            if (!keyHolder.filter.contains(item.key)) {
               listBuilder.insert(index, item);
               listBuilder.listener.onChanged(unit);
            }

            return unit;
         }
         case 3: {
            MeasurePolicy measurePolicy = (MeasurePolicy)first;
            ComposableWrapper content = (ComposableWrapper)second;
            un2 scope = (un2)arg1;
            k20 constraints = (k20)arg2;
            // The constraints are wrapped in a LayoutScope, the content is built through a
            // ComposeLambda3 of kind 4, and it is subcomposed under slot id Unit before
            // measurePolicy.g measures it with the same constraints.
            LayoutScope boxScope = new LayoutScope(scope, constraints.a);
            ComposeLambda3 body = new ComposeLambda3(content, boxScope, (byte)4);
            return measurePolicy.g(scope, scope.f0(new ComposableWrapper(-431986394, true, body), unit), constraints.a);
         }
         case 8: {
            ld builder = (ld)first;
            h linkListener = (h)second;
            String url = (String)arg1;
            String text = (String)arg2;
            ku2 linkStyles = new ku2(new dl2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, ms2.c, null, 61439), null, null, null);
            ef1 link = new ef1(url, linkStyles, new LinkListener(linkListener, url));
            // The link range starts at the builder's current text length. It is pushed onto the
            // style stack f and also recorded in g, and its stack index is kept so the finally
            // block can close exactly this entry even if appending the text throws.
            kd range = new kd(link, builder.e.length(), 0, 12);
            ArrayList styleStack = builder.f;
            styleStack.add(range);
            builder.g.add(range);
            int index = styleStack.size() - 1;

            try {
               builder.c(text);
            } finally {
               builder.e(index);
            }

            return unit;
         }
         case 12: {
            ItemCollection collection = (ItemCollection)first;
            ItemsCollector collector = (ItemsCollector)second;
            Composer composer = (Composer)arg1;
            // updateChangedFlags(1) forces the low changed bit, so the restarted render runs with
            // its parameters treated as changed.
            collection.render(collector, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 13: {
            GroupRenderer renderer = (GroupRenderer)first;
            Group group = (Group)second;
            Composer composer = (Composer)arg1;
            renderer.render(group, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 14: {
            wr2 dataProvider = (wr2)first;
            hs2 menuHost = (hs2)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // The body runs unless the low two bits of changed equal 2; for example, changed 2 may
            // skip, while 0, 1 or 3 always run.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               boolean providerChanged = composer.changed(dataProvider);
               Object remembered = composer.rememberedValue();
               // The State is rebuilt only when dataProvider changes; its current value is read on
               // every pass, so menu data updates reach o70.a without rebuilding it.
               if (providerChanged || remembered == empty) {
                  remembered = ck2.b(new MethodRef(0, dataProvider, wr2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte)4));
                  composer.updateRememberedValue(remembered);
               }

               o70.a(menuHost, (vr2)((State)remembered).getValue(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            hs2 menuHost = (hs2)first;
            vr2 menuData = (vr2)second;
            Composer composer = (Composer)arg1;
            o70.a(menuHost, menuData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 20: {
            ValueHolder holder = (ValueHolder)first;
            Function2 content = (Function2)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Boolean activeValue = (Boolean)holder.state.getValue();
               boolean active = activeValue;
               // Opens a reusable group keyed by the active value; endReusableGroup closes it at the
               // end of this branch.
               composer.startReusableGroup(207, activeValue);
               boolean activeChanged = composer.changed(active);
               if (active) {
                  content.invoke(composer, 0);
               } else {
                  // If the flag did not change, the existing contents are skipped; if it did, they
                  // are deactivated so they can be reused when the value turns true again.
                  composer.deactivateToEndGroup(activeChanged);
               }

               composer.endReusableGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            ns0 columns = (ns0)first;
            ue arrangement = (ue)second;
            Density density = (Density)arg1;
            k20 constraints = (k20)arg2;
            if (k20.h(constraints.a) == Integer.MAX_VALUE) {
               nz0.a("LazyVerticalGrid's width should be bound by parent.");
            }

            // The width check above runs first because an unbounded width of Integer.MAX_VALUE
            // cannot be split into columns.
            int maxWidth = k20.h(constraints.a);
            int spacing = density.n0(arrangement.b());
            int count = columns.a;
            // Spacing is removed before splitting, and the leftover pixels go one each to the
            // first columns. For example, maxWidth 102, 4 columns and spacing 4 give available 90,
            // base 22 and remainder 2, so the sizes are 23, 23, 22 and 22. The column count must
            // be at least 1, since it divides available.
            int available = maxWidth - (count - 1) * spacing;
            int baseSize = available / count;
            int remainder = available % count;
            ArrayList sizes = new ArrayList(count);

            for(int column = 0; column < count; column++) {
               sizes.add(Integer.valueOf((column < remainder ? 1 : 0) + baseSize));
            }

            int[] sizeArray = CollectionsKt.toIntArray(sizes);
            int[] positions = new int[sizeArray.length];
            // The arrangement fills positions from the sizes, always using left-to-right
            // direction, and the sizes and positions are returned together.
            arrangement.t(density, maxWidth, sizeArray, LayoutDirection.Ltr, positions);
            return new ga1(sizeArray, positions);
         }
         case 22: {
            ComposableCache itemProvider = (ComposableCache)first;
            ComposableEntry itemState = (ComposableEntry)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               bb1 items = (bb1)itemProvider.resolver.invoke();
               int index = itemState.hash;
               Object key = itemState.key;
               // The cached index is trusted only while it is within range and still maps to the
               // same key. Otherwise the key is searched again, and the cache is updated only when
               // it is found, since -1 means the item is gone.
               if (index >= items.a() || !items.b(index).equals(key)) {
                  index = items.e(key);
                  if (index != -1) {
                     itemState.hash = index;
                  }
               }

               if (index != -1) {
                  // The found and missing branches use different group keys, so the composer
                  // treats a switch between them as replacing the group.
                  composer.startReplaceGroup(-1664741271);
                  kf0.e(items, itemProvider.owner, index, itemState.key, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1664505826);
                  composer.endReplaceGroup();
               }

               // The action is rebuilt only when itemState changed; the effect is keyed on every pass,
               // even for a missing item.
               boolean stateChanged = composer.changedInstance(itemState);
               Object remembered = composer.rememberedValue();
               if (stateChanged || remembered == empty) {
                  remembered = new StrengthAction(itemState, (byte)9);
                  composer.updateRememberedValue(remembered);
               }

               EffectsKt.DisposableEffect(key, (Function1)remembered, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            ComposableCache itemProvider = (ComposableCache)first;
            db1 measurePolicy = (db1)second;
            un2 scope = (un2)arg1;
            k20 constraints = (k20)arg2;
            // Builds a measure scope from the item provider and subcompose scope and hands it to
            // the policy with the raw constraints.
            return measurePolicy.a(new eb1(itemProvider, scope), constraints.a);
         }
         case 24: {
            ComposableWrapper content = (ComposableWrapper)first;
            ComposableItem item = (ComposableItem)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(item, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            kq1 coordinator = (kq1)first;
            hq1 drawBlock = (hq1)second;
            io canvas = (io)arg1;
            GraphicsLayer layer = (GraphicsLayer)arg2;
            LayoutNode layoutNode = coordinator.y;
            // When layoutNode.I() is true, the canvas and layer are stored on the coordinator and
            // drawBlock runs through the snapshot observer with kq1.Z as its callback, so state
            // reads during drawing are tracked. W is false after such a draw and true when the
            // draw did not happen.
            if (layoutNode.I()) {
               coordinator.T = canvas;
               coordinator.S = layer;
               sv1 snapshotObserver = w81.a(layoutNode).getSnapshotObserver();
               od1 onCommit = kq1.Z;
               snapshotObserver.a.c(coordinator, onCommit, drawBlock);
               coordinator.W = false;
            } else {
               coordinator.W = true;
            }

            return unit;
         }
         default: {
            FloatHolder holder = (FloatHolder)first;
            Easing easing = (Easing)second;
            float target = (Float)arg1;
            float current = holder.value;
            // Only the remaining distance is eased and added back to the current value. For
            // example, current 10 and target 20 give distance 10, and if evaluate(10) returned 5,
            // value would become 15.
            holder.value = easing.evaluate(target - current) + current;
            return unit;
         }
      }
   }
}
