/*
 * Builds ManageMembershipFeature objects for injection from two providers, one for a view-model
 * producer and one for a feature repository. get delegates to the instance createFeature, which
 * calls get on both providers on every call and hands the two results to the static createFeature,
 * where the constructor runs. The static create builds the factory itself from the same two
 * providers. Each method other than the constructor also rewrites the shared static counters
 * nextSlot and currentSlot.
 */
package o;

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel;

import javax.inject.Provider;

public final class ManageMembershipFeatureFactory implements InstanceFactory {
    /**
     * Queried on every createFeature call rather than once here, so each feature receives whatever
     * the provider returns at that moment.
     */
    private final Provider<ViewModelProducer<ManageMembershipSheetFragmentViewModel>> producerProvider;
    private static int nextSlot = 0;
    private static int currentSlot = 1;
    private final Provider<FeatureRepository> repoProvider;

    @Override
    public Object get() {
        int n = currentSlot;
        nextSlot = (n + 1) % 128;
        int n2 = (n + 1) % 2;
        ManageMembershipFeature feature = this.createFeature();
        if (n2 != 0) {
            Object none = null;
            none.hashCode();
        }
        int n3 = nextSlot;
        currentSlot = (n3 + 57) % 128;
        int n4 = (n3 + 57) % 2;
        return feature;
    }

    public ManageMembershipFeatureFactory(Provider<ViewModelProducer<ManageMembershipSheetFragmentViewModel>> provider, Provider<FeatureRepository> repositoryProvider) {
        this.producerProvider = provider;
        this.repoProvider = repositoryProvider;
    }

    public ManageMembershipFeature createFeature() {
        int n = currentSlot;
        nextSlot = (n + 37) % 128;
        boolean odd = (n + 37) % 2 != 0;
        // Both branches make the same call, so the feature is built identically whatever the
        // parity.
        ManageMembershipFeature feature = odd ? ManageMembershipFeatureFactory.createFeature(this.producerProvider.get(), this.repoProvider.get()) : ManageMembershipFeatureFactory.createFeature(this.producerProvider.get(), this.repoProvider.get());
        if (odd) {
            int n2 = 69 / 0;
        }
        int n3 = nextSlot;
        currentSlot = (n3 + 47) % 128;
        int n4 = (n3 + 47) % 2;
        return feature;
    }

    /**
     * Static entry point that wraps the constructor and leaves both providers unread until a
     * feature is requested.
     */
    public static ManageMembershipFeatureFactory create(Provider<ViewModelProducer<ManageMembershipSheetFragmentViewModel>> provider, Provider<FeatureRepository> repositoryProvider) {
        ManageMembershipFeatureFactory factory = new ManageMembershipFeatureFactory(provider, repositoryProvider);
        int n = nextSlot;
        currentSlot = (n + 105) % 128;
        int n2 = (n + 105) % 2;
        return factory;
    }

    /**
     * Builds a feature directly from already resolved dependencies, with no provider involved.
     */
    public static ManageMembershipFeature createFeature(ViewModelProducer<ManageMembershipSheetFragmentViewModel> producer, FeatureRepository repository) {
        ManageMembershipFeature feature = new ManageMembershipFeature(producer, repository);
        int n = nextSlot;
        currentSlot = (n + 117) % 128;
        int n2 = (n + 117) % 2;
        return feature;
    }
}
