/*
 * Immutable pair of TypingStats2 records, one for typed and one for said, with value equality over
 * both. The no-argument constructor starts each half as a zero-filled record built with mask 8191,
 * and copy produces a modified Day without mutating the original.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class Day {
   public final TypingStats2 typed;
   public final TypingStats2 said;

   public Day() {
      // Each half gets its own instance, so the two fields never share one object even though they
      // start equal.
      this(new TypingStats2(0, 0, 0.0, 0.0, 0, 0, 0, 0, 0, 0, 0, 0.0, null, 8191),
            new TypingStats2(0, 0, 0.0, 0.0, 0, 0, 0, 0, 0, 0, 0, 0.0, null, 8191));
   }

   // Each set bit in mask takes that field from the given day instead of the argument.
   public static Day copy(Day day, TypingStats2 typed, TypingStats2 said, int mask) {
      if ((mask & 1) != 0) {
         typed = day.typed;
      }
      if ((mask & 2) != 0) {
         said = day.said;
      }
      // With mask 3 this returns a Day equal to day; with mask 0 it uses both arguments as given.
      return new Day(typed, said);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Day)) {
         return false;
      }
      Day day = (Day) other;
      if (!Intrinsics.areEqual(this.typed, day.typed)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.said, day.said)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // typed's hash times 31 plus said's, matching the two fields that equals compares.
      int result = this.typed.hashCode() * 31;
      return this.said.hashCode() + result;
   }

   @Override
   public String toString() {
      return "Day(typed=" + this.typed + ", said=" + this.said + ")";
   }

   public Day(TypingStats2 typed, TypingStats2 said) {
      this.typed = typed;
      this.said = said;
   }
}
