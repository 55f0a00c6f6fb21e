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
 * ComposeLambda's kinds that nothing builds and whose bodies need classes found nowhere: the
 * settings rows (3) and the dictation records (13). The lines are ComposeLambda's, chosen by kind the same way.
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

   /**
    * Content for kind 13: first is a List of MessageRecord, second the LanguageNames, and third
    * the MutableState captured by each click lambda. It emits one item per record, with dividers
    * between them.
    */
   private final Object renderItems(Object scopeArg, Object composerArg, Object changedArg) {
      Iterable records = (List) this.first;
      LanguageNames languageNames = (LanguageNames) this.second;
      MutableState modelState = (MutableState) this.third;
      ColumnScopes scope = (ColumnScopes) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // getClass on a null scope throws NullPointerException, so a null scope fails here before
      // any content is emitted.
      scope.getClass();
      // shouldExecute gets false as its second argument only when changed & 0x11 equals 16, that
      // is with bit 4 set and bit 0 clear. When the body does not run, the else branch skips to
      // the end of this group.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         int index = 0;

         for (Object element : records) {
            int nextIndex = index + 1;
            // index starts at 0 and turns negative only after wrapping past Integer.MAX_VALUE
            // elements; that case throws rather than producing negative positions.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               // The throw ends this branch even if the helper were to return, so the loop never
               // goes on with a negative index.
               throw null;
            }

            MessageRecord record = (MessageRecord) element;
            // a divider goes between consecutive rows
            if (index > 0) {
               // Each shape has its own group key, so a row that gains or loses its divider is
               // told apart from one that keeps it. Both groups close at the end(false) below,
               // before the remembered click slot is read.
               composer.startReplaceGroup(-1787908441);
               ComposeWidgets.Divider(0, composer);
            } else {
               composer.startReplaceGroup(409421828);
            }

            composer.endReplaceGroup();
            // The non-short-circuit | runs every changed check on each pass, so the composer sees
            // the same sequence of checks whatever the earlier results. || would drop the later
            // checks once one returned true.
            boolean invalid = composer.changed(modelState) | composer.changedInstance(record);
            Object onClick = composer.rememberedValue();
            // EMPTY marks a slot never written, so the first pass always builds the lambda. After
            // that it is rebuilt only when modelState or the record differs from the last pass.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
               onClick = new RecordClickLambda(record, modelState, (byte) 0);
               composer.updateRememberedValue(onClick);
            }

            // Each record's item gets the language names and the click lambda remembered for it.
            ChipGroup.item(record, languageNames, (Function0) onClick, composer, 64);
            index = nextIndex;
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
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
         case 13:
            return this.renderItems(scopeArg, composerArg, changedArg);
         default:
            throw new IllegalStateException();
      }
   }
}
