/*
 * Abstract value type for a registration record with a name, key, label, value, status, timestamp
 * and duration, read through abstract accessors and built through the abstract Builder. The status
 * predicates compare status() with fixed constants, and the derive methods start from builder(),
 * set a few fields and build a new entry. createDefault supplies the concrete EventBuilderImpl
 * builder used for the shared default instance.
 */
package o;

public abstract class RegistrationEntry {
    /**
     * Built at class initialization with duration 0, timestamp 0 and ATTEMPT_MIGRATION, so both
     * isAttemptMigration and isNotGeneratedOrAttemptMigration are true for it.
     */
    public static RegistrationEntry instance = createDefault().build();

    public abstract static class Builder {
        public abstract RegistrationEntry build();

        public abstract Builder duration(long duration);

        public abstract Builder key(String key);

        public abstract Builder label(String label);

        public abstract Builder name(String name);

        public abstract Builder status(Registration.Status status);

        public abstract Builder timestamp(long timestamp);

        public abstract Builder value(String value);
    }

    public abstract Builder builder();

    public abstract long duration();

    public abstract String key();

    public abstract String label();

    public abstract String name();

    public abstract Registration.Status status();

    public abstract long timestamp();

    public abstract String value();

    /**
     * The predicates compare with ==, so a null status makes every one of them false.
     */
    public boolean isRegistered() {
        return status() == Registration.Status.REGISTERED;
    }

    public boolean isRegisterError() {
        return status() == Registration.Status.REGISTER_ERROR;
    }

    public boolean isUnregistered() {
        return status() == Registration.Status.UNREGISTERED;
    }

    public boolean isNotGeneratedOrAttemptMigration() {
        return status() == Registration.Status.NOT_GENERATED
                || status() == Registration.Status.ATTEMPT_MIGRATION;
    }

    public boolean isAttemptMigration() {
        return status() == Registration.Status.ATTEMPT_MIGRATION;
    }

    /**
     * Only name and status are set here; every other field keeps whatever value builder() starts
     * with.
     */
    public RegistrationEntry unregistered(String name) {
        return builder().name(name).status(Registration.Status.UNREGISTERED).build();
    }

    public RegistrationEntry registered(String name, String label, long duration, String key, long timestamp) {
        return builder().name(name).status(Registration.Status.REGISTERED).key(key).label(label).timestamp(timestamp).duration(duration).build();
    }

    public RegistrationEntry registerError(String name) {
        return builder().value(name).status(Registration.Status.REGISTER_ERROR).build();
    }

    public RegistrationEntry notGenerated() {
        return builder().status(Registration.Status.NOT_GENERATED).build();
    }

    public RegistrationEntry event(String name, long duration, long timestamp) {
        return builder().key(name).timestamp(duration).duration(timestamp).build();
    }

    public RegistrationEntry withNullKey() {
        return builder().key(null).build();
    }

    /**
     * Returns the builder rather than an entry, so callers can set more fields before calling
     * build.
     */
    public static Builder createDefault() {
        return new EventBuilderImpl.Builder().duration(0L).status(Registration.Status.ATTEMPT_MIGRATION).timestamp(0L);
    }
}
