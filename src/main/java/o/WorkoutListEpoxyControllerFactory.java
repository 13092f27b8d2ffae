package o;

import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new WorkoutListEpoxyController on each get call. Every one of the six providers is
 * resolved again each time, so nothing is cached.
 */
public final class WorkoutListEpoxyControllerFactory implements Factory {
        // State for the inserted branch checks
        private static int flowCounter = 1;
        private static int flowState = 0;
        private final Provider<_verifySchemaType> schemaTypeProvider;
        private final Provider<buildEnumSerializer> enumSerializerProvider;
        private final Provider<readExternal> externalProvider;
        private final Provider<modifyCollectionLikeSerializer> collectionSerializerProvider;
        private final Provider<ThrottlingProducer<getErasedSignature>> producerProvider;
        private final Provider<_createAndCache2> cacheProvider;

    @Override
    public Object get() {
        // Counters are kept mod 128. For example, flowState 100 plus 75 is 175, so flowCounter
        // becomes 47.
        int i = flowState;
        int i2 = i + 75;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        WorkoutListEpoxyController createController = createController();
        int i4 = flowCounter + 85;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return createController;
    }

    public WorkoutListEpoxyControllerFactory(Provider<_verifySchemaType> provider, Provider<buildEnumSerializer> provider2, Provider<readExternal> provider3, Provider<modifyCollectionLikeSerializer> provider4, Provider<ThrottlingProducer<getErasedSignature>> provider5, Provider<_createAndCache2> provider6) {
        try {
            this.schemaTypeProvider = provider;
            this.enumSerializerProvider = provider2;
            this.externalProvider = provider3;
            this.collectionSerializerProvider = provider4;
            this.producerProvider = provider5;
            this.cacheProvider = provider6;
        } catch (Exception e) {
            throw e;
        }
    }

    public WorkoutListEpoxyController createController() {
        int i = flowCounter;
        int i2 = i + 71;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        try {
            // Providers are resolved in the order of the constructor arguments. An exception from
            // any of them is rethrown unchanged.
            WorkoutListEpoxyController newController = newController(this.schemaTypeProvider.get(), this.enumSerializerProvider.get(), this.externalProvider.get(), this.collectionSerializerProvider.get(), this.producerProvider.get(), this.cacheProvider.get());
            int i4 = flowState + 37;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            return newController;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Only wraps the providers. Nothing is resolved until get is called.
     */
    public static WorkoutListEpoxyControllerFactory create(Provider<_verifySchemaType> provider, Provider<buildEnumSerializer> provider2, Provider<readExternal> provider3, Provider<modifyCollectionLikeSerializer> provider4, Provider<ThrottlingProducer<getErasedSignature>> provider5, Provider<_createAndCache2> provider6) {
        WorkoutListEpoxyControllerFactory workoutListEpoxyControllerFactory = new WorkoutListEpoxyControllerFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i = flowCounter;
        int i2 = i + 39;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return workoutListEpoxyControllerFactory;
    }

    /**
     * Static form that takes values already resolved, for building a controller without providers.
     */
    public static WorkoutListEpoxyController newController(_verifySchemaType schemaType, buildEnumSerializer enumSerializer, readExternal external, modifyCollectionLikeSerializer collectionSerializer, ThrottlingProducer<getErasedSignature> throttlingProducer, _createAndCache2 cache) {
        WorkoutListEpoxyController workoutListEpoxyController = new WorkoutListEpoxyController(schemaType, enumSerializer, external, collectionSerializer, throttlingProducer, cache);
        int i = flowState;
        int i2 = i + 121;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return workoutListEpoxyController;
    }
}
