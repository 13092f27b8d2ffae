package o;

/**
 * A named payload with its schema, metadata and a transformer that encodes it to bytes.
 */
abstract class EncodedPayload {

    public abstract String name();

    public abstract Schema schema();

    public abstract Metadata metadata();

    abstract Payload<?> payload();

    /**
     * Get a transform capable of encoding {@link #payload()} to bytes.
     */
    abstract Transformer<?, byte[]> transformer();

    /**
     * @return the byte[] encoded form of {@link #payload()}
     */
    public byte[] toBytes() {
        // The raw cast drops the wildcards. The transformer must accept whatever payload().get()
        // returns, or the call fails at runtime.
        return (byte[]) ((Transformer) transformer()).apply(payload().get());
    }

    public static Builder builder() {
        return new AutoValue_EncodedPayload.Builder();
    }

    /**
     * A builder of {@link EncodedPayload}.
     */
    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder schema(Schema schema);

        /**
         * These three setters are package-private, so only this package can set them.
         */
        abstract Builder metadata(Metadata metadata);

        abstract Builder payload(Payload<?> payload);

        abstract Builder transformer(Transformer<?, byte[]> transformer);

        public abstract EncodedPayload build();
    }
}
