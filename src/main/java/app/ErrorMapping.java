package app;

/**
 * Error mapping used by the stream operators here.
 */
public final class ErrorMapping {
    private ErrorMapping() {
    }

    /**
     * Maps an error to the value a stream goes on with, in two forms.
     */
    public interface Handler {
        Object valueOf(Throwable error);

        Object values(Throwable error);
    }
}
