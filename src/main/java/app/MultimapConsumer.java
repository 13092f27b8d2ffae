package app;

public interface MultimapConsumer {
    /**
     * Receives a LinkedListMultimap together with a boolean flag.
     */
    void accept(LinkedListMultimap multimap, boolean flag);
}
