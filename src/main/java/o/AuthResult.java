/*
 * Represents an authentication outcome as a value, a time and a status, and creates instances
 * through an abstract builder whose concrete form is DefaultAuthResult.Builder.
 */
package o;

public abstract class AuthResult {
    public abstract String getValue();

    public abstract long getTime();

    public abstract Status getStatus();

    public static Builder builder() {
        // The time is preset to zero, so a result built without calling setTime reports 0.
        return new DefaultAuthResult.Builder().setTime(0L);
    }

    public abstract static class Builder {
        public abstract Builder setStatus(Status status);

        public abstract Builder setTime(long time);

        public abstract Builder setValue(String value);

        public abstract AuthResult build();
    }

    public enum Status {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }
}
