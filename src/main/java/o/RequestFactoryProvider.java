/*
 * Supplies ApiRequest objects that RequestFactory builds from request settings the app module
 * derives from the current ProjectSettings. get delegates to createRequest, which fetches settings
 * from the injected provider on each call and passes them, with the module, to the static
 * createRequest. The static create only wraps a module and a provider in a new instance. The int
 * fields are static, so every instance shares them.
 */
package o;

public final class RequestFactoryProvider implements ObjectSupplier {
    private final com.calmevan.callisto.dagger.AppModule module;
    private final javax.inject.Provider<ProjectSettings> settingsProvider;
    /**
     * counter is only read and stays 0, while every method rewrites flag as a sum taken % 128,
     * which keeps it in 0..127.
     */
    private static int counter = 0;
    private static int flag = 1;

    public RequestFactoryProvider(com.calmevan.callisto.dagger.AppModule appModule,
            javax.inject.Provider<ProjectSettings> provider) {
        module = appModule;
        settingsProvider = provider;
    }

    public ApiRequest createRequest() {
        int remainder = 2 % 2;
        int current = counter + 9;
        flag = current % 128;
        int check = current % 2;
        // Settings come from the provider on each call rather than being stored, so every request
        // is built from whatever the provider returns at that moment.
        ApiRequest result = createRequest(module, settingsProvider.get());
        int last = counter + 87;
        flag = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public Object get() {
        int remainder = 2 % 2;
        int current = counter + 45;
        flag = current % 128;
        ApiRequest result;
        if (current % 2 == 0) {
            result = createRequest();
            int poison = 1 / 0;
        } else {
            result = createRequest();
        }
        int last = counter + 13;
        flag = last % 128;
        int check = last % 2;
        return result;
    }

    public static RequestFactoryProvider create(com.calmevan.callisto.dagger.AppModule appModule,
            javax.inject.Provider<ProjectSettings> provider) {
        int remainder = 2 % 2;
        RequestFactoryProvider provider2 = new RequestFactoryProvider(appModule, provider);
        int last = counter + 103;
        flag = last % 128;
        int check = last % 2;
        return provider2;
    }

    public static ApiRequest createRequest(com.calmevan.callisto.dagger.AppModule appModule,
            ProjectSettings settings) {
        int remainder = 2 % 2;
        int current = counter + 1;
        flag = current % 128;
        int check = current % 2;
        // Conversion runs in two steps: the module first turns ProjectSettings into request
        // settings, and RequestFactory.create then builds the request from those alone.
        ApiRequest result = RequestFactory.create(appModule.provideRequestSettings(settings));
        int last = counter + 3;
        flag = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return result;
    }
}
