/*
 * Dagger factory that builds an initDummySoSource from six injected dependencies. get delegates to
 * buildSource, which takes one instance from each Provider and passes them to the static
 * createSource. createSource hands them to ManageAccountFragmentModule.cancel.valueOf and converts
 * that result with ArrayType.values. The static create method builds the factory for wiring that
 * holds only the Providers. The methods also advance the shared static counters stateIndex and
 * stateSeed modulo 128, and the source is built the same way whatever the counters hold.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShimmerDrawable implements Factory {
    /**
     * Providers are kept unresolved here and are only called inside buildSource, so no dependency
     * is fetched when the factory is constructed.
     */
    private final Provider<MembershipInAppPurchasesClient> clientProvider;
    private final Provider<addEvent> eventProvider;
    private final Provider<modifySerializer> serializerProvider;
    private final Provider<initSoLoader> loaderProvider;
    private final Provider<throwOrReturnThrowable> throwableProvider;
    private final Provider<loadLibraryBySoNameImpl> implProvider;
    private static int stateIndex = 1;
    private static int stateSeed = 0;

    @Override
    public Object get() {
        int i = stateSeed + 77;
        stateIndex = i % 128;
        initDummySoSource source;
        if ((i % 2 == 0 ? 2 : 29) != 29) {
            source = buildSource();
            int length = ((Object[]) null).length;
        } else {
            source = buildSource();
        }
        stateSeed = (stateIndex + 27) % 128;
        return source;
    }

    /**
     * Parameter order (client, impl, serializer, throwable, loader, event) differs from the field
     * declaration order but matches create, buildSource and createSource, so a new dependency must
     * be added in the same position in all four.
     */
    public ShimmerDrawable(
        Provider<MembershipInAppPurchasesClient> clientProvider,
        Provider<loadLibraryBySoNameImpl> implProvider,
        Provider<modifySerializer> serializerProvider,
        Provider<throwOrReturnThrowable> throwableProvider,
        Provider<initSoLoader> loaderProvider,
        Provider<addEvent> eventProvider
    ) {
        this.clientProvider = clientProvider;
        this.implProvider = implProvider;
        this.serializerProvider = serializerProvider;
        this.throwableProvider = throwableProvider;
        this.loaderProvider = loaderProvider;
        this.eventProvider = eventProvider;
    }

    /**
     * Calls each Provider once per invocation, in constructor order, and forwards the instances
     * unchanged to createSource.
     */
    public initDummySoSource buildSource() {
        int i = stateSeed + 69;
        stateIndex = i % 128;
        int i2 = i % 2;
        initDummySoSource create = createSource(
            this.clientProvider.get(),
            this.implProvider.get(),
            this.serializerProvider.get(),
            this.throwableProvider.get(),
            this.loaderProvider.get(),
            this.eventProvider.get()
        );
        stateIndex = (stateSeed + 17) % 128;
        return create;
    }

    public static ShimmerDrawable create(
        Provider<MembershipInAppPurchasesClient> clientProvider,
        Provider<loadLibraryBySoNameImpl> implProvider,
        Provider<modifySerializer> serializerProvider,
        Provider<throwOrReturnThrowable> throwableProvider,
        Provider<initSoLoader> loaderProvider,
        Provider<addEvent> eventProvider
    ) {
        ShimmerDrawable create = new ShimmerDrawable(
            clientProvider,
            implProvider,
            serializerProvider,
            throwableProvider,
            loaderProvider,
            eventProvider
        );
        stateIndex = (stateSeed + 95) % 128;
        return create;
    }

    /**
     * Static so a caller that already holds the six instances can skip the Providers. The
     * arguments go straight to ManageAccountFragmentModule.cancel.valueOf, and ArrayType.values
     * turns that result into the returned initDummySoSource.
     */
    public static initDummySoSource createSource(
        MembershipInAppPurchasesClient client,
        loadLibraryBySoNameImpl impl,
        modifySerializer serializer,
        throwOrReturnThrowable throwable,
        initSoLoader loader,
        addEvent event
    ) {
        initDummySoSource valueOf;
        int i = 1;
        int i2 = stateSeed + 45;
        stateIndex = i2 % 128;
        // An even i2 selects the second branch. For example, stateSeed 1 gives i2 46, which is
        // even, so i becomes 0. Both branches build the value with the same call.
        if (i2 % 2 == 0) {
            i = 0;
        }
        if (i != 0) {
            valueOf = ArrayType.values(
                ManageAccountFragmentModule.cancel.valueOf(
                    client,
                    impl,
                    serializer,
                    throwable,
                    loader,
                    event
                )
            );
        } else {
            valueOf = ArrayType.values(
                ManageAccountFragmentModule.cancel.valueOf(
                    client,
                    impl,
                    serializer,
                    throwable,
                    loader,
                    event
                )
            );
            int length = ((Object[]) null).length;
        }
        stateSeed = (stateIndex + 5) % 128;
        return valueOf;
    }
}
