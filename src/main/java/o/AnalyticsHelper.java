/*
 * Describes an analytics helper as an events object plus a numbered source. The helper is
 * assembled through a Builder, and the concrete builder type comes from create().
 */
package o;

public abstract class AnalyticsHelper {

    public enum Source {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);
        
        private final int code;

        private Source(int i) {
            this.code = i;
        }
    }

    public abstract AnalyticsEvents getAnalyticsEvents();

    public abstract Source getSource();

    /**
     * Each call returns a new builder, and its withEvents and withSource calls chain before
     * build().
     */
    public static Builder create() {
        return new AnalyticsHelperImpl.Builder();
    }

    public static abstract class Builder {
        public abstract AnalyticsHelper build();

        public abstract Builder withEvents(AnalyticsEvents events);

        public abstract Builder withSource(Source source);

        public Builder() {
        }
    }
}
