/*
 * Holds an optional api string as an immutable value made through the nested Builder. toBundle
 * copies that string into an Android Bundle under the key "api". equals and hashCode both go
 * through Equality on that one field, so they stay consistent with each other.
 */
package o;

import android.os.Bundle;

public class ApiKey implements Keyed {
    private final String api;
    /**
     * Shared instance built from a fresh Builder, so its api is whatever a new Builder holds.
     */
    public static final ApiKey newBuilder = builder().build();

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.api;
        // A null api leaves the bundle empty instead of storing a null entry.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        return Equality.equal(this.api, ((ApiKey) obj).api);
    }

    @Override
    public final int hashCode() {
        return Equality.hash(this.api);
    }

    public static Builder builder() {
        return new Builder(null);
    }

    ApiKey(String str, SyntheticMarker syntheticMarker) {
        this.api = str;
    }

    public static class Builder {
        private String api;

        public ApiKey build() {
            return new ApiKey(this.api, null);
        }

        Builder(Marker marker) {
        }

        private Builder() {
        }
    }
}
