package unnamed;

/**
 * Stand-in for the configuration a Coil decoder factory is made with; the stand-in's image
 * loader decodes with BitmapFactory and reads none.
 */
public final class ConfigCollector {
}
