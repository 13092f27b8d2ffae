package o;

import com.calmevan.schedule.core.invitefriends.occasions.OccasionSelectionEpoxyController;
import com.calmevan.schedule.core.invitefriends.occasions.OccasionSelectionModule;

/**
 * Every get() asks the provider for a controller and builds a consumer through
 * OccasionSelectionModule.
 */
public final class OccasionItemConsumerFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<OccasionSelectionEpoxyController> controllerProvider;

    public OccasionItemConsumerFactory(javax.inject.Provider<OccasionSelectionEpoxyController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public ItemConsumer<OccasionItem> create() {
        return createConsumer(controllerProvider.get());
    }

    public static OccasionItemConsumerFactory newInstance(javax.inject.Provider<OccasionSelectionEpoxyController> controllerProvider) {
        return new OccasionItemConsumerFactory(controllerProvider);
    }

    public static ItemConsumer<OccasionItem> createConsumer(
        OccasionSelectionEpoxyController controller) {
        // The module's result passes through ProvisionChecks.checkProvided before it is returned.
        return ProvisionChecks.checkProvided(OccasionSelectionModule.Companion.provide(controller));
    }
}
