/*
 * Immutable pair of a timeout and a removal Reason, created through Builder. The builder defaults
 * to a zero timeout and REASON_UNKNOWN. Each Reason carries an integer code exposed through
 * ReasonCodeProvider.
 */
package o;

public final class SpanRemovalConfig {

    /**
     * Built from an untouched Builder, so it holds timeout 0 and REASON_UNKNOWN.
     */
    private static final SpanRemovalConfig DEFAULT =
            new Builder().build();
    private final long timeout;
    private final Reason reason;

    SpanRemovalConfig(long timeout, Reason reason) {
        this.timeout = timeout;
        this.reason = reason;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getTimeout() {
        return timeout;
    }

    public Reason getReason() {
        return reason;
    }

    public enum Reason implements ReasonCodeProvider {
        /**
         * Codes run from 0 to 6 in declaration order, so each code equals the constant's ordinal.
         */
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);
        /**
         * Lists the constants in declaration order, the same order values() returns.
         */
        private static final Reason[] ALL = new Reason[]{
                Reason.REASON_UNKNOWN,
                Reason.MESSAGE_TOO_OLD,
                Reason.CACHE_FULL,
                Reason.PAYLOAD_TOO_BIG,
                Reason.MAX_RETRIES_REACHED,
                Reason.INVALID_PAYLOD,
                Reason.SERVER_ERROR
        };
        private final int code;

        Reason(int code) {
            this.code = code;
        }

        @Override
        public int getCode() {
            return code;
        }
    }

    public static final class Builder {
        /**
         * These defaults stay in place for any field not set; reason(null) is stored without a
         * check.
         */
        private long timeout = 0;
        private Reason reason = Reason.REASON_UNKNOWN;

        Builder() {
        }

        public SpanRemovalConfig build() {
            return new SpanRemovalConfig(timeout, reason);
        }

        /**
         * Setters return the same builder so calls chain; each build makes a new config from the
         * current fields.
         */
        public Builder timeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder reason(Reason reason) {
            this.reason = reason;
            return this;
        }
    }
}
