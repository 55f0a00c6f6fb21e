/*
 * An immutable bundle of typing counters, two double amounts, a peak and a list of per-hour
 * values, with value equality. The mask constructor substitutes zero defaults for unset arguments,
 * including 24 zero hours. plus adds two bundles field by field, taking the larger peak and
 * summing hours pairwise. wordsPerMinute derives a rate once seconds reaches 60. toString prints
 * the fields under the label "Channel".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TypingStats2 {
   public final int words;
   public final int characters;
   /**
    * paced, not words, is the numerator of wordsPerMinute.
    */
   public final double paced;
   public final double seconds;
   public final int keys;
   public final int deletes;
   public final int dictations;
   public final int corrected;
   public final int undone;
   public final int picked;
   public final int emoji;
   /**
    * Combined by Math.max in plus rather than summed.
    */
   public final double peak;
   /**
    * The default holds 24 Double zeros, one per index 0 to 23; plus sums entries pairwise.
    */
   public final List hours;

   // each set bit of mask puts the matching argument back to its default
   public TypingStats2(int words, int characters, double paced, double seconds, int keys, int deletes, int dictations, int corrected, int undone, int picked, int emoji, double peak, ArrayList hours, int mask) {
      // For example, mask 5 (bits 1 and 4) resets words and paced and keeps every other argument.
      if ((mask & 1) != 0) {
         words = 0;
      }

      if ((mask & 2) != 0) {
         characters = 0;
      }

      if ((mask & 4) != 0) {
         paced = 0.0;
      }

      if ((mask & 8) != 0) {
         seconds = 0.0;
      }

      if ((mask & 16) != 0) {
         keys = 0;
      }

      if ((mask & 32) != 0) {
         deletes = 0;
      }

      if ((mask & 64) != 0) {
         dictations = 0;
      }

      if ((mask & 128) != 0) {
         corrected = 0;
      }

      if ((mask & 256) != 0) {
         undone = 0;
      }

      if ((mask & 512) != 0) {
         picked = 0;
      }

      if ((mask & 1024) != 0) {
         emoji = 0;
      }

      if ((mask & 2048) != 0) {
         peak = 0.0;
      }

      // Each entry is a boxed Double 0.0, matching the Number reads in plus.
      if ((mask & 4096) != 0) {
         ArrayList zeros = new ArrayList(24);

         for(int hour = 0; hour < 24; ++hour) {
            zeros.add(0.0);
         }

         hours = zeros;
      }

      this.words = words;
      this.characters = characters;
      this.paced = paced;
      this.seconds = seconds;
      this.keys = keys;
      this.deletes = deletes;
      this.dictations = dictations;
      this.corrected = corrected;
      this.undone = undone;
      this.picked = picked;
      this.emoji = emoji;
      this.peak = peak;
      this.hours = hours;
   }

   /**
    * Example: paced 150 over 120 seconds gives 150 / 120 * 60 = 75. Under 60 seconds, or when
    * seconds is NaN, the result is null.
    */
   public final Double wordsPerMinute() {
      return this.seconds >= 60.0 ? this.paced / this.seconds * 60.0 : null;
   }

   public final TypingStats2 plus(TypingStats2 other) {
      // getClass() throws NullPointerException when other is null.
      other.getClass();
      // The int sums wrap on overflow, as Java int addition does.
      int sumWords = this.words + other.words;
      int sumCharacters = this.characters + other.characters;
      double sumPaced = this.paced + other.paced;
      double sumSeconds = this.seconds + other.seconds;
      int sumKeys = this.keys + other.keys;
      int sumDeletes = this.deletes + other.deletes;
      int sumDictations = this.dictations + other.dictations;
      int sumCorrected = this.corrected + other.corrected;
      int sumUndone = this.undone + other.undone;
      int sumPicked = this.picked + other.picked;
      int sumEmoji = this.emoji + other.emoji;
      // Math.max returns NaN when either peak is NaN.
      double maxPeak = Math.max(this.peak, other.peak);
      Iterable otherHours = other.hours;
      Iterable ownHours = this.hours;
      Iterator ownIterator = ownHours.iterator();
      Iterator otherIterator = otherHours.iterator();
      // The capacity is the smaller of the two sizes, with 10 used for any Iterable that is not a
      // Collection.
      ArrayList sums = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(ownHours, 10), CollectionsKt.collectionSizeOrDefault(otherHours, 10)));

      while(true) {
         // The loop stops at the shorter list, so [1, 2, 3] plus [10, 20] gives [11, 22].
         if (ownIterator.hasNext() && otherIterator.hasNext()) {
            double own = ((Number)ownIterator.next()).doubleValue();
            sums.add(own + ((Number)otherIterator.next()).doubleValue());
            continue;
         }

         // Uses the constructor without a mask, so every summed value is kept as computed.
         return new TypingStats2(sumWords, sumCharacters, sumPaced, sumSeconds, sumKeys, sumDeletes, sumDictations, sumCorrected, sumUndone, sumPicked, sumEmoji, maxPeak, sums);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypingStats2)) {
         return false;
      } else {
         TypingStats2 stats = (TypingStats2)other;
         if (this.words != stats.words) {
            return false;
         } else if (this.characters != stats.characters) {
            return false;
         } else if (Double.compare(this.paced, stats.paced) != 0) {
            return false;
         } else if (Double.compare(this.seconds, stats.seconds) != 0) {
            return false;
         } else if (this.keys != stats.keys) {
            return false;
         } else if (this.deletes != stats.deletes) {
            return false;
         } else if (this.dictations != stats.dictations) {
            return false;
         } else if (this.corrected != stats.corrected) {
            return false;
         } else if (this.undone != stats.undone) {
            return false;
         } else if (this.picked != stats.picked) {
            return false;
         } else if (this.emoji != stats.emoji) {
            return false;
         } else if (Double.compare(this.peak, stats.peak) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.hours, stats.hours);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.words) * 31;
      hash = HashCombiner.combineInt(this.characters, hash, 31);
      hash = HashCombiner.combineDouble(this.paced, hash, 31);
      hash = HashCombiner.combineDouble(this.seconds, hash, 31);
      hash = HashCombiner.combineInt(this.keys, hash, 31);
      hash = HashCombiner.combineInt(this.deletes, hash, 31);
      hash = HashCombiner.combineInt(this.dictations, hash, 31);
      hash = HashCombiner.combineInt(this.corrected, hash, 31);
      hash = HashCombiner.combineInt(this.undone, hash, 31);
      hash = HashCombiner.combineInt(this.picked, hash, 31);
      hash = HashCombiner.combineInt(this.emoji, hash, 31);
      hash = HashCombiner.combineDouble(this.peak, hash, 31);
      // hours.hashCode() is added last, without a further multiply by 31.
      return this.hours.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashCombiner.startBuilder("Channel(words=", this.words, ", characters=", this.characters, ", paced=");
      builder.append(this.paced);
      HashCombiner.appendDouble(builder, ", seconds=", this.seconds, ", keys=");
      HashCombiner.appendFields(builder, this.keys, ", deletes=", this.deletes, ", dictations=");
      HashCombiner.appendFields(builder, this.dictations, ", corrected=", this.corrected, ", undone=");
      HashCombiner.appendFields(builder, this.undone, ", picked=", this.picked, ", emoji=");
      builder.append(this.emoji);
      builder.append(", peak=");
      builder.append(this.peak);
      builder.append(", hours=");
      builder.append(this.hours);
      builder.append(")");
      return builder.toString();
   }

   /**
    * getClass() throws NullPointerException for null hours. The list is stored as passed.
    */
   public TypingStats2(int words, int characters, double paced, double seconds, int keys, int deletes, int dictations, int corrected, int undone, int picked, int emoji, double peak, List hours) {
      hours.getClass();

      this.words = words;
      this.characters = characters;
      this.paced = paced;
      this.seconds = seconds;
      this.keys = keys;
      this.deletes = deletes;
      this.dictations = dictations;
      this.corrected = corrected;
      this.undone = undone;
      this.picked = picked;
      this.emoji = emoji;
      this.peak = peak;
      this.hours = hours;
   }
}
