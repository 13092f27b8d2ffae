/*
 * Holds a set of ad settings (an enabled flag, a weight, a long value, an id array, a JSON
 * payload, a user id and a title) that exposes only getters and is created through the nested
 * Builder. The Builder's build passes its fields straight to the package-private constructor.
 */
package o;

public class AdConfig {
    private boolean enabled;
    private final long[] ids;
    private final org.json.JSONObject json;
    private final String title;
    private final String userId;
    private double weight;
    private long wrapped;

    /**
     * The tag argument is accepted but never stored, and the ids array and JSON object are kept as
     * the same references that were passed in, not copies.
     */
    AdConfig(boolean enabled, long wrapped, double weight, long[] ids, org.json.JSONObject json, String userId, String title, AdConfigTag tag) {
        this.enabled = enabled;
        this.wrapped = wrapped;
        this.weight = weight;
        this.ids = ids;
        this.json = json;
        this.userId = userId;
        this.title = title;
    }

    public long[] getIds() {
        return this.ids;
    }

    public org.json.JSONObject getJson() {
        return this.json;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public double getWeight() {
        return this.weight;
    }

    public long getWrapped() {
        return this.wrapped;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Starts with enabled true, weight 1.0 and wrapped -1. No setter exists for userId, title or
     * weight, so every built config has a null userId, a null title and a weight of 1.0.
     */
    public static class Builder {
        private boolean enabled = true;
        private long[] ids;
        private org.json.JSONObject json;
        private String userId;
        private double weight = 1.0d;
        private long wrapped = -1;
        private String title;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this.enabled, this.wrapped, this.weight, this.ids, this.json, this.userId, this.title, (AdConfigTag) null);
        }

        public Builder setJson(org.json.JSONObject json) {
            this.json = json;
            return this;
        }

        public Builder setWrapped(long wrapped) {
            this.wrapped = wrapped;
            return this;
        }

        public Builder setIds(long[] ids) {
            this.ids = ids;
            return this;
        }
    }
}
