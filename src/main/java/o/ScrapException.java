package o;

/**
 * It is a checked exception, so callers must catch or declare it.
 */
class ScrapException extends Exception {

    /**
     * Construct a ScrapException.
     * @param message the detail message.
     */
    ScrapException(String message) {
        super(message);
    }
}
