/*
 * Immutable value holding a timestamp, a count, an enabled flag and a JSON payload, assembled
 * through the nested Builder. equals and hashCode both use all four fields, so two instances built
 * with the same values compare equal and hash alike. The payload is compared and hashed through
 * EqualityUtils rather than directly.
 */
package o;

import org.json.JSONObject;

public class CallerImplMethodBoundInstance {
    private final int count;
    private final boolean enabled;
    private final JSONObject payload;
    private final long timestamp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallerImplMethodBoundInstance)) {
            return false;
        }
        CallerImplMethodBoundInstance notification = (CallerImplMethodBoundInstance) obj;
        // The primitive fields are compared first, so the payload comparison runs only when
        // timestamp, count and enabled all match.
        if (this.timestamp == notification.timestamp && this.count == notification.count && this.enabled == notification.enabled && EqualityUtils.equal(this.payload, notification.payload)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return EqualityUtils.hashOf(Long.valueOf(this.timestamp), Integer.valueOf(this.count), Boolean.valueOf(this.enabled), this.payload);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getCount() {
        return this.count;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public JSONObject getPayload() {
        return this.payload;
    }

    CallerImplMethodBoundInstance(long timestamp2, int count2, boolean enabled2, JSONObject payload2, InstanceConstructorMarker decorator) {
        this.timestamp = timestamp2;
        this.count = count2;
        this.enabled = enabled2;
        this.payload = payload2;
    }

    /**
     * Fields that are never set keep Java defaults: count and timestamp 0, enabled false, payload
     * null.
     */
    public static class Builder {
        private int count = 0;

        private boolean enabled;

        private JSONObject payload;
        private long timestamp;

        public Builder setCount(int count2) {
            this.count = count2;
            return this;
        }

        public Builder setTimestamp(long timestamp2) {
            this.timestamp = timestamp2;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setPayload(JSONObject payload) {
            this.payload = payload;
            return this;
        }

        /**
         * Each call creates a new instance from the current builder values, so the builder can be
         * reused and later setter calls do not change objects already built.
         */
        public CallerImplMethodBoundInstance build() {
            return new CallerImplMethodBoundInstance(this.timestamp, this.count, this.enabled, this.payload, null);
        }
    }
}
