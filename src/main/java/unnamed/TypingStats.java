/*
 * Immutable record of typing counters, timings, per-hour character counts and peak words per
 * minute. It has value equality and prints itself as Counts(...). The mask constructor sets each
 * field only when its bit is present, from 1 for keystrokes up to 0x200 for peakWpm. Any field
 * whose bit is absent reads as 0, or as an empty list for hourChars. equals, hashCode and toString
 * all walk the ten fields in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class TypingStats {

	public static final TypingStatsCompanion Companion = new TypingStatsCompanion();
	// Per-field serializers; only hourChars needs its own.
	public static final Lazy[] childSerializers;

	public final double keystrokes;
	public final double chars;
	public final double words;
	public final double backspaces;
	public final double activeMs;
	public final double timedChars;
	public final double timedMs;
	public final double inserts;
	public final List hourChars;
	public final double peakWpm;

	static {
		// PUBLICATION mode lets concurrent first readers each run the factory, but all of them see
		// a single published serializer.
		SerializerFactory factory = new SerializerFactory((byte) 3);
		// Entries are indexed by field position, so hourChars' entry sits at index 8.
		childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null};
	}

	public TypingStats(int mask, double keystrokes, double chars, double words, double backspaces, double activeMs, double timedChars, double timedMs, double inserts, List hourChars, double peakWpm) {
		// For example, mask 0x103 keeps keystrokes, chars and hourChars and sets the other seven
		// numbers to 0.
		if ((mask & 1) == 0) {
			this.keystrokes = 0;
		} else {
			this.keystrokes = keystrokes;
		}
		if ((mask & 2) == 0) {
			this.chars = 0;
		} else {
			this.chars = chars;
		}
		if ((mask & 4) == 0) {
			this.words = 0;
		} else {
			this.words = words;
		}
		if ((mask & 8) == 0) {
			this.backspaces = 0;
		} else {
			this.backspaces = backspaces;
		}
		if ((mask & 16) == 0) {
			this.activeMs = 0;
		} else {
			this.activeMs = activeMs;
		}
		if ((mask & 0x20) == 0) {
			this.timedChars = 0;
		} else {
			this.timedChars = timedChars;
		}
		if ((mask & 0x40) == 0) {
			this.timedMs = 0;
		} else {
			this.timedMs = timedMs;
		}
		if ((mask & 0x80) == 0) {
			this.inserts = 0;
		} else {
			this.inserts = inserts;
		}
		if ((mask & 0x100) == 0) {
			// With bit 0x100 clear, the list is EmptyList and never null; with the bit set, the
			// argument is stored as given.
			this.hourChars = EmptyList.INSTANCE;
		} else {
			this.hourChars = hourChars;
		}
		if ((mask & 0x200) == 0) {
			this.peakWpm = 0;
		} else {
			this.peakWpm = peakWpm;
		}
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof TypingStats)) {
			return false;
		} else if(Double.compare(this.keystrokes, ((TypingStats)other).keystrokes) != 0) {
			return false;
		} else if(Double.compare(this.chars, ((TypingStats)other).chars) != 0) {
			return false;
		} else if(Double.compare(this.words, ((TypingStats)other).words) != 0) {
			return false;
		} else if(Double.compare(this.backspaces, ((TypingStats)other).backspaces) != 0) {
			return false;
		} else if(Double.compare(this.activeMs, ((TypingStats)other).activeMs) != 0) {
			return false;
		} else if(Double.compare(this.timedChars, ((TypingStats)other).timedChars) != 0) {
			return false;
		} else if(Double.compare(this.timedMs, ((TypingStats)other).timedMs) != 0) {
			return false;
		} else if(Double.compare(this.inserts, ((TypingStats)other).inserts) != 0) {
			return false;
		} else if(!Intrinsics.areEqual(this.hourChars, ((TypingStats)other).hourChars)) {
			return false;
		} else {
			return Double.compare(this.peakWpm, ((TypingStats)other).peakWpm) == 0;
		}
	}

	@Override
	public int hashCode() {
		// Each field is folded in declaration order with 31 as the multiplier, and peakWpm is
		// added last without being multiplied.
		int hash = Double.hashCode(this.keystrokes) * 0x1F;
		hash = HashCombiner.combineDouble(this.chars, hash, 0x1F);
		hash = HashCombiner.combineDouble(this.words, hash, 0x1F);
		hash = HashCombiner.combineDouble(this.backspaces, hash, 0x1F);
		hash = HashCombiner.combineDouble(this.activeMs, hash, 0x1F);
		hash = HashCombiner.combineDouble(this.timedChars, hash, 0x1F);
		hash = HashCombiner.combineDouble(this.timedMs, hash, 0x1F);
		hash = HashCombiner.combineDouble(this.inserts, hash, 0x1F);
		hash = HashCombiner.combineList(this.hourChars, hash, 0x1F);
		return Double.hashCode(this.peakWpm) + hash;
	}

	@Override
	public String toString() {
		// The printed name is Counts rather than the class name.
		StringBuilder builder = new StringBuilder("Counts(keystrokes=");
		builder.append(this.keystrokes);
		builder.append(", chars=");
		builder.append(this.chars);
		HashCombiner.appendDouble(builder, ", words=", this.words, ", backspaces=");
		builder.append(this.backspaces);
		HashCombiner.appendDouble(builder, ", activeMs=", this.activeMs, ", timedChars=");
		builder.append(this.timedChars);
		HashCombiner.appendDouble(builder, ", timedMs=", this.timedMs, ", inserts=");
		builder.append(this.inserts);
		builder.append(", hourChars=");
		builder.append(this.hourChars);
		builder.append(", peakWpm=");
		builder.append(this.peakWpm);
		builder.append(")");
		return builder.toString();
	}
}
