/*
 * Abstract value type for an analytics event with twelve read accessors, assembled through the
 * nested Builder. builder() returns the concrete generateConstructors.setIconSize implementation.
 */
package o;

public abstract class AnalyticsEvents {
    public static Builder builder() {
        return new generateConstructors.setIconSize();
    }

    public abstract String category();

    public abstract String action();

    public abstract String label();

    public abstract String message();

    public abstract String value();

    public abstract String source();

    public abstract String target();

    public abstract String screen();

    public abstract String referrer();

    public abstract String details();

    /**
     * This is the only property not typed as String; it is returned as a boxed Integer.
     */
    public abstract Integer schedule();

    public abstract String description();

    /**
     * Every setter returns the builder for chaining. setTarget is overloaded for Integer and
     * String, and setSchedule takes a String while schedule() yields an Integer.
     */
    public abstract static class Builder {
        public abstract Builder setCategory(String s);

        public abstract Builder setName(String name);

        public abstract Builder setAction(String action);

        public abstract Builder setLabel(String label);

        public abstract Builder setValue(String val);

        public abstract Builder setSource(String src);

        public abstract Builder setTarget(Integer target);

        public abstract Builder setTarget(String target);

        public abstract Builder setSchedule(String schedule);

        public abstract Builder setScreen(String screen);

        public abstract Builder setReferrer(String referrer);

        public abstract Builder setDescription(String description);

        public abstract AnalyticsEvents build();
    }
}
