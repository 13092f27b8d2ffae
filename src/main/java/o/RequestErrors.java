package o;

/**
 * Holds the types that turn a failed request's throwable into an error result.
 */
public final class RequestErrors {
    private RequestErrors() {
    }

    /**
     * Turns a request's throwable into the error result handed on downstream (o.ErrorMapper).
     */
    public interface Translator {
        ErrorResult translate(Throwable th);
    }
}
