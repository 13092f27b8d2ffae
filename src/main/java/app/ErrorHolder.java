/*
 * Builds one ConfigurationServiceError for code 1008 when the class loads, and every getError call
 * returns that same instance.
 */
package app;

public final class ErrorHolder {
    private static final ConfigurationServiceError CACHED_ERROR = ConfigurationErrors.of(1008);

    public static final ConfigurationServiceError getError() {
        return CACHED_ERROR;
    }
}
