package o;

/**
 * Gives access to a source of status text.
 */
public interface CommandMessage {
    /**
     * Returns the source object rather than a String value.
     */
    StatusSource<String> getStatus();
}
