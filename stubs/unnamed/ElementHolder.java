package unnamed;

/** Stand-in for Compose UI's holder of one modifier element, which hands it out as it is. */
public interface ElementHolder {
    Modifier.Element getElement();
}
