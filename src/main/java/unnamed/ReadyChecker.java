package unnamed;

public final class ReadyChecker implements Checkable {
    public Tab activeItem;
    public final Session session;
    public final OffsetFunction resolver;

    public ReadyChecker(Tab pageData, Session descriptor, OffsetFunction provider) {
        this.activeItem = pageData;
        this.session = descriptor;
        this.resolver = provider;
    }

    @Override
    public final boolean W() {
        return this.session.T0().N();
    }
}
