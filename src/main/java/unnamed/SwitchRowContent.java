package unnamed;

public final class SwitchRowContent implements ComposableContent {
    public final boolean checked;
    public final short changedBits;
    public final byte mask;
    public final ValueProvider onChange;
    public final String key;
    public final String title;

    public SwitchRowContent(String title, String key, boolean checked, ValueProvider onChange, int changed, int mask) {
        super();
        this.title = title;
        this.key = key;
        this.checked = checked;
        this.onChange = onChange;
        // Both values are narrowed on storage, so changed wraps outside short range and mask wraps
        // outside byte range.
        this.changedBits = (short) changed;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object composer, Object o2) {
        ((Integer) o2).intValue();
        int cb = this.changedBits;

        // Bit 0 is always set before interleaving, whatever changedBits holds.
        int flags = MiscUtils.interleaveBits(cb | 1);
        String title = this.title;
        String key = this.key;
        boolean checked = this.checked;
        ValueProvider onChange = this.onChange;
        ComposeWidgets.ListItem(title, key, checked, onChange, (UiComposer) composer, flags, this.mask);
        return VoidResult.INSTANCE;
    }
}
