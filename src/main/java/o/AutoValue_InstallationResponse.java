/*
 * Holds one immutable installation response made of a URI, an fid, a refresh token, an auth token
 * and a response code. Instances are made only through the nested Builder, because the constructor
 * is private and build() is its only caller. Each accessor returns the stored field unchanged.
 * equals and hashCode both cover the same five fields, so two equal objects always hash alike.
 */
package o;

final class AutoValue_InstallationResponse extends InstallationResponse {
    /**
     * Any of these fields may be null: neither the constructor nor the Builder rejects null, and
     * equals, hashCode and toString each handle null explicitly.
     */
    private final AuthToken authToken;
    private final String fid;
    private final InstallationResponse.ResponseCode responseCode;
    private final String refreshToken;
    private final String uri;

    /**
     * Parameters run uri, fid, refreshToken, authToken, responseCode, which differs from the field
     * declaration order; the first three are all Strings, so swapping them at a call site would
     * still compile.
     */
    private AutoValue_InstallationResponse(String str, String str2, String str3, AuthToken authToken2, InstallationResponse.ResponseCode responseCode2) {
        this.uri = str;
        this.fid = str2;
        this.refreshToken = str3;
        this.authToken = authToken2;
        this.responseCode = responseCode2;
    }

    @Override // o.InstallationResponse
    public String uri() {
        return this.uri;
    }

    @Override // o.InstallationResponse
    public InstallationResponse.ResponseCode responseCode() {
        return this.responseCode;
    }

    @Override // o.InstallationResponse
    public String refreshToken() {
        return this.refreshToken;
    }

    @Override // o.InstallationResponse
    public String fid() {
        return this.fid;
    }

    @Override // o.InstallationResponse
    public AuthToken authToken() {
        return this.authToken;
    }

    @Override // java.lang.Object
    public String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) obj;
            String str = this.uri;
            // Null-safe comparison: two nulls match, while null against a value does not. The same
            // pattern repeats for each later field.
            if (str == null ? installationResponse.uri() == null : str.equals(installationResponse.uri())) {
                String str2 = this.fid;
                if (str2 == null ? installationResponse.fid() == null : str2.equals(installationResponse.fid())) {
                    String str3 = this.refreshToken;
                    if (str3 == null ? installationResponse.refreshToken() == null : str3.equals(installationResponse.refreshToken())) {
                        AuthToken authToken2 = this.authToken;
                        if (authToken2 == null ? installationResponse.authToken() == null : authToken2.equals(installationResponse.authToken())) {
                            InstallationResponse.ResponseCode responseCode2 = this.responseCode;
                            if (responseCode2 == null ? installationResponse.responseCode() == null : responseCode2.equals(installationResponse.responseCode())) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        // Reached for null or a non-InstallationResponse argument, because instanceof is false for
        // null.
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.uri;
        int i = 0;
        int hashCode = ((((((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ (this.fid == null ? 0 : this.fid.hashCode())) * 1000003) ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 1000003) ^ (this.authToken == null ? 0 : this.authToken.hashCode())) * 1000003;
        InstallationResponse.ResponseCode responseCode2 = this.responseCode;
        if (responseCode2 != null) {
            i = responseCode2.hashCode();
        }
        return hashCode ^ i;
    }

    /**
     * A mutable builder whose fields all start as null. Each setter overwrites one value and
     * returns this so calls can be chained.
     */
    static final class Builder extends InstallationResponse.Builder {
        private AuthToken authToken;
        private String fid;
        private InstallationResponse.ResponseCode responseCode;
        private String refreshToken;
        private String uri;

        /**
         * Package-private, so only code in package o can start a builder directly.
         */
        Builder() {
        }

        @Override // o.InstallationResponse.Builder
        public InstallationResponse.Builder uri(String str) {
            this.uri = str;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public InstallationResponse.Builder responseCode(InstallationResponse.ResponseCode responseCode2) {
            this.responseCode = responseCode2;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public InstallationResponse.Builder refreshToken(String str) {
            this.refreshToken = str;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public InstallationResponse.Builder fid(String str) {
            this.fid = str;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public InstallationResponse.Builder authToken(AuthToken authToken2) {
            this.authToken = authToken2;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public InstallationResponse build() {
            // No field is checked for being set, so any field left unset becomes null in the
            // result. Later setter calls on this builder do not change an object that has already
            // been built.
            return new AutoValue_InstallationResponse(this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode);
        }
    }
}
