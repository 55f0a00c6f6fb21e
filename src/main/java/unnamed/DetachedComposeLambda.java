package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * ComposeLambda's kind that nothing builds and whose body needs classes found nowhere: the settings
 * rows (3). The lines are ComposeLambda's, chosen by kind the same way.
 */
public final class DetachedComposeLambda implements Function3 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public DetachedComposeLambda(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Shared values and the three fields are read into locals once, before the switch.
      byte kind = this.kind;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 3: {
            Iterable entries = (List) first;
            List settings = (List) second;
            MutableState selection = (MutableState) third;
            ColumnScopes scope = (ColumnScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               int index = 0;

               for (Object element : entries) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  // position comes from the element, not from the loop counter; the counter only
                  // decides whether a divider comes first.
                  IndexedValue indexed = (IndexedValue) element;
                  int position = indexed.getIndex();
                  SettingEntry entry = (SettingEntry) indexed.getValue();
                  if (index > 0) {
                     composer.startReplaceGroup(-634510606);
                     ComposeWidgets.Divider(0, composer);
                  } else {
                     composer.startReplaceGroup(1805016345);
                  }

                  composer.endReplaceGroup();
                  // The click lambda is rebuilt only when position changes; selection is captured
                  // when it is built.
                  boolean positionChanged = composer.changed(position);
                  Object onClick = composer.rememberedValue();
                  if (positionChanged || onClick == empty) {
                     onClick = new EntryClickLambda(position, selection);
                     composer.updateRememberedValue(onClick);
                  }

                  Function0 clickAction = (Function0) onClick;
                  // position is checked again because each remembered slot compares its own
                  // inputs; the toggle lambda also depends on settings.
                  boolean invalid = composer.changedInstance(settings) | composer.changed(position);
                  Object onToggle = composer.rememberedValue();
                  if (invalid || onToggle == empty) {
                     onToggle = new EntryToggleLambda(settings, position, (byte) 1);
                     composer.updateRememberedValue(onToggle);
                  }

                  Function0 toggleAction = (Function0) onToggle;
                  SettingEntryCompanion companion = SettingEntry.Companion;
                  SettingRows.row(entry, clickAction, toggleAction, composer, 8);
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default:
            throw new IllegalStateException();
      }
   }
}
