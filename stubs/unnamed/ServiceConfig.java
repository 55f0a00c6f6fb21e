package unnamed;

/** Stand-in for the config a ServiceInstance is built with; ServiceFactory shows no member of it. */
public interface ServiceConfig {
}
