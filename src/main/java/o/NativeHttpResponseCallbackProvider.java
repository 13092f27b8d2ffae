/*
 * Provides daily-recommendation banner subcomponent factories, each a new
 * ForwardingMultiset.HttpResponseCallbackNative. createCallback() builds it from two values of the
 * enclosing component. get() and createCallback() pass the shared static counters back and forth,
 * each reading the value the other just wrote.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeWorkoutsDailyRecommendationsBannerItem$find_first_class_release;

class NativeHttpResponseCallbackProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int lastValue;
    private static int sequence = 1;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // First call: sequence 1 gives step 114, so lastValue becomes 114.
        int step = sequence + 113;
        lastValue = step % 128;
        int parity = step % 2;
        FindFirstClassInjectorsModule_ContributeWorkoutsDailyRecommendationsBannerItem$find_first_class_release.InjectorSubcomponent.Factory factory = createCallback();
        // This uses the sequence that createCallback() just set. On the first call that is 23 (151
        // % 128), so nextStep is 40 and lastValue is 40.
        int nextStep = sequence + 17;
        lastValue = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public FindFirstClassInjectorsModule_ContributeWorkoutsDailyRecommendationsBannerItem$find_first_class_release.InjectorSubcomponent.Factory createCallback() {
        int zero = 2 % 2;
        ForwardingMultiset.HttpResponseCallbackNative httpResponseCallbackNative = new ForwardingMultiset.HttpResponseCallbackNative(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        int step = lastValue + 37;
        sequence = step % 128;
        int parity = step % 2;
        return httpResponseCallbackNative;
    }

    NativeHttpResponseCallbackProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
