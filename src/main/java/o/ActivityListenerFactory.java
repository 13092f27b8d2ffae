/*
 * Builds ActivityListener instances from a FragmentActivity and a
 * DefaultAccessorNamingStrategy$BaseNameValidator, each supplied by its own provider. The instance
 * get() and create() query both providers on every call. The static create overloads let callers
 * either wrap the providers in a factory or build a listener directly from the two values.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityListenerFactory implements ValueFactory {
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;

    public ActivityListenerFactory(Provider<FragmentActivity> provider, Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider2) {
        this.activityProvider = provider;
        this.validatorProvider = provider2;
    }

    @Override
    public Object get() {
        return create();
    }

    public ActivityListener create() {
        // Java evaluates arguments left to right, so the activity provider is queried before the
        // validator provider.
        return create(this.activityProvider.get(), this.validatorProvider.get());
    }

    public static ActivityListenerFactory create(Provider<FragmentActivity> provider, Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider2) {
        return new ActivityListenerFactory(provider, provider2);
    }

    public static ActivityListener create(FragmentActivity fragmentActivity, DefaultAccessorNamingStrategy$BaseNameValidator defaultAccessorNamingStrategy$BaseNameValidator) {
        return new ActivityListener(fragmentActivity, defaultAccessorNamingStrategy$BaseNameValidator);
    }
}
