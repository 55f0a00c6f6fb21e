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
     * n is a presence mask: bit 0 is keys, up to bit 7 for emoji. A cleared bit sets that count to
     * 0 whatever its argument. Example: n=5 keeps keys and deletes, and every other count is 0.
     */
    public TypingTally(int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8, int n9) {
        if ((n & 1) == 0) {
            this.keys = 0;
        } else {
            this.keys = n2;
        }
        if ((n & 2) == 0) {
            this.characters = 0;
        } else {
            this.characters = n3;
        }
        if ((n & 4) == 0) {
            this.deletes = 0;
        } else {
            this.deletes = n4;
        }
        if ((n & 8) == 0) {
            this.words = 0;
        } else {
            this.words = n5;
        }
        if ((n & 16) == 0) {
            this.corrected = 0;
        } else {
            this.corrected = n6;
        }
        if ((n & 32) == 0) {
            this.undone = 0;
        } else {
            this.undone = n7;
        }
        if ((n & 64) == 0) {
            this.picked = 0;
        } else {
            this.picked = n8;
        }
        if ((n & 128) == 0) {
            this.emoji = 0;
        } else {
            this.emoji = n9;
        }
    }

    @Override
    public final boolean equals(Object object) {
        int n2;
        int n;
        if (this == object) {
            return true;
        }
        boolean bl4 = object instanceof TypingTally;
        if (!bl4) {
            return false;
        }
        int n3 = this.keys;
        int n4 = ((TypingTally) object).keys;
        if (n3 != n4) {
            return false;
        }
        if (this.characters != (n = ((TypingTally) object).characters)) {
            return false;
        }
        if (this.deletes != (n = ((TypingTally) object).deletes)) {
            return false;
        }
        if (this.words != (n = ((TypingTally) object).words)) {
            return false;
        }
        if (this.corrected != (n = ((TypingTally) object).corrected)) {
            return false;
        }
        if (this.undone != (n = ((TypingTally) object).undone)) {
            return false;
        }
        if (this.picked != (n = ((TypingTally) object).picked)) {
            return false;
        }
        if (this.emoji != (n2 = ((TypingTally) object).emoji)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashVal = Integer.hashCode(this.keys);
        int i5 = 31;
        hashVal = hashVal * i5;
        hashVal = HashCombiner.combineInt(characters, hashVal, i5);
        hashVal = HashCombiner.combineInt(deletes, hashVal, i5);
        hashVal = HashCombiner.combineInt(words, hashVal, i5);
        hashVal = HashCombiner.combineInt(corrected, hashVal, i5);
        hashVal = HashCombiner.combineInt(undone, hashVal, i5);
        hashVal = HashCombiner.combineInt(picked, hashVal, i5);
        return Integer.hashCode(this.emoji) + hashVal;
    }

    @Override
    public final String toString() {
        String str2 = "TypingTally(keys=";
        int n = this.keys;
        int n2 = this.characters;
        int n3 = this.deletes;
        int n4 = this.words;
        int n5 = this.corrected;
        int n6 = this.undone;
        int n7 = this.picked;
        int n8 = this.emoji;
        StringBuilder stringBuilder = HashCombiner.startBuilder(str2, n, ", characters=", n2, ", deletes=");
        HashCombiner.appendFields(stringBuilder, n3, ", words=", n4, ", corrected=");
        HashCombiner.appendFields(stringBuilder, n5, ", undone=", n6, ", picked=");
        stringBuilder.append(n7);
        stringBuilder.append(", emoji=");
        stringBuilder.append(n8);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
