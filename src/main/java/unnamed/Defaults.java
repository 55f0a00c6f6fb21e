/*
 * Exposes the fixed default setting, DefaultSetting.DEFAULT, as a static constant.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final DefaultSetting defaultSetting = DefaultSetting.DEFAULT;
}
