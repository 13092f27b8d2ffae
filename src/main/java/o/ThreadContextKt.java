/*
 * Subclass of putAllMetricCosts whose only field holds a fixed unsupported-method text for
 * connectionless clients.
 */
package o;

public class ThreadContextKt extends putAllMetricCosts {
    private final String errorMessage;

    public ThreadContextKt(String message) {
        errorMessage = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}
