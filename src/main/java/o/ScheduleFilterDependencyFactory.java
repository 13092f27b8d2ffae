/*
 * Supplies a ScheduleFilterDependency by resolving the wrapped provider and passing the value
 * through the schedule filter module. get calls provideInstance, which calls provider.get and
 * hands the result to the static provideScheduleFilterDependency. That method returns what the
 * module gives back after Preconditions.checkNotNullFromProvides. create is a static shortcut to
 * the constructor, and the static seed and state counters are rewritten modulo 128 along the way.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFilterFragmentModule;

import javax.inject.Provider;

public final class ScheduleFilterDependencyFactory implements Factory {
    private static int seed = 1;
    private static int state;
    /**
     * Set once by the constructor and resolved again on each get, so whether repeated calls share
     * one instance depends on this provider.
     */
    private final Provider<ScheduleFilterDependency> provider;

    @Override
    public Object get() {
        int i = state + 87;
        seed = i % 128;
        int i1 = i % 2;
        ScheduleFilterDependency dependency = provideInstance();
        int i2 = state + 47;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            return dependency;
        }
        return dependency;
    }

    public ScheduleFilterDependencyFactory(Provider<ScheduleFilterDependency> provider) {
        this.provider = provider;
    }

    public ScheduleFilterDependency provideInstance() {
        int i = state + 85;
        seed = i % 128;
        int i1 = i % 2;
        // The provider is resolved here, on every call, not when the factory is constructed.
        ScheduleFilterDependency dependency = provideScheduleFilterDependency(this.provider.get());
        int i2 = seed + 61;
        state = i2 % 128;
        int i3 = i2 % 2;
        return dependency;
    }

    /**
     * Equivalent to calling the constructor; it only adds a counter update.
     */
    public static ScheduleFilterDependencyFactory create(Provider<ScheduleFilterDependency> provider) {
        ScheduleFilterDependencyFactory factory = new ScheduleFilterDependencyFactory(provider);
        int i = state + 31;
        seed = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static ScheduleFilterDependency provideScheduleFilterDependency(ScheduleFilterDependency dependency) {
        int i = state + 93;
        seed = i % 128;
        int i1 = i % 2;
        // The module may return the given dependency or another value, and that returned value is
        // what callers receive.
        ScheduleFilterDependency provided = Preconditions.checkNotNullFromProvides(ScheduleFilterFragmentModule.INSTANCE.provideScheduleFilterDependency(dependency));
        int i2 = seed + 89;
        state = i2 % 128;
        int i3 = i2 % 2;
        return provided;
    }
}
