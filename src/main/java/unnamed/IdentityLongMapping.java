/*
 * Defines a LongMapping whose map returns each value as given; the two spaces and the precision
 * only go to the superclass.
 */
package unnamed;

/** Mapping that returns its input unchanged. */
public final class IdentityLongMapping extends LongMapping {

    @Override
    public final long map(long value) {
        return value;
    }

    public IdentityLongMapping(MappingSpace from, MappingSpace to, int precision) {
        super(from, to, precision);
    }
}
