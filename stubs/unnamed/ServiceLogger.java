package unnamed;

/** Stand-in for the logger a ServiceInstance is built with; ServiceFactory shows no member of it. */
public interface ServiceLogger {
}
