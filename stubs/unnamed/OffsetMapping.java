package unnamed;

/** Stand-in for Compose UI's OffsetMapping: maps offsets between original and transformed text. */
public interface OffsetMapping {
    /** Offsets map to themselves. */
    OffsetMapping Identity = new OffsetMapping() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
