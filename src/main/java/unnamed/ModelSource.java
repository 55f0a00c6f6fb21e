package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The selectable speech recognisers: Android's own, or a Parakeet model run on the device. voiceModel is
 * the "voiceModel" preference value; a model's files go to models/fileName, sizeBytes in all.
 */
public enum ModelSource {
    ANDROID("android", "Android", null, CollectionsKt.emptyList()),
    V3("v3", "Parakeet V3", "parakeet-tdt-0.6b-v3-int8", VadChunkTranscriber.V3_MODEL_FILES),
    ULTRA("ultra", "Parakeet Ultra", "parakeet-tdt-0.6b-ultra-int8", VadChunkTranscriber.ULTRA_MODEL_FILES);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String voiceModel;
    public final String label;
    public final String fileName;
    public final List files;
    public final long sizeBytes;
    /** The line under the model's name in the Voice settings. */
    public final String description;

    ModelSource(String voiceModel, String label, String fileName, List files) {
        this.voiceModel = voiceModel;
        this.label = label;
        this.fileName = fileName;
        this.files = files;
        long total = 0L;
        for (Object file : files) {
            total += ((ModelFile) file).sizeBytes;
        }
        this.sizeBytes = total;
        this.description = fileName == null ? "Android\u2019s recognizer. It may send your voice to Google."
                : "Runs on this phone, offline, after a one-time " + (total + 500_000L) / 1_000_000L + " MB download from Hugging Face.";
    }
}
