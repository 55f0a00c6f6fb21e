package unnamed;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

/**
 * Kinds 0 to 5 each take a composer and a changed-flags Integer and return v03.a. Any other kind
 * runs a text search and returns a ColorStop or null.
 */
public final class SearchAction implements fp0 {
   public final byte kind;
   public final List $items;

   public SearchAction(List items, int flags, byte kind) {
      this.kind = kind;
      this.$items = items;
   }

   @Override
   public final Object e(Object firstParam, Object changed) {
      byte kind = this.kind;
      boolean dirty = false;
      v03 result = v03.a;
      List items = this.$items;

      xp0 c;
      int i;
      switch (kind) {
         case 0:
            c = (xp0)firstParam;
            i = (Integer)changed;
            ColorUtils.y(items, c, MiscUtils.interleaveBits(1));
            return result;
         case 1:
            c = (xp0)firstParam;
            i = (Integer)changed;
            // dirty is always false, so the second argument is true unless the low two bits of
            // changed equal 2. c.R() runs in the branch that is not taken.
            if (c.O(i & 1, (i & 3) != 2 ? true : dirty)) {
               NumberFormat format = Formatters.INTEGER_FORMAT;
               // Reads the element at index size / 2, for example index 2 for both 4 and 5 items.
               // An empty list throws here.
               ColorUtils.B("Typical length", Formatters.b(((Number)items.get(items.size() / 2)).doubleValue()), null, null, null, null, c, 6, 60);
            } else {
               c.R();
            }

            return result;
         case 2:
            c = (xp0)firstParam;
            i = (Integer)changed;
            if (c.O(i & 1, (i & 3) != 2 ? true : dirty)) {
               NumberFormat format = Formatters.INTEGER_FORMAT;
               ColorUtils.B("Longest", Formatters.b(((Number)zw.t0(items)).doubleValue()), null, null, null, null, c, 6, 60);
            } else {
               c.R();
            }

            return result;
         case 3:
            c = (xp0)firstParam;
            i = (Integer)changed;
            TypingStatsComposables.f(items, c, MiscUtils.interleaveBits(1));
            return result;
         case 4:
            c = (xp0)firstParam;
            i = (Integer)changed;
            TypingStatsComposables.f(items, c, MiscUtils.interleaveBits(1));
            return result;
         case 5:
            c = (xp0)firstParam;
            i = (Integer)changed;
            if (c.O(i & 1, (i & 3) != 2)) {
               int size = items.size();

               for(int index = 0; index < size; ++index) {
                  fp0 content = (fp0)items.get(index);
                  // The key is read from c.T on every pass, so each item takes whatever c.T holds
                  // at that moment.
                  int key = Long.hashCode(c.T);
                  e00.c.getClass();
                  rt factory = i3.A;
                  // Every pass pairs this a0() call with the q(true) at the end of the loop.
                  // Breaking out early would leave that pairing unbalanced.
                  c.a0();
                  if (c.S) {
                     c.l(factory);
                  } else {
                     c.j0();
                  }

                  kf0.Q(i3.E, c, key);
                  content.e(c, 0);
                  c.q(true);
               }
            } else {
               c.R();
            }

            return result;
         default:
            // Here firstParam is the text and changed is the start index. A match returns
            // ColorStop(position, keyword length).
            CharSequence input = (CharSequence)firstParam;
            i = (Integer)changed;
            input.getClass();
            int count = items.size();
            ColorStop found = null;
            ColorStop match;
            // earliest position at or after the start index where any of the items occurs
            search: {
               if (count == 1) {
                  // With a single item the search goes to zm2.r0 instead of the scan loops below.
                  String keyword = (String)zw.z0(items);
                  int start = zm2.r0(input, keyword, i, false, 4);
                  match = start >= 0 ? new ColorStop(start, keyword) : null;
               } else {
                  int start = i;
                  // A negative start is clamped to 0.
                  if (i < 0) {
                     start = 0;
                  }

                  // The range runs up to input.length() inclusive, so a zero-length keyword still
                  // matches at the very end of the text.
                  y01 range = new a11(start, input.length(), 1);
                  int step = range.g;
                  int last = range.f;
                  if (input instanceof String) {
                     // If start is past the end of the text, the loop is skipped and the result is
                     // no match.
                     if (step > 0 && start <= last || step < 0 && last <= start) {
                        while(true) {
                           // At each position the items are tried in list order. The first one
                           // that fits wins, even when a longer item also fits there.
                           Iterator iterator = items.iterator();

                           Object element;
                           while(true) {
                              if (!iterator.hasNext()) {
                                 element = null;
                                 break;
                              }

                              element = iterator.next();
                              String candidate = (String)element;
                              // regionMatches returns false rather than throwing when the keyword
                              // runs past the end of the text.
                              if (candidate.regionMatches(0, (String)input, start, candidate.length())) {
                                 break;
                              }
                           }

                           String keyword = (String)element;
                           if (keyword != null) {
                              match = new ColorStop(start, keyword);
                              break search;
                           }

                           if (start == last) {
                              break;
                           }

                           start += step;
                        }
                     }

                     match = null;
                  } else {
                     // Same scan for non-String input, using zm2.y0 for the comparison.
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
                              if (zm2.y0(candidate, 0, input, start, candidate.length(), false)) {
                                 break;
                              }
                           }

                           String keyword = (String)element;
                           if (keyword != null) {
                              match = new ColorStop(start, keyword);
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
               // giving ColorStop(2, 2).
               found = new ColorStop(match.index, ((String)match.match).length());
            }

            return found;
      }
   }

   public SearchAction(List items, byte kind) {
      this.kind = kind;
      this.$items = items;
   }
}
