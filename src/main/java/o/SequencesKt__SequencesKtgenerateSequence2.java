/*
 * Groups an empty abstract base class, Failure, with Result, a value type that wraps a config
 * object. Result is created only through its static of method and gives value-based equality,
 * hashing and a text form.
 */
package o;

public abstract class SequencesKt__SequencesKtgenerateSequence2 {

    /**
     * Abstract and memberless. Nothing in this file extends it.
     */
    public static abstract class Failure {
    }

    /**
     * Holds either a config or an error.
     */
    public static final class Result {
        /**
         * Set once in the constructor after passing through Checks.checkNotNull with the label
         * config.
         */
        private final Object config;
        private final ErrorStatus error;

        private Result(Object obj) {
            this.config = Checks.checkNotNull(obj, "config");
            this.error = null;
        }

        public static Result of(Object obj) {
            return new Result(obj);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Result result = (Result) obj;
            // Two results are equal when both error and config match under ObjectUtils.equal.
            return ObjectUtils.equal(this.error, result.error) && ObjectUtils.equal(this.config, result.config);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal results get equal hashes.
            return ObjectUtils.hash(this.error, this.config);
        }

        @Override
        public String toString() {
            // Shows config when it is present and falls back to error otherwise, so only one of
            // the two appears.
            if (this.config != null) {
                return ToStringHelpers.of(this).add("config", this.config).toString();
            }
            return ToStringHelpers.of(this).add("error", this.error).toString();
        }
    }
}
