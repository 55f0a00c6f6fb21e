package unnamed;

/** A link's click listener: hands argument (the link's url) to handler. */
public final class LinkListener {
    public final Object handler;
    public final Object argument;

    public LinkListener(Object handler, Object argument) {
        this.handler = handler;
        this.argument = argument;
    }
}
