/*
 * Builds ActivityModel objects from two injected providers, one for a ModelDependency and one for
 * a FragmentActivity. get hands off to create, which takes one value from each provider and passes
 * them to the static two-argument createInstance. The other static createInstance builds the
 * factory itself from the two providers. Every method also rewrites the two static counters. Each
 * new value is a remainder modulo 128, so it stays within 0 to 127, and its parity decides which
 * branch runs next.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityModelFactory implements InstanceFactory {
    // Counters that steer the branches below.
    private static int primaryState = 1;
    private static int secondaryState;
    /**
     * The providers are read on each create call, not at construction, so each model gets the
     * dependency and activity current at that time.
     */
    private final Provider<ModelDependency> dependencyProvider;
    private final Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int current;
        try {
            current = primaryState;
        } catch (Exception e) {
            throw e;
        }
        // Worked example: with primaryState at its start value 1, sum is 24, so secondaryState
        // becomes 24 and parity is 0.
        int sum = current + 23;
        int next = sum % 128;
        try {
            secondaryState = next;
        } catch (Exception e) {
            throw e;
        }
        int parity = sum % 2;
        ActivityModel model = create();
        int check = primaryState + 95;
        secondaryState = check % 128;
        if ((check % 2 != 0 ? 0 : 1) != 0) {
            return model;
        }
        try {
            int length = ((Object[]) null).length;
            return model;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ActivityModelFactory(Provider<ModelDependency> dependencyProvider,
            Provider<FragmentActivity> activityProvider) {
        this.dependencyProvider = dependencyProvider;
        this.activityProvider = activityProvider;
    }

    public ActivityModel create() {
        // Continuing the example: secondaryState 24 gives check 79, so primaryState becomes 79
        // and, since 79 is odd, the first branch builds the model.
        int check = secondaryState + 55;
        primaryState = check % 128;
        ActivityModel model;
        if ((check % 2 == 0 ? 0 : 1) != 0) {
            model = createInstance(dependencyProvider.get(), activityProvider.get());
        } else {
            try {
                model = createInstance(dependencyProvider.get(), activityProvider.get());
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextCheck = secondaryState + 85;
        primaryState = nextCheck % 128;
        if ((nextCheck % 2 == 0 ? 82 : 73) != 73) {
            try {
                int quotient = 92 / 0;
                return model;
            } catch (Throwable e) {
                throw e;
            }
        }
        return model;
    }

    public static ActivityModelFactory createInstance(Provider<ModelDependency> dependencyProvider,
            Provider<FragmentActivity> activityProvider) {
        // The factory is built before the counter update, which leaves it unaffected.
        ActivityModelFactory factory = new ActivityModelFactory(dependencyProvider, activityProvider);
        int check = secondaryState + 47;
        primaryState = check % 128;
        int parity = check % 2;
        return factory;
    }

    public static ActivityModel createInstance(ModelDependency dependency, FragmentActivity activity) {
        // Takes the given values directly, with no provider involved, and returns the model
        // however the counter lands.
        ActivityModel model = new ActivityModel(dependency, activity);
        int flag;
        try {
            int check = secondaryState + 93;
            primaryState = check % 128;
            flag = check % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (flag != 0) {
            try {
                int quotient = 17 / 0;
                return model;
            } catch (Throwable e) {
                throw e;
            }
        }
        return model;
    }
}
