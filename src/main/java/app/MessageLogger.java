/*
 * Declares plain, throwable-carrying, warning and error logging calls.
 */
package app;

public interface MessageLogger
{
    void log(final String message);
    
    void log(final String message, final Throwable error);
    
    void warn(final String message);
    
    void error(final String message, final Throwable error);
}
