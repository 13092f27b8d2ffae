/*
 * Builds MembershipDetailsPresenter objects from three javax.inject providers. get delegates to
 * the instance create, which pulls a view-model producer and a preference store and passes them to
 * the static create. The static create calls the presenter constructor. The instance create then
 * hands the new presenter and a tracker to PresenterBinder.bind. newInstance only wraps the
 * constructor, so no provider is read until get or create runs. Each method also rewrites the
 * static seed and lastStep counters modulo 128.
 */
package o;

import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel;

import javax.inject.Provider;

public final class MembershipDetailsPresenterFactory implements ObjectSupplier {
    private static int seed = 1;
    private static int lastStep = 0;
    /**
     * All three providers are queried on every create call. Each presenter therefore gets whatever
     * instance a provider returns at that moment.
     */
    private final Provider<EventTracker> tracker;
    private final Provider<PreferenceStore> preferences;
    private final Provider<ViewModelProducer<MembershipDetailsFragmentViewModel>> viewModelProducer;

    @Override
    public Object get() {
        int step = seed + 59;
        lastStep = step % 128;
        MembershipDetailsPresenter create;
        if ((step % 2 != 0 ? 66 : 97) != 66) {
            create = create();
        } else {
            create = create();
            try {
                int i = 32 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = seed + 25;
        lastStep = step2 % 128;
        int i = step2 % 2;
        return create;
    }

    /**
     * Arguments arrive as producer, preferences, tracker, which is not the order the fields are
     * declared in. Callers must pass them in this order, since all three are distinct Provider
     * types only by generic parameter.
     */
    public MembershipDetailsPresenterFactory(Provider<ViewModelProducer<MembershipDetailsFragmentViewModel>> provider, Provider<PreferenceStore> provider2, Provider<EventTracker> provider3) {
        this.viewModelProducer = provider;
        this.preferences = provider2;
        this.tracker = provider3;
    }

    public MembershipDetailsPresenter create() {
        int step = seed + 5;
        lastStep = step % 128;
        int i = step % 2;
        // Providers are read in the order producer, then preferences; the tracker is read only at
        // the bind step below.
        MembershipDetailsPresenter create = create(this.viewModelProducer.get(), this.preferences.get());
        // The tracker never reaches the constructor: bind receives the already built presenter
        // together with the tracker.
        PresenterBinder.bind(create, this.tracker.get());
        int step2 = lastStep + 107;
        seed = step2 % 128;
        if ((step2 % 2 == 0 ? (char) 0 : 1) != 0) {
            return create;
        }
        try {
            int i2 = 72 / 0;
            return create;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Only stores the providers in a new factory; none of them is read here.
     */
    public static MembershipDetailsPresenterFactory newInstance(Provider<ViewModelProducer<MembershipDetailsFragmentViewModel>> provider, Provider<PreferenceStore> provider2, Provider<EventTracker> provider3) {
        try {
            MembershipDetailsPresenterFactory membershipDetailsPresenterFactory = new MembershipDetailsPresenterFactory(provider, provider2, provider3);
            try {
                int step = lastStep + 65;
                try {
                    seed = step % 128;
                    if (step % 2 == 0) {
                        try {
                            Object[] array = null;
                            int length = array.length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return membershipDetailsPresenterFactory;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Takes the dependencies directly, with no providers, so code that already holds them can
     * build a presenter. The tracker binding done by the instance create is not applied on this
     * path.
     */
    public static MembershipDetailsPresenter create(ViewModelProducer<MembershipDetailsFragmentViewModel> viewModelProducer, PreferenceStore preferenceStore) {
        MembershipDetailsPresenter membershipDetailsPresenter = new MembershipDetailsPresenter(viewModelProducer, preferenceStore);
        int step = seed + 11;
        lastStep = step % 128;
        int i = step % 2;
        return membershipDetailsPresenter;
    }
}
