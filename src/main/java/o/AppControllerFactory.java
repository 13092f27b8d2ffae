package o;

import android.content.Context;

/**
 * Provider-backed factory. Each createController() or get() reads all five providers and builds a
 * new AppController. No controller is cached.
 */
public final class AppControllerFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int otherCounter = 1;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<ControllerRequest> requestProvider;
    private final javax.inject.Provider<ControllerOptions.Builder> builderProvider;
    private final javax.inject.Provider<LocationClassInfoCreator> infoCreatorProvider;
    private final javax.inject.Provider<ResultCallback> resultCallbackProvider;



    public AppControllerFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<ControllerRequest> provider2, javax.inject.Provider<ControllerOptions.Builder> provider3, javax.inject.Provider<LocationClassInfoCreator> provider4, javax.inject.Provider<ResultCallback> provider5) {
        this.contextProvider = provider;
        this.requestProvider = provider2;
        this.builderProvider = provider3;
        this.infoCreatorProvider = provider4;
        this.resultCallbackProvider = provider5;
    }

    public AppController createController() {
        int i = 0;
        int i2 = 2 % 2;
        int i3 = otherCounter + 31;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            i2 = 0;
        }
        // Providers are read in constructor-argument order. If any provider throws, creation stops
        // before AppController is built.
        AppController newController = newController(this.contextProvider.get(), this.requestProvider.get(), this.builderProvider.get(), this.infoCreatorProvider.get(), this.resultCallbackProvider.get());
        int i4 = otherCounter + 37;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            i = 1;
        }
        if (i != 0) {
            return newController;
        }
        throw null;
    }

    /**
     * Static creation helper that takes the same provider order as the constructor.
     */
    public static AppControllerFactory create(javax.inject.Provider<Context> provider, javax.inject.Provider<ControllerRequest> provider2, javax.inject.Provider<ControllerOptions.Builder> provider3, javax.inject.Provider<LocationClassInfoCreator> provider4, javax.inject.Provider<ResultCallback> provider5) {
        int i2 = 2 % 2;
        AppControllerFactory controllerFactory = new AppControllerFactory(provider, provider2, provider3, provider4, provider5);
        int i3 = otherCounter + 33;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return controllerFactory;
    }

    /**
     * Builds the controller directly from already resolved dependencies, bypassing the providers.
     */
    public static AppController newController(Context context, ControllerRequest request, ControllerOptions.Builder builder, LocationClassInfoCreator locationClassInfoCreator, ResultCallback resultCallback) {
        int i = 2 % 2;
        AppController controller = new AppController(context, request, builder, locationClassInfoCreator, resultCallback);
        int i2 = counter + 95;
        otherCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return controller;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    @Override
    public Object get() {
        int i = 0;
        int i2 = 2 % 2;
        int i3 = otherCounter + 7;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            i = 1;
        }
        AppController createController = createController();
        int i4 = otherCounter + 59;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            return createController;
        }
        throw null;
    }
}
