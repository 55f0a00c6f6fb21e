package unnamed;

public abstract class Defaults4 {

    /**
     * The main dispatcher, read once when the class initializes.
     */
    public static final MainDispatcher main;

    static {
        DefaultDispatcher defaultDispatcher = DefaultDispatcherHolder.INSTANCE;
        main = MainDispatcherHolder.dispatcher;
    }
}
