/*
 * Defines an abstract lease value with a payload, an id, expiry data and billing numbers, along
 * with its Builder. The two static entry points create a LeaseImpl.Builder seeded with either the
 * payload or the lease id, and callers set the remaining fields through the public setters before
 * build(). setPayload and setLeaseId are package-private, so code outside the package can set them
 * only through those entry points.
 */
package app;

public abstract class Lease {
    public abstract byte[] payload();

    public static Builder withPayload(byte[] payload) {
        return newBuilder().setPayload(payload);
    }

    public abstract ExpiryTime expiresAt();

    public abstract String leaseId();

    public abstract long expiresAtMillis();

    public abstract long leaseDurationMillis();

    /**
     * credits is a boxed Integer, so unlike the long fields it can hold null.
     */
    public abstract Integer credits();

    public abstract long payUpfrontDiscount();

    public abstract static class Builder {
        public abstract Lease build();

        abstract Builder setPayload(byte[] payload);

        abstract Builder setLeaseId(String leaseId);

        public abstract Builder setExpiresAtMillis(long expiresAtMillis);

        public abstract Builder setLeaseDurationMillis(long leaseDurationMillis);

        public abstract Builder setPayUpfrontDiscount(long payUpfrontDiscount);

        public abstract Builder setCredits(Integer credits);

        public abstract Builder setExpiresAt(ExpiryTime expiresAt);
    }

    public static Builder withLeaseId(String leaseId) {
        return newBuilder().setLeaseId(leaseId);
    }

    private static Builder newBuilder() {
        return new LeaseImpl.Builder();
    }
}
