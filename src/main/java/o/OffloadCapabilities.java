/*
 * Holds three immutable offload capability flags, created only through Builder, whose build method
 * rejects secondary flags set without the primary one. Values compare by all three flags, and
 * hashCode packs them into a three-bit number.
 */
package o;

public final class OffloadCapabilities {

    public static final class Builder {
        private boolean primarySupported;
        private boolean secondaryOffloadEnabled;
        private boolean secondaryOffloadSupported;

        public Builder setPrimarySupported(boolean z) {
            this.primarySupported = z;
            return this;
        }

        public Builder setSecondaryOffloadEnabled(boolean z) {
            this.secondaryOffloadEnabled = z;
            return this;
        }

        public Builder setSecondaryOffloadSupported(boolean z) {
            this.secondaryOffloadSupported = z;
            return this;
        }

        public OffloadCapabilities build() {
            // Secondary flags require primary: primary false with secondaryOffloadEnabled true
            // throws IllegalStateException, while all three false, as in DEFAULT, passes.
            if (this.primarySupported || (!this.secondaryOffloadSupported && !this.secondaryOffloadEnabled)) {
                return new OffloadCapabilities(this);
            }
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
    }

    /**
     * Built from an untouched builder, so all three flags are false.
     */
    public static final OffloadCapabilities DEFAULT = new Builder().build();
    public final boolean primarySupported;
    public final boolean secondaryOffloadEnabled;
    public final boolean secondaryOffloadSupported;

    private OffloadCapabilities(Builder builder) {
        this.primarySupported = builder.primarySupported;
        this.secondaryOffloadSupported = builder.secondaryOffloadSupported;
        this.secondaryOffloadEnabled = builder.secondaryOffloadEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Comparison uses the exact runtime class, and because the class is final only
        // OffloadCapabilities instances can match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OffloadCapabilities offloadCapabilities = (OffloadCapabilities) obj;
        if (this.primarySupported != offloadCapabilities.primarySupported || this.secondaryOffloadSupported != offloadCapabilities.secondaryOffloadSupported || this.secondaryOffloadEnabled != offloadCapabilities.secondaryOffloadEnabled) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Each flag gets its own bit, giving values 0 to 7 with no collisions; primary and
        // secondaryOffloadSupported true with enabled false gives 4 + 2 + 0 = 6.
        return (((this.primarySupported ? 1 : 0) << 2) + ((this.secondaryOffloadSupported ? 1 : 0) << 1)) + (this.secondaryOffloadEnabled ? 1 : 0);
    }
}
