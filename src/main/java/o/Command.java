package o;

/**
 * This interface represents an executable closure.
 */
public interface Command {

    /**
     * Execution method with no arguments and no return value.
     */
    void execute();
}
