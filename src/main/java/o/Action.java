package o;

/**
 * A callback that takes no arguments and returns nothing.
 */
public interface Action {
    /**
     * Any result must come back through side effects or captured state.
     */
    void run();
}
