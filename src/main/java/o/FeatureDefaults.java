/*
 * Supplies a throttled producer of the schedule view model through the ObjectProvider contract.
 * get calls createProducer, which asks the fragment provider for a fragment and hands it, with the
 * untouched view-model provider, to the static create. That create calls the schedule module's
 * companion provideViewModelProducer and passes its return through ArrayType.values, whose result
 * is what every caller receives. The static create taking two providers only constructs this
 * collector.
 */
package o;

import com.calmevan.core.schedulescreen.viewmodel.RaltabexScheduleViewModel;
import com.calmevan.schedule.digital.schedulescreen.dagger.RaltabexScheduleModule;
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment;

import javax.inject.Provider;

/**
 * Supplies a ThrottlingProducer for RaltabexScheduleViewModel, built from the schedule fragment and
 * a view-model provider.
 */
public final class FeatureDefaults implements ObjectProvider {
    private final Provider<RaltabexScheduleFragment> fragmentProvider;

    /**
     * Only ever forwarded as a Provider, never called in this class.
     */
    private final Provider<RaltabexScheduleViewModel> viewModelProvider;

    @Override
    public Object get() {
        int i = sCounter + 7;
        sInitCounter = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<RaltabexScheduleViewModel> producer = createProducer();
        int i3 = sInitCounter + 21;
        sCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return producer;
        }
        Object obj = null;
        obj.hashCode();
        return producer;
    }

    public static FeatureDefaults create(Provider<RaltabexScheduleFragment> provider, Provider<RaltabexScheduleViewModel> provider2) {
        FeatureDefaults featureDefaults = new FeatureDefaults(provider, provider2);
        int i = sCounter + 51;
        sInitCounter = i % 128;
        if (i % 2 == 0) {
            return featureDefaults;
        }
        Object obj = null;
        obj.hashCode();
        return featureDefaults;
    }

    /**
     * The fragment arrives resolved, but the view model is passed as a Provider. This leaves its
     * resolution to RaltabexScheduleModule.Companion.provideViewModelProducer.
     */
    public static ThrottlingProducer<RaltabexScheduleViewModel> create(RaltabexScheduleFragment raltabexScheduleFragment, Provider<RaltabexScheduleViewModel> provider) {
        int i = sInitCounter + 121;
        sCounter = i % 128;
        int i2 = i % 2;
        // The module's producer is not returned directly; ArrayType.values receives it and its
        // return value becomes this method's result.
        ThrottlingProducer<RaltabexScheduleViewModel> producer = ArrayType.values(RaltabexScheduleModule.Companion.provideViewModelProducer(raltabexScheduleFragment, provider));
        int i3 = sCounter + 53;
        sInitCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return producer;
        }
        int i4 = 23 / 0;
        return producer;
    }

    /**
     * Keeps both providers unresolved; a fragment is first requested when createProducer runs.
     */
    public FeatureDefaults(Provider<RaltabexScheduleFragment> provider, Provider<RaltabexScheduleViewModel> provider2) {
        fragmentProvider = provider;
        viewModelProvider = provider2;
    }

    public ThrottlingProducer<RaltabexScheduleViewModel> createProducer() {
        ThrottlingProducer<RaltabexScheduleViewModel> throttlingProducer;
        int i = sInitCounter + 89;
        sCounter = i % 128;
        // A fragment is requested on each call, so repeated get calls may pair different fragments
        // with the same view-model provider.
        throttlingProducer = create(this.fragmentProvider.get(), viewModelProvider);
        if (i % 2 == 0) {
            int i2 = 76 / 0;
        }
        int i3 = sInitCounter + 41;
        sCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return throttlingProducer;
        }
        Object obj = null;
        obj.hashCode();
        return throttlingProducer;
    }

    private static int sCounter = 1;

    private static int sInitCounter;
}
