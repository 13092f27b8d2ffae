/*
 * Event record that extends TrackedEvent with a total duration, a foreground duration and two
 * flags. It writes these four after the base event's properties through a PropertyWriter. The
 * shorter constructor takes three base arguments from an AppboyFeedManager and then delegates to
 * the full one.
 */
package o;

public final class BurstSettings extends TrackedEvent {
    private Number duration;
    private Number durationInForeground;
    private Boolean inForeground;
    private Boolean isLaunching;

    public BurstSettings(String str, String str2, String str3, String str4, String str5, String str6, String str7, Number number, Number number2, Number number3, Boolean bool, Boolean bool2) {
        // The seven strings and the first number go to TrackedEvent. The remaining two numbers and
        // two booleans are kept here.
        super(str, str2, str3, str4, str5, str6, str7, number);
        this.duration = number2;
        this.durationInForeground = number3;
        this.inForeground = bool;
        this.isLaunching = bool2;
    }

    @Override // o.TrackedEvent
    public void writeTo(PropertyWriter writer) {
        try {
            // The base properties are written before these four, so a subclass entry never comes
            // ahead of the inherited ones.
            super.writeTo(writer);
            writer.property("duration").setNumber(this.duration);
            writer.property("durationInForeground").setNumber(this.durationInForeground);
            ((BooleanProperty) writer.property("inForeground")).setBoolean(this.inForeground);
            ((BooleanProperty) writer.property("isLaunching")).setBoolean(this.isLaunching);
        } catch (Throwable throwable) {
            // Any failure, checked or unchecked, leaves as the same throwable object without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public final Number duration() {
        return this.duration;
    }

    public final Number durationInForeground() {
        return this.durationInForeground;
    }

    public final Boolean inForeground() {
        return this.inForeground;
    }

    public final Boolean isLaunching() {
        return this.isLaunching;
    }

    public BurstSettings(AppboyFeedManager appboyFeedManager, String str, String str2, String str3, String str4, String str5, Number number, Number number2, Boolean bool, Boolean bool2) {
        // The five strings given here fill the first five base slots. The manager supplies the
        // sixth and seventh strings and the base number, and number and number2 become duration
        // and durationInForeground.
        this(str, str2, str3, str4, str5, appboyFeedManager.getCertificatePinner(), appboyFeedManager.findIgnoreUnknownProperties(), (Number) appboyFeedManager.hasFeature(), number, number2, bool, bool2);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler still sees their code end in a throw.
        throw (T) thrown;
    }
}
