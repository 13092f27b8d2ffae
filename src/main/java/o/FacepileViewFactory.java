/*
 * Supplies FacepileView instances for injection: get delegates to provideView, which takes an
 * AccessToken from the injected provider and passes it with the module to the static
 * provideFacepileView, where the module builds the view and the result goes through
 * ProvisionChecks.checkProvided. The static create only wraps the constructor. The two static
 * counters are shared by every instance and rewritten, modulo 128, on each call.
 */
package o;

public final class FacepileViewFactory implements ObjectProvider {
    private final com.calmevan.callisto.dagger.AppModule module;
    /**
     * Queried on every provideView call, so the factory never holds a token itself.
     */
    private final javax.inject.Provider<AccessToken> accessProvider;
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceB + 67;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            provideView();
            throw null;
        }
        return provideView();
    }

    public FacepileViewFactory(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<AccessToken> provider) {
        this.module = appModule;
        this.accessProvider = provider;
    }

    public FacepileView provideView() {
        FacepileView provideFacepileView;
        int i = 2 % 2;
        int i2 = sequenceB + 83;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        if (i3 == 0) {
            provideFacepileView = provideFacepileView(this.module, this.accessProvider.get());
            int i4 = 90 / 0;
        } else {
            provideFacepileView = provideFacepileView(this.module, this.accessProvider.get());
        }
        int i5 = sequenceB + 89;
        sequenceA = i5 % 128;
        int i6 = i5 % 2;
        return provideFacepileView;
    }

    public static FacepileViewFactory create(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<AccessToken> provider) {
        int i = 2 % 2;
        FacepileViewFactory facepileViewFactory = new FacepileViewFactory(appModule, provider);
        int i2 = sequenceA + 53;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return facepileViewFactory;
    }

    /**
     * Static, so it needs no factory instance: given a module and token it returns whatever
     * module.provideFacepileView yields, after the check.
     */
    public static FacepileView provideFacepileView(com.calmevan.callisto.dagger.AppModule appModule, AccessToken accessToken) {
        int i = 2 % 2;
        int i2 = sequenceB + 101;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        FacepileView view = ProvisionChecks.checkProvided(appModule.provideFacepileView(accessToken));
        int i4 = sequenceA + 1;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
        return view;
    }
}
