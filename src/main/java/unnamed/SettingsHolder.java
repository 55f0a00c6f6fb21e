package unnamed;

    public abstract class SettingsHolder {
        /**
         * Built once in the static initializer and shared by every reader afterward.
         */
        public static final ConfigEntry settings;

        static {
            SettingsBuilder builder = new SettingsBuilder((byte) 23);
            settings = new ConfigEntry(builder, (byte) 0);
        }
}
