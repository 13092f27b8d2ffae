/*
 * Immutable value pairing a network kind with a mobile subtype, either of which may be null,
 * created only through the nested Builder. equals compares against any ConnectionInfo through its
 * getters, so another subclass with equal fields counts as equal. hashCode combines both fields
 * with the 1000003 multiplier and treats null as 0, keeping it consistent with equals.
 */
package app;

final class ConnectionInfoImpl extends ConnectionInfo {

    private final ConnectionInfo.NetworkKind networkType;

    private final ConnectionInfo.MobileKind mobileSubtype;

    /**
     * Private, so Builder.build() is the only way to create an instance.
     */
    private ConnectionInfoImpl(ConnectionInfo.NetworkKind networkType, ConnectionInfo.MobileKind mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConnectionInfo) {
            ConnectionInfo other = (ConnectionInfo) obj;
            ConnectionInfo.NetworkKind ownNetworkType = this.networkType;
            // Null-safe match: a null own field matches only a null value from the other object's
            // getter.
            if (ownNetworkType != null ? ownNetworkType.equals(other.getNetworkType()) : other.getNetworkType() == null) {
                ConnectionInfo.MobileKind ownMobileSubtype = this.mobileSubtype;
                if (ownMobileSubtype != null ? ownMobileSubtype.equals(other.getMobileSubtype()) : other.getMobileSubtype() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ConnectionInfo.NetworkKind ownNetworkType = this.networkType;
        int i = 0;
        // With both fields null the result is (0 ^ 1000003) * 1000003 ^ 0; the multiplication may
        // overflow, and Java int arithmetic simply wraps.
        int hashCode = ((ownNetworkType == null ? 0 : ownNetworkType.hashCode()) ^ 1000003) * 1000003;
        ConnectionInfo.MobileKind ownMobileSubtype = this.mobileSubtype;
        if (ownMobileSubtype != null) {
            i = ownMobileSubtype.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final ConnectionInfo.NetworkKind getNetworkType() {
        return this.networkType;
    }

    @Override
    public final ConnectionInfo.MobileKind getMobileSubtype() {
        return this.mobileSubtype;
    }

    /**
     * Mutable builder whose setters return this for chaining; any field left unset stays null in
     * the built object.
     */
    static final class Builder extends ConnectionInfo.Builder {

        private ConnectionInfo.NetworkKind networkType;

        private ConnectionInfo.MobileKind mobileSubtype;

        @Override
        public final ConnectionInfo.Builder setNetworkType(ConnectionInfo.NetworkKind networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public final ConnectionInfo.Builder setMobileSubtype(ConnectionInfo.MobileKind mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public final ConnectionInfo build() {
            // Each call creates a new instance from the current fields, so the builder can be
            // reused after build().
            return new ConnectionInfoImpl(this.networkType, this.mobileSubtype);
        }
    }
}
