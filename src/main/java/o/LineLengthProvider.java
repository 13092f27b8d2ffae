/*
 * Dagger factory that assembles a getMaxLineLength from eight injected dependencies. get()
 * delegates to createLength, which reads one value from each provider field and passes them all to
 * newInstance. newInstance calls the getMaxLineLength constructor with the same arguments in the
 * same order. Each call to get() therefore builds a new getMaxLineLength. Whether its dependencies
 * are shared between calls depends on how their providers are scoped.
 */
package o;

import com.calmevan.billing.googleplay.clientmanager.BillingClientManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LineLengthProvider implements Factory {
    private final Provider<JacksonException> exceptionProvider;
    private final Provider<enabledByDefault> ebdProvider;
    private final Provider<OptBoolean> optBooleanProvider;
    private final Provider<persistToDisk$lambda_1> lambdaProvider;
    private final Provider<BillingClientManager> managerProvider;
    private final Provider<persistEvents> eventsProvider;
    private final Provider<decodeBase64Byte> decoderProvider;
    private final Provider<_createAndCache2> cacheProvider;

    /**
     * The providers are stored in parameter order, and createLength reads them in that same order.
     * Reordering either side would pass values to the wrong constructor slots.
     */
    public LineLengthProvider(Provider<JacksonException> provider, Provider<enabledByDefault> provider2, Provider<OptBoolean> provider3, Provider<persistToDisk$lambda_1> provider4, Provider<BillingClientManager> provider5, Provider<persistEvents> provider6, Provider<decodeBase64Byte> provider7, Provider<_createAndCache2> provider8) {
        this.exceptionProvider = provider;
        this.ebdProvider = provider2;
        this.optBooleanProvider = provider3;
        this.lambdaProvider = provider4;
        this.managerProvider = provider5;
        this.eventsProvider = provider6;
        this.decoderProvider = provider7;
        this.cacheProvider = provider8;
    }

    @Override
    public Object get() {
        return createLength();
    }

    public getMaxLineLength createLength() {
        // All eight providers are queried on every call, and none of them is cached here.
        return newInstance(this.exceptionProvider.get(), this.ebdProvider.get(), this.optBooleanProvider.get(), this.lambdaProvider.get(), this.managerProvider.get(), this.eventsProvider.get(), this.decoderProvider.get(), this.cacheProvider.get());
    }

    /**
     * Static entry point for generated component code. Its parameter order must match the
     * constructor.
     */
    public static LineLengthProvider create(Provider<JacksonException> provider, Provider<enabledByDefault> handlerProvider, Provider<OptBoolean> optBooleanProvider, Provider<persistToDisk$lambda_1> ofProvider, Provider<BillingClientManager> billingClientManagerProvider, Provider<persistEvents> eventProvider, Provider<decodeBase64Byte> base64VariantProvider, Provider<_createAndCache2> fromWriterProvider) {
        return new LineLengthProvider(provider, handlerProvider, optBooleanProvider, ofProvider, billingClientManagerProvider, eventProvider, base64VariantProvider, fromWriterProvider);
    }

    /**
     * Lets callers that already hold the eight values build the object without providers. The
     * argument order must mirror the getMaxLineLength constructor.
     */
    public static getMaxLineLength newInstance(JacksonException jacksonException, enabledByDefault enabledbydefault, OptBoolean optBoolean, persistToDisk$lambda_1 persisttodisk_lambda_1, BillingClientManager billingClientManager, persistEvents persistevents, decodeBase64Byte decodebase64byte, _createAndCache2 _createandcache2) {
        return new getMaxLineLength(jacksonException, enabledbydefault, optBoolean, persisttodisk_lambda_1, billingClientManager, persistevents, decodebase64byte, _createandcache2);
    }
}
