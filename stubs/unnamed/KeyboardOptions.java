package unnamed;

/**
 * Stand-in for Compose foundation's KeyboardOptions: the capitalization (0 none, 1 characters,
 * 2 words, 3 sentences) and keyboard type (1 text, 5 URI, 7 password, ...) a text field asks the
 * IME for. Bit 0 of defaults leaves the capitalization at none and bit 2 the type at text.
 */
public final class KeyboardOptions {
    public final int capitalization;
    public final int keyboardType;

    public KeyboardOptions(int capitalization, int keyboardType, int defaults) {
        this.capitalization = (defaults & 1) != 0 ? 0 : capitalization;
        this.keyboardType = (defaults & 4) != 0 ? 1 : keyboardType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyboardOptions && ((KeyboardOptions) o).capitalization == capitalization
                && ((KeyboardOptions) o).keyboardType == keyboardType;
    }

    @Override
    public int hashCode() {
        return capitalization * 31 + keyboardType;
    }
}
