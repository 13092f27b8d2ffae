/*
 * Dagger factory that builds an ActivityValidator from a FragmentActivity and a
 * DefaultAccessorNamingStrategy$BaseNameValidator, each taken from its own Provider. get hands off
 * to resolve, which fetches both dependencies and passes them to the static two-argument create.
 * The other static create builds the factory itself. Every method also updates the two static
 * counters: it reads one, adds a constant and stores the result modulo 128 in the other, so all
 * instances and calls share these counters.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityValidatorProvider implements dagger.internal.Factory {
    // Call counters; some branches deliberately fail on an even or odd count
    private static int index = 1;
    private static int sequence = 0;
    /**
     * Queried every time resolve runs, so whether each validator gets a fresh activity depends on
     * how this provider is scoped.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;

    public ActivityValidatorProvider(Provider<FragmentActivity> provider, Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider2) {
        this.activityProvider = provider;
        this.validatorProvider = provider2;
    }

    @Override
    public Object get() {
        // With index at its initial 1, i is 40, so sequence becomes 40.
        int i = index + 39;
        sequence = i % 128;
        int i2 = i % 2;
        ActivityValidator resolve = resolve();
        int i3 = sequence + 23;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return resolve;
        }
        throw null;
    }

    public ActivityValidator resolve() {
        int i = index + 87;
        sequence = i % 128;
        ActivityValidator create;
        if (i % 2 == 0) {
            create = create(this.activityProvider.get(), this.validatorProvider.get());
        } else {
            create = create(this.activityProvider.get(), this.validatorProvider.get());
            throw null;
        }
        int i2 = index + 1;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            return create;
        }
        int i3 = 27 / 0;
        return create;
    }

    public static ActivityValidatorProvider create(Provider<FragmentActivity> provider, Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider2) {
        ActivityValidatorProvider activityValidatorProvider = new ActivityValidatorProvider(provider, provider2);
        int i = sequence + 57;
        index = i % 128;
        if (!(i % 2 == 0)) {
            return activityValidatorProvider;
        }
        throw null;
    }

    /**
     * A plain constructor call with no caching, so each call yields a new ActivityValidator.
     */
    public static ActivityValidator create(FragmentActivity fragmentActivity, DefaultAccessorNamingStrategy$BaseNameValidator defaultAccessorNamingStrategy$BaseNameValidator) {
        ActivityValidator activityValidator = new ActivityValidator(fragmentActivity, defaultAccessorNamingStrategy$BaseNameValidator);
        int i = index + 33;
        sequence = i % 128;
        int i2 = i % 2;
        return activityValidator;
    }
}
