package unnamed;

/** Stand-in for the provider a ProviderElement hands its node; the element shows no member of it. */
public interface NodeProvider {
}
