package unnamed;

/**
 * The keyboard service as the host of its panels: the composables and actions that the panels run
 * hold it under this type (the composition local KeyboardTheme.LocalHost) and act on the service
 * through it.
 */
public interface InputHost {
}
