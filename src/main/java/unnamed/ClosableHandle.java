package unnamed;

/** Something a job closes when it has finished with it, such as a shown menu's request. */
public interface ClosableHandle {
    void close();
}
