/*
 * Builds PostWorkoutMetricsGroup objects from a FragmentActivity and a pedal-smoothness receiver,
 * in the shape of an injection factory. get() hands off to the instance createMetricsGroup(),
 * which asks each held Provider for a value at call time. It passes both values to the static
 * createMetricsGroup, which runs the constructor. The static create() wraps two providers in a new
 * factory, so a caller can obtain the factory once and call get() many times. Two static counters
 * are shared by every instance, and each method sets one of them from the other, reduced modulo
 * 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

public final class PostWorkoutMetricsGroupFactory implements ObjectProvider {
    private static int counter = 1;
    private static int nextCounter = 0;
    /**
     * The providers are stored rather than their values, so each build asks them again and may get
     * different objects.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<AntPlusBikePowerPccIPedalSmoothnessReceiver> receiverProvider;

    @Override
    public Object get() {
        int parMills = 2 % 2;
        int i = counter + 69;
        nextCounter = i % 128;
        if (i % 2 != 0) {
            createMetricsGroup();
            ((Object) null).hashCode();
            throw null;
        }
        PostWorkoutMetricsGroup createMetricsGroup = createMetricsGroup();
        int i2 = counter + 41;
        nextCounter = i2 % 128;
        int mills = i2 % 2;
        return createMetricsGroup;
    }

    public PostWorkoutMetricsGroupFactory(Provider<FragmentActivity> provider, Provider<AntPlusBikePowerPccIPedalSmoothnessReceiver> provider2) {
        this.activityProvider = provider;
        this.receiverProvider = provider2;
    }

    public PostWorkoutMetricsGroup createMetricsGroup() {
        int parMills = 2 % 2;
        int i = nextCounter + 69;
        counter = i % 128;
        int mills = i % 2;
        PostWorkoutMetricsGroup createMetricsGroup = createMetricsGroup(this.activityProvider.get(), this.receiverProvider.get());
        int i2 = nextCounter + 115;
        counter = i2 % 128;
        int mills2 = i2 % 2;
        return createMetricsGroup;
    }

    public static PostWorkoutMetricsGroupFactory create(Provider<FragmentActivity> provider, Provider<AntPlusBikePowerPccIPedalSmoothnessReceiver> provider2) {
        int parMills = 2 % 2;
        // This only wraps the providers; no metrics group is built until get() or
        // createMetricsGroup() is called.
        PostWorkoutMetricsGroupFactory postWorkoutMetricsGroupFactory = new PostWorkoutMetricsGroupFactory(provider, provider2);
        int i = counter + 75;
        nextCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return postWorkoutMetricsGroupFactory;
    }

    public static PostWorkoutMetricsGroup createMetricsGroup(FragmentActivity fragmentActivity, AntPlusBikePowerPccIPedalSmoothnessReceiver antPlusBikePowerPccIPedalSmoothnessReceiver) {
        int parMills = 2 % 2;
        // Every path through the factory ends here, so any change to how the group is constructed
        // needs to be made in this one place.
        PostWorkoutMetricsGroup postWorkoutMetricsGroup = new PostWorkoutMetricsGroup(fragmentActivity, antPlusBikePowerPccIPedalSmoothnessReceiver);
        int i = nextCounter + 111;
        counter = i % 128;
        if (i % 2 != 0) {
            return postWorkoutMetricsGroup;
        }
        int i2 = 41 / 0;
        return postWorkoutMetricsGroup;
    }
}
