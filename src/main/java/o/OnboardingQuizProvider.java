package o;

import com.calmevan.onboarding.digital.onboardingquiz.dagger.OnboardingQuizInjectorsModule_ContributeOnboardingQuizFragment$onboarding_platform_digital_release;
import javax.inject.Provider;

/**
 * Returns, through get, a new ForwardingMultiset.couldDeserialize typed as the
 * OnboardingQuizFragmentSubcomponent.Factory, made by create from two values read from the held
 * component. get writes lastCounter, and create reads it to write counter.
 */
class OnboardingQuizProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int lastCounter;
    private static int counter = 1;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = counter;
        state += 87;
        lastCounter = state % 128;
        // On an odd sum, a factory is built and dropped before the null hashCode call throws
        // NullPointerException. First call: 1 + 87 = 88, which is even, so the last line returns
        // create.
        if (state % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        return create();
    }

    public OnboardingQuizInjectorsModule_ContributeOnboardingQuizFragment$onboarding_platform_digital_release.OnboardingQuizFragmentSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.couldDeserialize factory = new ForwardingMultiset.couldDeserialize(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int base = lastCounter;
        state = base + 13;
        // Continuing the trace, 88 + 13 = 101 is odd, so the factory is returned.
        counter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return factory;
    }

    OnboardingQuizProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
