/*
 * Holds a measure result, a session and an offset resolver. It counts as a valid owner scope only
 * while the session's coordinates report that they are attached.
 */
package unnamed;

public final class ReadyChecker implements Checkable {
    public MeasureResult activeItem;
    public final Session session;
    public final OffsetFunction resolver;

    public ReadyChecker(MeasureResult pageData, Session descriptor, OffsetFunction provider) {
        this.activeItem = pageData;
        this.session = descriptor;
        this.resolver = provider;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return this.session.getCoordinates().isAttached();
    }
}
