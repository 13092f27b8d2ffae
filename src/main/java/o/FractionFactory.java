/*
 * Dagger factory for a Fraction. get delegates to createFraction, which reads one value from each
 * of the three providers and passes them to the static newInstance. There the fragment module's
 * provideFragment builds the object and ProvisionWrapper.wrap wraps it. The overload of
 * newInstance that takes providers builds the factory itself. Each method also steps the static
 * counter pair, which all instances share and which stays within 0..127.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule;

public final class FractionFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int counterOther = 0;
    private final javax.inject.Provider<Projections> projectionsProvider;
    private final javax.inject.Provider<PropertyValue> propertyProvider;
    private final javax.inject.Provider<Session> sessionProvider;

    /**
     * The providers are only stored here; none is called until createFraction runs.
     */
    public FractionFactory(javax.inject.Provider<Projections> provider, javax.inject.Provider<PropertyValue> provider2, javax.inject.Provider<Session> provider3) {
        this.projectionsProvider = provider;
        this.propertyProvider = provider2;
        this.sessionProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: with counterOther at 0 this yields 103, and counter becomes 103.
        int i2 = counterOther + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        Fraction fraction = createFraction();
        int i4 = counterOther + 35;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return fraction;
    }

    public Fraction createFraction() {
        int i = 2 % 2;
        int i2 = counterOther + 17;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Each provider is read once per call, in projections, property, session order.
        Fraction fraction = newInstance(this.projectionsProvider.get(), this.propertyProvider.get(), this.sessionProvider.get());
        int i4 = counterOther + 99;
        counter = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return fraction;
        }
        int i5 = 65 / 0;
        return fraction;
    }

    /**
     * This overload takes providers and returns a factory, unlike the overload below, which builds
     * a Fraction from ready values.
     */
    public static FractionFactory newInstance(javax.inject.Provider<Projections> provider, javax.inject.Provider<PropertyValue> provider2, javax.inject.Provider<Session> provider3) {
        int i = 2 % 2;
        FractionFactory sessionFactory = new FractionFactory(provider, provider2, provider3);
        int i2 = counterOther + 25;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return sessionFactory;
        }
        int i3 = 81 / 0;
        return sessionFactory;
    }

    public static Fraction newInstance(Projections projections, PropertyValue property, Session session) {
        int i = 2 % 2;
        int i2 = counterOther + 45;
        counter = i2 % 128;
        Fraction wrap;
        if (i2 % 2 == 0) {
            wrap = ProvisionWrapper.wrap(FreestyleWorkoutFragmentModule.Companion.provideFragment(projections, property, session));
            int i3 = 90 / 0;
        } else {
            wrap = ProvisionWrapper.wrap(FreestyleWorkoutFragmentModule.Companion.provideFragment(projections, property, session));
        }
        int i4 = counter + 63;
        counterOther = i4 % 128;
        int i5 = i4 % 2;
        return wrap;
    }
}
