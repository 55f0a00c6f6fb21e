/*
 * Value record of eight typing counts, built from a bit mask that decides which of the arguments
 * are kept. The constructor writes each final count exactly once: it takes the argument when the
 * count's mask bit is set and 0 otherwise. The mask itself is not stored. equals, hashCode and
 * toString then treat the eight counts, in declaration order, as the whole identity of a tally.
 */
package unnamed;

public final class TypingTally {
    public static final TypingTallyCompanion Companion = new TypingTallyCompanion();
    public final int keys;
    public final int characters;
    public final int deletes;
    public final int words;
    public final int corrected;
    public final int undone;
    public final int picked;
    public final int emoji;

    /**
     * mask is a presence mask: bit 0 is keys, up to bit 7 for emoji. A cleared bit sets that count to
     * 0 whatever its argument. Example: mask=5 keeps keys and deletes, and every other count is 0.
     */
    public TypingTally(int mask, int keys, int characters, int deletes, int words, int corrected, int undone, int picked, int emoji) {
        // One bit per count, checked from 1 up to 128: mask=255 keeps all eight arguments, and
        // mask=0 gives a tally of zeros whatever values are passed.
        if ((mask & 1) == 0) {
            this.keys = 0;
        } else {
            this.keys = keys;
        }
        if ((mask & 2) == 0) {
            this.characters = 0;
        } else {
            this.characters = characters;
        }
        if ((mask & 4) == 0) {
            this.deletes = 0;
        } else {
            this.deletes = deletes;
        }
        // Example: mask=10 (8+2) keeps characters and words and sets the other six counts to 0.
        if ((mask & 8) == 0) {
            this.words = 0;
        } else {
            this.words = words;
        }
        if ((mask & 16) == 0) {
            this.corrected = 0;
        } else {
            this.corrected = corrected;
        }
        if ((mask & 32) == 0) {
            this.undone = 0;
        } else {
            this.undone = undone;
        }
        if ((mask & 64) == 0) {
            this.picked = 0;
        } else {
            this.picked = picked;
        }
        // 128 is the highest bit checked, so a higher bit such as 256 changes nothing; mask=256
        // gives all zeros.
        if ((mask & 128) == 0) {
            this.emoji = 0;
        } else {
            this.emoji = emoji;
        }
    }

    @Override
    public final boolean equals(Object object) {
        int otherEmoji;
        int otherCount;
        if (this == object) {
            return true;
        }
        boolean isTypingTally = object instanceof TypingTally;
        if (!isTypingTally) {
            return false;
        }
        // Compares the eight counts in declaration order and stops at the first mismatch. Because
        // the mask is not stored, a tally built with mask=1 and keys=3 equals one built with
        // mask=255, keys=3 and zeros elsewhere, even if other arguments were passed to the first.
        int ownKeys = this.keys;
        int otherKeys = ((TypingTally) object).keys;
        if (ownKeys != otherKeys) {
            return false;
        }
        if (this.characters != (otherCount = ((TypingTally) object).characters)) {
            return false;
        }
        if (this.deletes != (otherCount = ((TypingTally) object).deletes)) {
            return false;
        }
        if (this.words != (otherCount = ((TypingTally) object).words)) {
            return false;
        }
        if (this.corrected != (otherCount = ((TypingTally) object).corrected)) {
            return false;
        }
        if (this.undone != (otherCount = ((TypingTally) object).undone)) {
            return false;
        }
        if (this.picked != (otherCount = ((TypingTally) object).picked)) {
            return false;
        }
        if (this.emoji != (otherEmoji = ((TypingTally) object).emoji)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from keys and folds in the next six counts with multiplier 31 in equals order.
        // emoji is added last without a multiply. A count added to equals must be added here too.
        int hashVal = Integer.hashCode(this.keys);
        int multiplier = 31;
        hashVal = hashVal * multiplier;
        hashVal = HashCombiner.combineInt(characters, hashVal, multiplier);
        hashVal = HashCombiner.combineInt(deletes, hashVal, multiplier);
        hashVal = HashCombiner.combineInt(words, hashVal, multiplier);
        hashVal = HashCombiner.combineInt(corrected, hashVal, multiplier);
        hashVal = HashCombiner.combineInt(undone, hashVal, multiplier);
        hashVal = HashCombiner.combineInt(picked, hashVal, multiplier);
        return Integer.hashCode(this.emoji) + hashVal;
    }

    @Override
    public final String toString() {
        String prefix = "TypingTally(keys=";
        int keys = this.keys;
        int characters = this.characters;
        int deletes = this.deletes;
        int words = this.words;
        int corrected = this.corrected;
        int undone = this.undone;
        int picked = this.picked;
        int emoji = this.emoji;
        // Built in chunks by HashCombiner.startBuilder and appendFields, each given a value
        // followed by the label of the next field. A new count therefore needs its label placed
        // after the value that comes before it.
        StringBuilder stringBuilder = HashCombiner.startBuilder(prefix, keys, ", characters=", characters, ", deletes=");
        HashCombiner.appendFields(stringBuilder, deletes, ", words=", words, ", corrected=");
        HashCombiner.appendFields(stringBuilder, corrected, ", undone=", undone, ", picked=");
        stringBuilder.append(picked);
        stringBuilder.append(", emoji=");
        stringBuilder.append(emoji);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
