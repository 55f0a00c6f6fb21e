package unnamed;

public final class AnimationSpec {

    /**
     * Пороговое значение
     */
    public final double threshold;

    /**
     * Имя спеки
     */
    public final String name;

    /**
     * Автоматический старт анимации
     */
    public final boolean autoStart;

    /**
     * Интерполятор анимации
     */
    public final AnimationInterpolator interpolator;

    // defaults — битовая маска: бит 4 выключает autoStart, бит 8 подставляет интерполятор по умолчанию
    public AnimationSpec(
        double threshold,
        String name,
        AnimationInterpolator interpolator,
        int defaults
    ) {
        // Bit 8 replaces whatever interpolator was passed, even null, with DEFAULT.
        if ((defaults & 8) != 0) {
            interpolator = AnimationInterpolator.DEFAULT;
        }
        // autoStart holds unless bit 4 is set, so defaults 12 gives DEFAULT and no autoStart.
        final boolean autoStart = (defaults & 4) == 0;
        this.threshold = threshold;
        this.name = name;
        this.autoStart = autoStart;
        this.interpolator = interpolator;
    }
}
