/*
 * Produces Logo objects from a CircularRevealFrameLayout provider. get() calls the instance
 * createLogo(). That method fetches one layout from the provider and passes it to the static
 * createLogo(layout), which constructs the Logo. create() is a static shortcut for the
 * constructor. No result is cached, so each get() builds a new Logo.
 */
package o;

public final class ScheduledClassStatusWithAddToCalendarButtonLarge implements InstanceFactory {
    // Opaque control-flow counters.
    private static int primaryState = 1;
    private static int secondaryState = 0;
    /**
     * Queried once per build; the provider's own scoping decides whether layouts are shared.
     */
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        int i = primaryState + 13;
        secondaryState = i % 128;
        Logo logo;
        if (i % 2 != 0) {
            logo = createLogo();
            int i3 = 11 / 0;
        } else {
            logo = createLogo();
        }
        int i2 = secondaryState + 67;
        primaryState = i2 % 128;
        return logo;
    }

    /**
     * Only stores the provider; it is not called until a Logo is requested.
     */
    public ScheduledClassStatusWithAddToCalendarButtonLarge(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider2) {
        this.layoutProvider = layoutProvider2;
    }

    public Logo createLogo() {
        int i = primaryState + 79;
        secondaryState = i % 128;
        // Resolves to the static overload because the argument is a layout, not a call with no
        // arguments.
        Logo provide = createLogo(this.layoutProvider.get());
        int i2 = secondaryState + 61;
        primaryState = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provide;
    }

    /**
     * Static builder equal to the constructor; it also updates the shared counters.
     */
    public static ScheduledClassStatusWithAddToCalendarButtonLarge create(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider2) {
        ScheduledClassStatusWithAddToCalendarButtonLarge scheduledClassStatusWithAddToCalendarButtonLarge = new ScheduledClassStatusWithAddToCalendarButtonLarge(layoutProvider2);
        int i = secondaryState + 3;
        primaryState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return scheduledClassStatusWithAddToCalendarButtonLarge;
    }

    /**
     * Usable without a factory when a layout is already at hand; it returns a new Logo each call.
     */
    public static Logo createLogo(CircularRevealFrameLayout layout) {
        Logo provide = new Logo(layout);
        int i = secondaryState + 85;
        primaryState = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provide;
    }
}
