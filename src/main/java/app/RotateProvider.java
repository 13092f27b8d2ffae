/*
 * Creates RotateController instances from an activity provider and a settings provider. create
 * builds the factory, and get calls buildRotate, which fetches both dependencies and passes them
 * to the static newRotate wrapper around the constructor. Two static counters, shared by all
 * instances, are updated in every method, and their parity selects the branch taken.
 */
package app;

import androidx.fragment.app.FragmentActivity;

public final class RotateProvider implements BindingFactory {
    // Branch counters; they only steer the branches below.
    private static int flowStep = 0;
    private static int flowState = 1;
    private final javax.inject.Provider<RotateSettings> settingsProvider;
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    /**
     * The first argument is the activity provider and the second is the settings provider; create
     * and newRotate keep the same order.
     */
    public RotateProvider(javax.inject.Provider<FragmentActivity> provider, javax.inject.Provider<RotateSettings> provider2) {
        this.activityProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // With flowStep at its starting 0, step is 125, so flowState becomes 125 and step is odd.
        int step = flowStep + 125;
        flowState = step % 128;
        if (step % 2 == 0) {
            buildRotate();
            ((Object) null).hashCode();
            throw null;
        }
        return buildRotate();
    }

    public RotateController buildRotate() {
        int i = 2 % 2;
        int step = flowState + 63;
        flowStep = step % 128;
        RotateController rotateController;
        if (step % 2 != 0) {
            // Each call fetches fresh values from both providers, so whether controllers share one
            // activity or settings object depends on the bindings behind those providers.
            rotateController = newRotate(this.activityProvider.get(), this.settingsProvider.get());
            int quotient = 74 / 0;
        } else {
            rotateController = newRotate(this.activityProvider.get(), this.settingsProvider.get());
        }
        int nextStep = flowState + 7;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return rotateController;
    }

    public static RotateProvider create(javax.inject.Provider<FragmentActivity> provider, javax.inject.Provider<RotateSettings> provider2) {
        int i = 2 % 2;
        RotateProvider rotateProvider = new RotateProvider(provider, provider2);
        int step = flowState + 43;
        flowStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return rotateProvider;
    }

    public static RotateController newRotate(FragmentActivity fragmentActivity, RotateSettings rotateSettings) {
        int i = 2 % 2;
        RotateController rotateController = new RotateController(fragmentActivity, rotateSettings);
        int step = flowStep + 81;
        flowState = step % 128;
        int parity = step % 2;
        return rotateController;
    }
}
