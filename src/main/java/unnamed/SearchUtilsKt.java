package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Helpers of VadChunkTranscriber for cutting long recordings and joining chunk transcripts. */
public final class SearchUtilsKt {
    private SearchUtilsKt() {
    }

    /**
     * The quietest 1280-sample frame boundary within radius frames of targetFrame, after start and at most
     * limit (and inside the samples). Its energy is the mean square of the 2560 samples around it; the
     * reference is the mean of all searched boundaries' energies (0 when none was searched).
     */
    public static Candidate findQuietPoint(float[] samples, int targetFrame, int radius, int start, int limit) {
        int best = targetFrame * 1280;
        float bestEnergy = 0f;
        float total = 0f;
        int count = 0;
        for (int frame = targetFrame - radius; frame <= targetFrame + radius; frame++) {
            int position = frame * 1280;
            if (position <= start || position > limit || position >= samples.length) {
                continue;
            }
            int from = Math.max(0, position - 1280);
            int to = Math.min(samples.length, position + 1280);
            float sum = 0f;
            for (int i = from; i < to; i++) {
                sum += samples[i] * samples[i];
            }
            float energy = sum / (to - from);
            if (count == 0 || energy < bestEnergy) {
                best = position;
                bestEnergy = energy;
            }
            total += energy;
            count++;
        }
        return new Candidate(best, bestEnergy, count == 0 ? 0f : total / count);
    }

    /**
     * Joins two overlapping token lists that could not be aligned: the earlier one's tokens before the
     * middle of the overlap [freshStart, previousEnd], then the later one's from there.
     */
    public static List mergeByTime(List merged, List fresh, float previousEnd, float freshStart) {
        float middle = (freshStart + previousEnd) / 2f;
        ArrayList out = new ArrayList();
        for (Object token : merged) {
            if (((NamedValue) token).time < middle) {
                out.add(token);
            }
        }
        for (Object token : fresh) {
            if (((NamedValue) token).time >= middle) {
                out.add(token);
            }
        }
        return out;
    }
}
