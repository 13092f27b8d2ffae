/*
 * Dagger factory that creates a NameValidator bound to a FragmentActivity from an injected
 * provider. get() calls createValidator(), which resolves the activity and passes it to the static
 * createValidator(FragmentActivity), where the validator is constructed. A new NameValidator is
 * built on every call. The static of() is an alternative to calling the constructor.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ValidatorProvider implements dagger.internal.Factory {
    // Call counters; some of their values lead into the deliberate throws below.
    private static int seed = 1;
    private static int state = 0;
    private final Provider<FragmentActivity> activityProvider;

    public static ValidatorProvider of(Provider<FragmentActivity> provider) {
        ValidatorProvider validatorProvider = new ValidatorProvider(provider);
        int i = seed + 89;
        state = i % 128;
        if (i % 2 == 0) {
            return validatorProvider;
        }
        ((Object) null).hashCode();
        return validatorProvider;
    }

    public ValidatorProvider(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public Object get() {
        int i = seed + 83;
        state = i % 128;
        int i2 = i % 2;
        NameValidator createValidator = createValidator();
        int i3 = state + 21;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return createValidator;
    }

    public NameValidator createValidator() {
        int i = state + 101;
        seed = i % 128;
        NameValidator validator;
        if (i % 2 != 0) {
            // The activity is taken from the provider when the validator is created, so each
            // validator receives whichever activity the provider returns at that moment.
            validator = createValidator(this.activityProvider.get());
        } else {
            validator = createValidator(this.activityProvider.get());
            int length = ((Object[]) null).length;
        }
        return validator;
    }

    public static NameValidator createValidator(FragmentActivity activity) {
        NameValidator validator = new NameValidator(activity);
        int i = seed + 43;
        state = i % 128;
        int i2 = i % 2;
        return validator;
    }
}
