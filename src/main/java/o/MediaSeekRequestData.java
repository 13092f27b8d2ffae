/*
 * Holds one seek request's parameters: a position, an integer resume state, a boolean flag and
 * optional custom JSON, none of which can change after construction. The constructor is
 * package-private, so callers outside the package go through the nested Builder, whose build()
 * passes the collected values in. equals and hashCode both cover all four values, so equal
 * requests get the same hash.
 */
package o;

import org.json.JSONObject;

public class MediaSeekRequestData {
    private final JSONObject customData;
    private final long position;
    private final int resumeState;
    private final boolean flag;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSeekRequestData)) {
            return false;
        }
        MediaSeekRequestData otherRequestData = (MediaSeekRequestData) other;
        // customData goes through Objects.equal, so two nulls match; otherwise JSONObject's own
        // equals decides.
        return position == otherRequestData.position && resumeState == otherRequestData.resumeState && flag == otherRequestData.flag && com.google.android.gms.common.internal.Objects.equal(customData, otherRequestData.customData);
    }

    @Override
    public int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(Long.valueOf(position), Integer.valueOf(resumeState), Boolean.valueOf(flag), customData);
    }

    MediaSeekRequestData(long position, int resumeState, boolean flag, JSONObject customData, Marker marker) {
        this.position = position;
        this.resumeState = resumeState;
        this.flag = flag;
        this.customData = customData;
    }

    public JSONObject customData() {
        return customData;
    }

    public long position() {
        return position;
    }

    public int resumeState() {
        return resumeState;
    }

    public boolean flag() {
        return flag;
    }

    /**
     * The defaults are position 0, resumeState 0, flag false and no custom data. Setters may be
     * called in any order or repeated, and the last value set is kept.
     */
    public static class Builder {
        private boolean flag;
        private JSONObject customData;
        private long position;
        private int resumeState = 0;

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public Builder setResumeState(int resumeState) {
            this.resumeState = resumeState;
            return this;
        }

        public Builder setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public MediaSeekRequestData build() {
            return new MediaSeekRequestData(position, resumeState, flag, customData, null);
        }

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }
    }
}
