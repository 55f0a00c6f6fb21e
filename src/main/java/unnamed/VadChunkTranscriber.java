/*
 * Turns a buffer of audio samples into one trimmed transcript with a sherpa-onnx offline
 * recognizer, and uses the voice activity detector only to decide whether any speech is present at
 * all. Input of at most 239360 samples is decoded in one pass. Longer input is split into segments
 * at boundaries picked from per-frame energy, preferring the middle of a quiet stretch and
 * otherwise stepping forward by a fixed amount with overlap. Each segment goes through recognize,
 * its token times are moved onto the whole input's timeline, and the token lists are merged in
 * order, with overlapping seams aligned by matching tokens. Two static lists describe the model
 * files for two recognizer variants, and both end with the same detector entry.
 */
package unnamed;

import com.k2fsa.sherpa.onnx.OfflineRecognizer;
import com.k2fsa.sherpa.onnx.OfflineRecognizerResult;
import com.k2fsa.sherpa.onnx.OfflineStream;
import com.k2fsa.sherpa.onnx.Vad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.collections.EmptyList;

public final class VadChunkTranscriber {
	public final ModelSource modelSource;
	public final OfflineRecognizer recognizer;
	/**
	 * Reset at the start of every transcribe call and then fed windows, so its state is shared by
	 * all calls on this instance.
	 */
	public final Vad vad;

	public VadChunkTranscriber(ModelSource modelSource, OfflineRecognizer recognizer, Vad vad) {
		this.modelSource = modelSource;
		this.recognizer = recognizer;
		this.vad = vad;
	}

	/**
	 * Decodes one buffer in a fresh stream, always at 16000 Hz, so callers must pass audio already
	 * at that rate; transcribe calls this once for short input and once per segment for long
	 * input.
	 */
	public final OfflineRecognizerResult recognize(float[] samples) {
		OfflineRecognizer offlineRecognizer = this.recognizer;
		OfflineStream stream = offlineRecognizer.createStream();
		try {
			stream.acceptWaveform(samples, 16000);
			offlineRecognizer.decode(stream);
			return offlineRecognizer.getResult(stream);
		} finally {
			// Runs whether decoding returns or throws, so each call frees the stream it created.
			stream.release();
		}
	}

	/**
	 * Returns an empty string for empty input or when no probed window reaches the speech score;
	 * otherwise returns the trimmed text of the whole input, found in one pass or segment by
	 * segment.
	 */
	public final String transcribe(AudioSamples audioSamples) {
		// Throws NullPointerException right away when audioSamples is null.
		audioSamples.getClass();
		float[] samples = audioSamples.samples;
		if (samples.length == 0) {
			return "";
		}
		Vad vad = this.vad;
		// Clears detector state left by an earlier call before probing this input.
		vad.reset();
		int i = 0;
		// Nothing is transcribed unless some 512-sample window contains speech
		while (i + 512 <= samples.length) {
			// Windows are whole and back to back, so any trailing samples fewer than 512 are never
			// probed; an input shorter than 512 samples returns an empty string.
			int windowEnd = i + 512;
			ArraysKt.copyOfRangeToIndexCheck(windowEnd, samples.length);
			float[] window = Arrays.copyOfRange(samples, i, windowEnd);
			window.getClass();
			// The first window scoring 0.5 or more ends probing, and the whole input, not just the
			// part from this window on, is then transcribed.
			if (vad.compute(window) >= 0.5f) {
				// 239360 samples is 187 frames of 1280.
				if (samples.length <= 239360) {
					return StringsKt.trim(recognize(samples).getText()).toString();
				}
				// The first boundary is always at sample 0 and not silent, so its segment is
				// bounded by the full-length rule below.
				ArrayList boundaries = CollectionsKt.arrayListOf(new ChunkBoundary(0, false));
				// Energy of each 1280-sample frame
				int frameCount = (samples.length + 1280 - 1) / 1280;
				// The last frame may be partial; for 300000 samples frameCount is (300000 + 1279)
				// / 1280 = 235, and frame 234 covers only 480 samples.
				float[] frameEnergy = new float[frameCount];
				for (int frame = 0; frame < frameCount; frame++) {
					int length = samples.length;
					int nextFrame = frame + 1;
					int frameEnd = Math.min(length, nextFrame * 1280);
					float energy = 0.0f;
					for (int k = frame * 1280; k < frameEnd; k++) {
						energy += samples[k] * samples[k];
					}
					frameEnergy[frame] = energy;
				}
				int chunkStart = 0;
				// Position where a forced cut is aimed when no quiet run is found; 207360 samples
				// is 162 frames.
				int target = 207360;
				// Chunking stops once the rest from chunkStart fits one 239360-sample chunk.
				while (chunkStart + 239360 < samples.length) {
					// Inside the loop chunkStart + 239360 is below the length, so the window is
					// always chunkStart + 159360 to chunkStart + 238080 and searchEnd exceeds
					// searchStart.
					int searchEnd = Math.min(chunkStart + 239360, samples.length) - 1280;
					int searchStart = Math.max(chunkStart + 1280, chunkStart + 159360);
					Integer cut = null;
					if (searchEnd > searchStart) {
						ArrayList candidates = new ArrayList();
						// Each candidate is a frame edge at frame * 1280, scored by the mean
						// square over the two frames around it; with chunkStart 0 the edges run
						// from frame 1 to frame 186.
						for (int frame = (chunkStart + 1280) / 1280; frame * 1280 <= searchEnd && frame < frameCount; frame++) {
							candidates.add(new Pair(Integer.valueOf(frame * 1280), Float.valueOf((frameEnergy[frame - 1] + frameEnergy[frame]) / 2560.0f)));
						}
						Iterator peakIterator = candidates.iterator();
						Float peak = !peakIterator.hasNext() ? null : Float.valueOf(((Number) ((Pair) peakIterator.next()).getSecond()).floatValue());
						if (peak != null) {
							float maxScore = peak.floatValue();
							while (peakIterator.hasNext()) {
								maxScore = Math.max(maxScore, ((Number) ((Pair) peakIterator.next()).getSecond()).floatValue());
							}
							peak = Float.valueOf(maxScore);
						}
						// If every score is zero no cut is taken here, and the forced path below
						// sets the boundary.
						Float positivePeak = peak == null ? null : peak.floatValue() > 0.0f ? peak : null;
						if (positivePeak != null) {
							// The threshold is a mean square whose root is 18% of the peak's root,
							// with a floor of 0.004; a peak score of 0.01 has root 0.1, giving
							// level 0.018 and threshold 0.000324.
							float level = Math.max(0.004f, ((float) Math.sqrt(positivePeak.floatValue())) * 0.18f);
							float threshold = level * level;
							// Earlier candidates only help set the peak; a cut may fall only at or
							// after searchStart.
							ArrayList lateCandidates = new ArrayList();
							Iterator lateIterator = candidates.iterator();
							while (lateIterator.hasNext()) {
								Object candidate = lateIterator.next();
								if (((Number) ((Pair) candidate).getFirst()).intValue() >= searchStart) {
									lateCandidates.add(candidate);
								}
							}
							// Cut in the middle of the last run of at least three quiet frames
							if (lateCandidates.size() >= 3) {
								// Scans from the latest candidate back, so the run found is the
								// latest quiet run of three or more; shorter quiet runs are
								// skipped by moving runEnd to just before them.
								int runEnd = lateCandidates.size() - 1;
								while (runEnd >= 0) {
									if (((Number) ((Pair) lateCandidates.get(runEnd)).getSecond()).floatValue() > threshold) {
										runEnd--;
										continue;
									}
									int runStart = runEnd;
									while (runStart > 0 && ((Number) ((Pair) lateCandidates.get(runStart - 1)).getSecond()).floatValue() <= threshold) {
										runStart--;
									}
									if ((runEnd - runStart) + 1 >= 3) {
										// For a run of candidate indices 10 to 14 the cut is at
										// candidate 12; a cut is always a multiple of 1280.
										cut = (Integer) ((Pair) lateCandidates.get((runStart + runEnd) / 2)).getFirst();
										break;
									}
									runEnd = runStart - 1;
								}
							}
						}
					}
					if (cut != null) {
						// A silent boundary ends the previous segment exactly here, and the next
						// forced target is measured from this cut.
						boundaries.add(new ChunkBoundary(cut.intValue(), true));
						chunkStart = cut.intValue();
						target = cut.intValue() + 207360;
					} else {
						// Forced cut: start at the target's frame edge, at least one frame past
						// chunkStart and at most 231680 samples past it.
						int targetFrame = Math.min(target, samples.length - 1) / 1280;
						int chunkEnd = Math.min(Math.max(targetFrame * 1280, chunkStart + 1280), chunkStart + 231680);
						// The helper's position replaces the forced edge only when its energy is
						// at most 5% of its reference energy with argument 50, or else at most 35%
						// with argument 6, and the reference energy is positive.
						Candidate quiet = SearchUtilsKt.findQuietPoint(samples, targetFrame, 50, chunkStart, chunkStart + 231680);
						if (quiet.referenceEnergy > 0.0f && quiet.energy <= quiet.referenceEnergy * 0.05f) {
							chunkEnd = quiet.position;
						} else {
							Candidate nearQuiet = SearchUtilsKt.findQuietPoint(samples, targetFrame, 6, chunkStart, chunkStart + 231680);
							if (nearQuiet.referenceEnergy > 0.0f && nearQuiet.energy <= nearQuiet.referenceEnergy * 0.35f) {
								chunkEnd = nearQuiet.position;
							}
						}
						// Keeps progress: every pass of the loop moves chunkStart forward, since a
						// quiet cut is at least 159360 past it and this fallback stays below the
						// length.
						if (chunkEnd <= chunkStart) {
							chunkEnd = Math.min(chunkStart + 207360, samples.length);
						}
						chunkStart = chunkEnd;
						boundaries.add(new ChunkBoundary(chunkStart, false));
						// Unlike a quiet cut, a forced cut advances the target by a fixed 207360
						// from the previous target and not from the new boundary.
						target += 207360;
					}
				}
				// Each segment records its decode range, the boundary whose tokens it owns, and
				// whether that boundary is silent.
				ArrayList segments = new ArrayList(CollectionsKt.collectionSizeOrDefault(boundaries, 10));
				int index = 0;
				for (Object item : boundaries) {
					int nextIndex = index + 1;
					if (index < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					ChunkBoundary boundary = (ChunkBoundary) item;
					ChunkBoundary nextBoundary = (ChunkBoundary) CollectionsKt.getOrNull(boundaries, nextIndex);
					// Before a forced boundary a segment runs up to 239360 samples past its start,
					// overlapping the next one. For 300000 samples with boundaries 0 and 207360,
					// the first segment is 0 to 239360, and the last is moved back to (60640 /
					// 1280) * 1280 = 60160 to 300000 so it decodes at full length.
					int segmentEnd = (nextBoundary == null || !nextBoundary.silent) ? Math.min(samples.length, boundary.position + 239360) : nextBoundary.position;
					// A short last chunk is extended backwards to full length
					segments.add(new Segment2((index == boundaries.size() + (-1) && index > 0 && !boundary.silent && segmentEnd - boundary.position < 239360) ? (Math.max(0, segmentEnd - 239360) / 1280) * 1280 : boundary.position, segmentEnd, boundary.position, boundary.silent));
					index = nextIndex;
				}
				Iterator segmentIterator = segments.iterator();
				// Holds the merged tokens of every segment handled so far, in time order.
				List merged = EmptyList.INSTANCE;
				while (segmentIterator.hasNext()) {
					Segment2 segment = (Segment2) segmentIterator.next();
					int start = segment.start;
					int end = segment.end;
					ArraysKt.copyOfRangeToIndexCheck(end, samples.length);
					float[] chunk = Arrays.copyOfRange(samples, start, end);
					chunk.getClass();
					OfflineRecognizerResult result = recognize(chunk);
					// offset puts token times on the input's timeline; a segment starting at 60160
					// adds 3.76 s, and its boundary 207360 gives minTime just under 12.96 s.
					float offset = ((float) segment.start) / 16000.0f;
					float minTime = (segment.boundary / 16000.0f) - 1.0E-6f;
					String[] tokens = result.getTokens();
					tokens.getClass();
					IntProgression tokenIndices = new IntProgression(0, tokens.length - 1, 1);
					ArrayList timedTokens = new ArrayList(CollectionsKt.collectionSizeOrDefault(tokenIndices, 10));
					IntProgressionIterator cursor = (IntProgressionIterator) tokenIndices.iterator();
					while (cursor.hasNext()) {
						// Each token is paired with its timestamp plus offset; startsWord is then
						// read from these values during the merge.
						int tokenIndex = cursor.nextInt();
						timedTokens.add(new NamedValue(result.getTokens()[tokenIndex], result.getTimestamps()[tokenIndex] + offset));
					}
					// Drop tokens from the overlap before this segment's own boundary
					ArrayList fresh = new ArrayList();
					// Tokens decoded from before the segment's boundary belong to the earlier
					// segment and are dropped; for the first segment minTime is negative, so all
					// tokens stay.
					int timedCount = timedTokens.size();
					for (int k = 0; k < timedCount; k++) {
						Object timedToken = timedTokens.get(k);
						if (((NamedValue) timedToken).time >= minTime) {
							fresh.add(timedToken);
						}
					}
					// Silent boundaries make segments meet without overlap, so their tokens are
					// appended as they are.
					if (segment.silent) {
						merged = CollectionsKt.plus(merged, fresh);
					} else if (merged.isEmpty()) {
						merged = fresh;
					} else if (!fresh.isEmpty()) {
						// The last merged token is treated as lasting 0.08 s; if the fresh tokens
						// start no earlier than that, the two lists are simply joined. When fresh
						// is empty, merged is left unchanged.
						float previousEnd = ((NamedValue) CollectionsKt.last(merged)).time + 0.08f;
						float freshStart = ((NamedValue) CollectionsKt.first(fresh)).time;
						if (previousEnd <= freshStart) {
							merged = CollectionsKt.plus(merged, fresh);
							continue;
						}
						// The transcripts overlap: align the tokens around the seam
						IntProgression previousIndices = CollectionsKt.getIndices(merged);
						// Only tokens within 2 s of the seam on either side take part in
						// alignment: merged tokens ending after freshStart − 2 and fresh tokens
						// starting before previousEnd + 2.
						ArrayList tailIndices = new ArrayList();
						IntProgressionIterator mergedCursor = (IntProgressionIterator) previousIndices.iterator();
						while (mergedCursor.hasNext()) {
							Object mergedIndex = mergedCursor.next();
							if (((NamedValue) merged.get(((Number) mergedIndex).intValue())).time + 0.08f > freshStart - 2.0f) {
								tailIndices.add(mergedIndex);
							}
						}
						IntProgression freshIndices = CollectionsKt.getIndices(fresh);
						ArrayList headIndices = new ArrayList();
						IntProgressionIterator freshCursor = (IntProgressionIterator) freshIndices.iterator();
						while (freshCursor.hasNext()) {
							Object freshIndex = freshCursor.next();
							if (((NamedValue) fresh.get(((Number) freshIndex).intValue())).time < previousEnd + 2.0f) {
								headIndices.add(freshIndex);
							}
						}
						// With fewer than two tokens on either side of the seam, alignment is
						// skipped and the helper merges by time.
						if (tailIndices.size() < 2 || headIndices.size() < 2) {
							merged = SearchUtilsKt.mergeByTime(merged, fresh, previousEnd, freshStart);
							continue;
						}
						// Its invoke(t, h) is used as the test of whether tail position t matches
						// head position h.
						SequenceMatcher sequenceMatcher = new SequenceMatcher(merged, tailIndices, fresh, headIndices);
						// Longest common run of matching tokens
						int tailCount = tailIndices.size();
						int headCount = headIndices.size();
						// Longest common run with two rolling rows: row[h] is the run length
						// ending at tail t − 1 and head h − 1.
						int[] previousRow = new int[headCount + 1];
						int bestLength = 0;
						int bestTail = 0;
						int bestHead = 0;
						for (int t = 1; t <= tailCount; t++) {
							int[] row = new int[headCount + 1];
							for (int h = 1; h <= headCount; h++) {
								if (((Boolean) sequenceMatcher.invoke(Integer.valueOf(t - 1), Integer.valueOf(h - 1))).booleanValue()) {
									int runLength = previousRow[h - 1] + 1;
									row[h] = runLength;
									if (runLength > bestLength) {
										// The strict comparison keeps the earliest run found among
										// runs of equal length.
										bestTail = t - runLength;
										bestLength = runLength;
										bestHead = h - runLength;
									}
								}
							}
							previousRow = row;
						}
						IntProgression runOffsets = RangesKt.until(0, bestLength);
						ArrayList matches = new ArrayList(CollectionsKt.collectionSizeOrDefault(runOffsets, 10));
						IntProgressionIterator offsetCursor = (IntProgressionIterator) runOffsets.iterator();
						while (offsetCursor.hasNext()) {
							int runOffset = offsetCursor.nextInt();
							matches.add(new Pair(Integer.valueOf(bestTail + runOffset), Integer.valueOf(bestHead + runOffset)));
						}
						// The run must cover at least half the tail, rounded down, and at least
						// one token; with 6 tail tokens a run of 2 falls back.
						if (matches.size() < Math.max(tailIndices.size() / 2, 1)) {
							// Too short a run: fall back to the longest common subsequence
							int rows = tailIndices.size();
							int columns = headIndices.size();
							int[][] table = new int[rows + 1][];
							for (int r = 0; r <= rows; r++) {
								table[r] = new int[columns + 1];
							}
							// table[r][c] is the longest common subsequence length of tail from r
							// and head from c, filled from the bottom right.
							for (int r = rows - 1; r > -1; r--) {
								for (int c = columns - 1; c > -1; c--) {
									table[r][c] = ((Boolean) sequenceMatcher.invoke(Integer.valueOf(r), Integer.valueOf(c))).booleanValue() ? table[r + 1][c + 1] + 1 : Math.max(table[r + 1][c], table[r][c + 1]);
								}
							}
							matches = new ArrayList();
							int r = 0;
							int c = 0;
							while (r < rows && c < columns) {
								if (((Boolean) sequenceMatcher.invoke(Integer.valueOf(r), Integer.valueOf(c))).booleanValue()) {
									matches.add(new Pair(Integer.valueOf(r), Integer.valueOf(c)));
									r++;
									c++;
								} else if (table[r + 1][c] >= table[r][c + 1]) {
									r++;
								} else {
									c++;
								}
							}
						}
						// No token matched at all, so the helper merges by time.
						if (matches.isEmpty()) {
							merged = SearchUtilsKt.mergeByTime(merged, fresh, previousEnd, freshStart);
							continue;
						}
						// Converts tail and head list positions into indices in merged and fresh.
						ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
						int matchCount = matches.size();
						for (int k = 0; k < matchCount; k++) {
							Pair match = (Pair) matches.get(k);
							int tailPosition = ((Number) match.getFirst()).intValue();
							int headPosition = ((Number) match.getSecond()).intValue();
							pairs.add(new Pair(tailIndices.get(tailPosition), headIndices.get(headPosition)));
						}
						// Everything in merged before the first matched token is kept as it is.
						List combined = CollectionsKt.toMutableList(merged.subList(0, ((Number) ((Pair) CollectionsKt.first(pairs)).getFirst()).intValue()));
						int pairIndex = 0;
						for (Object item : pairs) {
							int nextPairIndex = pairIndex + 1;
							if (pairIndex < 0) {
								CollectionsKt.throwIndexOverflow();
								throw null;
							}
							Pair pair = (Pair) item;
							int previousPosition = ((Number) pair.getFirst()).intValue();
							int freshPosition = ((Number) pair.getSecond()).intValue();
							// For each matched pair the earlier transcript's token is kept.
							combined.add(merged.get(previousPosition));
							Pair nextPair = (Pair) CollectionsKt.getOrNull(pairs, nextPairIndex);
							if (nextPair != null) {
								// Between two matches keep the longer of the two gaps
								int afterPrevious = previousPosition + 1;
								List gap = merged.subList(afterPrevious, Math.max(afterPrevious, ((Number) nextPair.getFirst()).intValue()));
								int afterFresh = freshPosition + 1;
								List freshGap = fresh.subList(afterFresh, Math.max(afterFresh, ((Number) nextPair.getSecond()).intValue()));
								// Between two matches the side with more tokens wins, and a tie
								// keeps the merged side; a merged gap of one token loses to a
								// fresh gap of two.
								if (freshGap.size() > gap.size()) {
									gap = freshGap;
								}
								CollectionsKt.addAll(combined, gap);
							}
							pairIndex = nextPairIndex;
						}
						int lastPrevious = ((Number) ((Pair) CollectionsKt.last(pairs)).getFirst()).intValue();
						int lastFresh = ((Number) ((Pair) CollectionsKt.last(pairs)).getSecond()).intValue();
						List rest = fresh.subList(lastFresh + 1, fresh.size());
						// Joining directly is allowed only when the remainder is empty or begins a
						// word, so no word is stitched from two transcripts.
						if (rest.isEmpty() || ((NamedValue) CollectionsKt.first(rest)).startsWord) {
							merged = CollectionsKt.plus(combined, rest);
							continue;
						}
						// The remainder starts mid-word: join at a word start instead
						int lastElement = ProgressionUtilKt.getProgressionLastElement(lastFresh, 0, -1);
						// Walks fresh from the last matched token down to index 0 to find the
						// nearest word start at or before it.
						IntProgressionIterator backwards = new IntProgressionIterator(lastFresh, lastElement, -1);
						Object found = null;
						while (backwards.hasNext()) {
							Object backIndex = backwards.next();
							if (((NamedValue) fresh.get(((Number) backIndex).intValue())).startsWord) {
								found = backIndex;
								break;
							}
						}
						Integer freshWordStart = (Integer) found;
						// Finds the last word start in combined.
						IntProgressionIterator combinedCursor = (IntProgressionIterator) CollectionsKt.getIndices(combined).iterator();
						Object lastFound = null;
						while (combinedCursor.hasNext()) {
							Object combinedIndex = combinedCursor.next();
							if (((NamedValue) combined.get(((Number) combinedIndex).intValue())).startsWord) {
								lastFound = combinedIndex;
							}
						}
						Integer combinedWordStart = (Integer) lastFound;
						if (freshWordStart != null && combinedWordStart != null) {
							// Drops combined from its last word start on and takes fresh from its
							// word start on.
							merged = CollectionsKt.plus(combined.subList(0, combinedWordStart.intValue()), fresh.subList(freshWordStart.intValue(), fresh.size()));
							continue;
						}
						// Without both word starts, finish the open word from merged tokens up to
						// the next word start in merged.
						for (int k = lastPrevious + 1; k < merged.size() && !((NamedValue) merged.get(k)).startsWord; k++) {
							combined.add(merged.get(k));
						}
						Iterator restIterator = rest.iterator();
						int wordStart = 0;
						while (true) {
							if (!restIterator.hasNext()) {
								// When rest has no word start, wordStart stays −1 and all of rest
								// is appended.
								wordStart = -1;
								break;
							}
							if (((NamedValue) restIterator.next()).startsWord) {
								break;
							}
							wordStart++;
						}
						if (wordStart >= 0) {
							rest = rest.subList(wordStart, rest.size());
						}
						merged = CollectionsKt.plus(combined, rest);
					}
				}
				// Tokens are joined with no separator through NamedValueText, and the result is
				// trimmed.
				return StringsKt.trim(CollectionsKt.joinToString(merged, "", "", "", -1, "...", new NamedValueText())).toString();
			}
			i = windowEnd;
		}
		return "";
	}

	/**
	 * Each list holds five entries: four recognizer files and the shared detector file at the end.
	 */
	public static final List V3_MODEL_FILES;
	public static final List ULTRA_MODEL_FILES;

	static {
		// One detector entry object is placed in both lists.
		ModelFile vadModel = new ModelFile("silero_vad.onnx", "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/silero_vad.onnx", 643854L, "9e2449e1087496d8d4caba907f23e0bd3f78d91fa552479bb9c23ac09cbb1fd6");
		ModelFile[] v3Models = {
			new ModelFile("encoder.int8.onnx", "https://huggingface.co/csukuangfj/sherpa-onnx-nemo-parakeet-tdt-0.6b-v3-int8/resolve/ed5d745623472f97cfc2e6c2916ee248798fc5a8/encoder.int8.onnx", 652282294L, "1afbe69c1ffdabee94755f42e4daf1d93549131a3da11356bda84fcef0f2c479"),
			new ModelFile("decoder.int8.onnx", "https://huggingface.co/csukuangfj/sherpa-onnx-nemo-parakeet-tdt-0.6b-v3-int8/resolve/ed5d745623472f97cfc2e6c2916ee248798fc5a8/decoder.int8.onnx", 11845274L, "0222a86147299d4dee90edf95b6d13827edb42ad8b7c9cf0b2582f030937c0b5"),
			new ModelFile("joiner.int8.onnx", "https://huggingface.co/csukuangfj/sherpa-onnx-nemo-parakeet-tdt-0.6b-v3-int8/resolve/ed5d745623472f97cfc2e6c2916ee248798fc5a8/joiner.int8.onnx", 6355277L, "cbd02f3696e9944970111fb439d9c3fd365a80374565f13f2b9c7007d253fc98"),
			new ModelFile("tokens.txt", "https://huggingface.co/csukuangfj/sherpa-onnx-nemo-parakeet-tdt-0.6b-v3-int8/resolve/ed5d745623472f97cfc2e6c2916ee248798fc5a8/tokens.txt", 93939L, "d58544679ea4bc6ac563d1f545eb7d474bd6cfa467f0a6e2c1dc1c7d37e3c35d"),
			vadModel
		};
		V3_MODEL_FILES = CollectionsKt.listOf(v3Models);
		ModelFile[] ultraModels = {
			new ModelFile("encoder.int8.onnx", "https://huggingface.co/csukuangfj/sherpa-onnx-nemo-parakeet-tdt-0.6b-ultra-int8/resolve/402e1190ce85b9793118ee223db21fb0d12f52db/encoder.int8.onnx", 652282345L, "b43072e1b721f18a3df03fcfeb763ff7c4debdf29843598a3aba2f703e2780a3"),
			new ModelFile("decoder.int8.onnx", "https://huggingface.co/csukuangfj/sherpa-onnx-nemo-parakeet-tdt-0.6b-ultra-int8/resolve/402e1190ce85b9793118ee223db21fb0d12f52db/decoder.int8.onnx", 11845274L, "1fab98fe6c12aded87d2da66272cc9e148d0a0044ce3850a12fe56302ec4a922"),
			new ModelFile("joiner.int8.onnx", "https://huggingface.co/csukuangfj/sherpa-onnx-nemo-parakeet-tdt-0.6b-ultra-int8/resolve/402e1190ce85b9793118ee223db21fb0d12f52db/joiner.int8.onnx", 6355277L, "8a71aaccfdba3d451775507a889afd2257d2e754463fd81095a8c8f290f924c2"),
			new ModelFile("tokens.txt", "https://huggingface.co/csukuangfj/sherpa-onnx-nemo-parakeet-tdt-0.6b-ultra-int8/resolve/402e1190ce85b9793118ee223db21fb0d12f52db/tokens.txt", 93939L, "d58544679ea4bc6ac563d1f545eb7d474bd6cfa467f0a6e2c1dc1c7d37e3c35d"),
			vadModel
		};
		ULTRA_MODEL_FILES = CollectionsKt.listOf(ultraModels);
	}
}
