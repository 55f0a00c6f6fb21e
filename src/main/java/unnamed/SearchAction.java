/*
 * One Function2 class in which kind selects the job. Kinds 1 and 2 show a stat tile for the middle
 * element and the last element of items. Kinds 3 and 4 hand items to DictationsBubble. Kind 5
 * emits one layout node per Function2 in items and runs that content inside it. Other kinds scan a
 * CharSequence for the earliest occurrence of any string in items. The composable kinds other than
 * 3 and 4 call skipToGroupEnd instead of their body when shouldExecute returns false.
 */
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
 * Kinds 1 to 5 each take a composer and a changed-flags Integer and return Unit.INSTANCE (kind 0, which
 * nothing builds, is DetachedSearchAction's). Any other kind
 * runs a text search and returns a Pair or null.
 */
public final class SearchAction implements Function2 {
   public final byte kind;
   /**
    * Its element type depends on kind: Numbers for kinds 1 and 2, Function2 content for kind 5,
    * Strings for the search.
    */
   public final List $items;

   public SearchAction(List items, int flags, byte kind) {
      this.kind = kind;
      this.$items = items;
   }

   @Override
   public final Object invoke(Object firstParam, Object changed) {
      byte kind = this.kind;
      boolean dirty = false;
      Unit result = Unit.INSTANCE;
      List items = this.$items;

      Composer composer;
      int i;
      switch (kind) {
         case 1:
            composer = (Composer)firstParam;
            i = (Integer)changed;
            // dirty is always false, so the second argument is true unless the low two bits of
            // changed equal 2. composer.skipToGroupEnd() runs in the branch that is not taken.
            if (composer.shouldExecute((i & 3) != 2 ? true : dirty, i & 1)) {
               NumberFormat format = Formatters.INTEGER_FORMAT;
               // items.size() / 2 picks index 2 for both 4 and 5 items. An empty list throws
               // IndexOutOfBoundsException, and the value is the median only if items is sorted
               // ascending.
               StatTiles.statTile("Typical length", Formatters.formatDecimal(((Number)items.get(items.size() / 2)).doubleValue()), null, null, null, null, composer, 6, 60);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         case 2:
            composer = (Composer)firstParam;
            i = (Integer)changed;
            if (composer.shouldExecute((i & 3) != 2 ? true : dirty, i & 1)) {
               NumberFormat format = Formatters.INTEGER_FORMAT;
               // CollectionsKt.last throws NoSuchElementException on an empty list. The value
               // shown is the largest only if items is sorted ascending.
               StatTiles.statTile("Longest", Formatters.formatDecimal(((Number)CollectionsKt.last(items)).doubleValue()), null, null, null, null, composer, 6, 60);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         case 3:
            composer = (Composer)firstParam;
            i = (Integer)changed;
            // The flags passed on come from updateChangedFlags(1) in kinds 3 and 4 alike.
            TypingStatsComposables.DictationsBubble(items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         case 4:
            composer = (Composer)firstParam;
            i = (Integer)changed;
            TypingStatsComposables.DictationsBubble(items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return result;
         case 5:
            composer = (Composer)firstParam;
            i = (Integer)changed;
            // Unlike kinds 1 and 2, this condition does not involve dirty.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
               int size = items.size();

               for(int index = 0; index < size; ++index) {
                  // Each element must be a Function2, or the cast throws ClassCastException.
                  Function2 content = (Function2)items.get(index);
                  // The key is read from composer.getCompositeKeyHashCode() on every pass, so each item takes whatever composer.getCompositeKeyHashCode() holds
                  // at that moment.
                  int key = Long.hashCode(composer.getCompositeKeyHashCode());
                  UiNodeCompanion.INSTANCE.getClass();
                  Function0 factory = LayoutNode.CONSTRUCTOR;
                  // Every pass pairs this startReusableNode() call with the endNode() at the end of the loop.
                  // Breaking out early would leave that pairing unbalanced.
                  composer.startReusableNode();
                  // While inserting, a new node comes from LayoutNode.CONSTRUCTOR; otherwise
                  // useNode takes the node already at this position.
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  // The key is set on the node before its content runs.
                  Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, key);
                  content.invoke(composer, 0);
                  composer.endNode();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         default:
            // Here firstParam is the text and changed is the start index. A match returns
            // Pair(position, keyword length).
            CharSequence input = (CharSequence)firstParam;
            i = (Integer)changed;
            // getClass() throws NullPointerException for null input before any search starts.
            input.getClass();
            int count = items.size();
            Pair found = null;
            Pair match;
            // earliest position at or after the start index where any of the items occurs
            search: {
               // With exactly one item, the scan is left to StringsKt.indexOf, which is
               // case-sensitive here and gets the raw start index.
               if (count == 1) {
                  String keyword = (String)CollectionsKt.single(items);
                  int start = StringsKt.indexOf(input, keyword, i, false);
                  match = start >= 0 ? new Pair(start, keyword) : null;
               } else {
                  int start = i;
                  // A negative start is clamped, so i = -3 begins scanning at position 0.
                  if (i < 0) {
                     start = 0;
                  }

                  // The range ends at input.length() inclusive, so the final position can only
                  // match an empty item. When start exceeds the length, last falls below start and
                  // the check below goes straight to no match.
                  IntProgression range = IntProgression.Companion.fromClosedRange(start, input.length(), 1);
                  int step = range.getStep();
                  int last = range.getLast();
                  // String input uses String.regionMatches and other CharSequences use
                  // StringsKt.regionMatches. Both compare case-sensitively and fail when an item
                  // would run past the end of the input.
                  if (input instanceof String) {
                     if (step > 0 && start <= last || step < 0 && last <= start) {
                        while(true) {
                           // At each position the items are tried in list order, so when several
                           // match at the same position the earliest in the list wins. For
                           // example, items ["ab", "a"] on "ab" give Pair(0, 2).
                           Iterator iterator = items.iterator();

                           Object element;
                           while(true) {
                              if (!iterator.hasNext()) {
                                 element = null;
                                 break;
                              }

                              element = iterator.next();
                              String candidate = (String)element;
                              if (candidate.regionMatches(0, (String)input, start, candidate.length())) {
                                 break;
                              }
                           }

                           String keyword = (String)element;
                           if (keyword != null) {
                              match = new Pair(start, keyword);
                              break search;
                           }

                           // Stops once the last position has been tried without a match.
                           if (start == last) {
                              break;
                           }

                           start += step;
                        }
                     }

                     match = null;
                  } else {
                     if (step > 0 && start <= last || step < 0 && last <= start) {
                        while(true) {
                           Iterator iterator = items.iterator();

                           Object element;
                           while(true) {
                              if (!iterator.hasNext()) {
                                 element = null;
                                 break;
                              }

                              element = iterator.next();
                              String candidate = (String)element;
                              if (StringsKt.regionMatches(candidate, 0, input, start, candidate.length(), false)) {
                                 break;
                              }
                           }

                           String keyword = (String)element;
                           if (keyword != null) {
                              match = new Pair(start, keyword);
                              break search;
                           }

                           if (start == last) {
                              break;
                           }

                           start += step;
                        }
                     }

                     match = null;
                  }
               }
            }

            if (match != null) {
               // Example: input "abcd", items ["cd", "x"], start 0. "cd" is found at position 2,
               // giving Pair(2, 2).
               found = new Pair(match.getFirst(), ((String)match.getSecond()).length());
            }

            // null when no item occurs at or after the start index.
            return found;
      }
   }

   public SearchAction(List items, byte kind) {
      this.kind = kind;
      this.$items = items;
   }
}
