/*
 * Builds RemainingWorkoutsSheetPresenter objects from four providers: a view-model producer, an
 * event tracker, a preference store and an analytics logger. get calls create, which reads every
 * provider once and hands the values to the static newInstance. newInstance calls the presenter
 * constructor. The static create only stores the providers in a new factory. Every method rewrites
 * the static seed and lastStep counters modulo 128.
 */
package o;

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel;

import javax.inject.Provider;

public final class RemainingWorkoutsSheetPresenterFactory implements ObjectSupplier {
    private static int lastStep = 0;
    private static int seed = 1;
    /**
     * Each provider is queried on every instance create, so every presenter gets the instances the
     * providers return at that time.
     */
    private final Provider<AnalyticsLogger> logger;
    private final Provider<EventTracker> tracker;
    private final Provider<PreferenceStore> preferences;
    private final Provider<ViewModelProducer<RemainingWorkoutsSheetFragmentViewModel>> producer;

    @Override
    public Object get() {
        int step = lastStep + 45;
        seed = step % 128;
        int i = step % 2;
        RemainingWorkoutsSheetPresenter create = create();
        int step2 = seed + 113;
        lastStep = step2 % 128;
        int i2 = step2 % 2;
        return create;
    }

    /**
     * The parameter order is producer, tracker, preferences, logger, the same order newInstance
     * and the presenter constructor use.
     */
    public RemainingWorkoutsSheetPresenterFactory(Provider<ViewModelProducer<RemainingWorkoutsSheetFragmentViewModel>> provider, Provider<EventTracker> provider2, Provider<PreferenceStore> provider3, Provider<AnalyticsLogger> provider4) {
        this.producer = provider;
        this.tracker = provider2;
        this.preferences = provider3;
        this.logger = provider4;
    }

    public RemainingWorkoutsSheetPresenter create() {
        int step = lastStep + 93;
        seed = step % 128;
        int i = step % 2;
        // Providers are read left to right. If one of them throws, the later ones are not read and
        // no presenter is built.
        RemainingWorkoutsSheetPresenter remainingWorkoutsSheetPresenter = newInstance(this.producer.get(), this.tracker.get(), this.preferences.get(), this.logger.get());
        int step2 = lastStep + 31;
        seed = step2 % 128;
        int i2 = step2 % 2;
        return remainingWorkoutsSheetPresenter;
    }

    /**
     * Here the static create builds a factory and newInstance builds a presenter, the reverse of
     * the naming in MembershipDetailsPresenterFactory.
     */
    public static RemainingWorkoutsSheetPresenterFactory create(Provider<ViewModelProducer<RemainingWorkoutsSheetFragmentViewModel>> provider, Provider<EventTracker> provider2, Provider<PreferenceStore> provider3, Provider<AnalyticsLogger> provider4) {
        RemainingWorkoutsSheetPresenterFactory remainingWorkoutsSheetPresenterFactory = new RemainingWorkoutsSheetPresenterFactory(provider, provider2, provider3, provider4);
        int step = lastStep + 119;
        seed = step % 128;
        if ((step % 2 == 0 ? 14 : 50) != 14) {
            return remainingWorkoutsSheetPresenterFactory;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return remainingWorkoutsSheetPresenterFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Takes plain dependencies, with no providers, and passes them straight to the constructor in
     * the same order.
     */
    public static RemainingWorkoutsSheetPresenter newInstance(ViewModelProducer<RemainingWorkoutsSheetFragmentViewModel> viewModelProducer, EventTracker eventTracker, PreferenceStore preferenceStore, AnalyticsLogger analyticsLogger) {
        RemainingWorkoutsSheetPresenter remainingWorkoutsSheetPresenter = new RemainingWorkoutsSheetPresenter(viewModelProducer, eventTracker, preferenceStore, analyticsLogger);
        int step = seed + 49;
        lastStep = step % 128;
        int i = step % 2;
        return remainingWorkoutsSheetPresenter;
    }
}
