/*
 * Builds setFraction values for Dagger. An instance holds a Provider of appendTypeProjections, and
 * each request takes an argument from it and passes it to the static fraction method, which runs
 * it through CircuitsWorkoutModule.setIconSize and a not-null check. The two static counters are
 * shared by every instance, and each method rewrites one counter from the other, so both change on
 * every call.
 */
package o;

import com.calmevan.inclass.core.dagger.CircuitsWorkoutModule;

/**
 * Factory that builds a setFraction from an injected appendTypeProjections and exposes it through
 * dagger.internal.Factory.
 */
public final class ProjectionsFactory implements dagger.internal.Factory {
    // Counters driving the obfuscated control flow.
    private static int sequenceValue = 1;
    /**
     * Both counters stay in 0..127 because every update stores a sum taken modulo 128; this one
     * starts at 0 when the class loads.
     */
    private static int sequenceIndex;
    /**
     * It is queried again on each fraction() call, so every value built here gets its argument
     * from a fresh provider lookup.
     */
    private final javax.inject.Provider<appendTypeProjections> projectionsProvider;

    public ProjectionsFactory(javax.inject.Provider<appendTypeProjections> provider) {
        this.projectionsProvider = provider;
    }

    public setFraction fraction() {
        int i = 2 % 2;
        // Continuing from get(), 123 + 33 = 156 wraps to 28, which becomes sequenceIndex.
        int i2 = sequenceValue + 33;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        setFraction fraction = fraction(this.projectionsProvider.get());
        int i4 = sequenceIndex + 95;
        sequenceValue = i4 % 128;
        int i5 = i4 % 2;
        return fraction;
    }

    public static ProjectionsFactory create(javax.inject.Provider<appendTypeProjections> provider) {
        int i = 2 % 2;
        ProjectionsFactory projectionsFactory = new ProjectionsFactory(provider);
        // On a first call sequenceIndex is still 0, so sequenceValue becomes 0 + 19 = 19.
        int i2 = sequenceIndex + 19;
        sequenceValue = i2 % 128;
        if (i2 % 2 != 0) {
            return projectionsFactory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * This path needs no instance. The argument goes through CircuitsWorkoutModule.setIconSize
     * before Preconditions turns it into the result.
     */
    public static setFraction fraction(appendTypeProjections appendtypeprojections) {
        int i = 2 % 2;
        int i3 = sequenceValue + 49;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        // checkNotNullFromProvides throws if the module method returns null, so a setFraction
        // returned from here is never null.
        setFraction proxyProvideFraction = dagger.internal.Preconditions.checkNotNullFromProvides(CircuitsWorkoutModule.setIconSize.BuiltInFictitiousFunctionClassFactory(appendtypeprojections));
        int i5 = sequenceValue + 25;
        sequenceIndex = i5 % 128;
        int i6 = i5 % 2;
        return proxyProvideFraction;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        // After that first create(), sequenceIndex is still 0, so this sets sequenceValue to 0 +
        // 123 = 123.
        int i3 = sequenceIndex + 123;
        sequenceValue = i3 % 128;
        int i4 = i3 % 2;
        setFraction fraction = fraction();
        int i5 = sequenceValue + 123;
        sequenceIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 26 / 0;
        }
        return fraction;
    }
}
