package unnamed;

/** Stand-in for Compose UI's ColorSpace, the ends of a LongMapping; IdentityLongMapping shows no member of it. */
public interface MappingSpace {
}
