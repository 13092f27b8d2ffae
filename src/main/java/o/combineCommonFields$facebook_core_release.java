/*
 * Dagger factory that builds AppEventsConversionsAPITransformer$DataProcessingParameterName from
 * four injected providers. get calls the instance create, which pulls one value from each provider
 * per call and passes them to the static create, which calls the constructor. newInstance only
 * wraps the providers in a new factory. Each method also updates two static counters shared by all
 * instances, with no locking, and the parity of those counters picks a branch.
 */
package o;

import javax.inject.Provider;

public final class combineCommonFields$facebook_core_release implements dagger.internal.Factory {
    // Opaque-predicate counters; some parity branches deliberately throw.
    private static int opaqueState = 1;
    private static int opaqueCounter;
    private final Provider<currentAuthenticationTokenChanged> changedProvider;
    private final Provider<throwOrReturnThrowable> throwableProvider;
    private final Provider<nativeGetDurationMs> durationProvider;
    private final Provider<AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion> companionProvider;

    @Override
    public Object get() {
        // Worked example: if opaqueCounter is still 0, i is 111, which is odd, so opaqueState
        // becomes 111 % 128 = 111 and the first branch runs.
        int i = opaqueCounter + 111;
        opaqueState = i % 128;
        AppEventsConversionsAPITransformer$DataProcessingParameterName dataProcessingParameterName;
        boolean odd = (i % 2 == 0 ? 0 : 1) != 0;
        if (odd) {
            dataProcessingParameterName = create();
        } else {
            dataProcessingParameterName = create();
            Object obj = null;
            obj.hashCode();
        }
        return dataProcessingParameterName;
    }

    /**
     * The providers are stored without being called; their values are fetched only when create
     * runs, once per create call.
     */
    public combineCommonFields$facebook_core_release(
            Provider<currentAuthenticationTokenChanged> changedProvider,
            Provider<throwOrReturnThrowable> throwableProvider,
            Provider<nativeGetDurationMs> durationProvider,
            Provider<AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion> companionProvider) {
        this.changedProvider = changedProvider;
        this.throwableProvider = throwableProvider;
        this.durationProvider = durationProvider;
        this.companionProvider = companionProvider;
    }

    public AppEventsConversionsAPITransformer$DataProcessingParameterName create() {
        int i = opaqueCounter + 31;
        opaqueState = i % 128;
        // The provider values are passed in the same order as the constructor parameters of the
        // built type: changed, throwable, duration, companion.
        AppEventsConversionsAPITransformer$DataProcessingParameterName dataProcessingParameterName = create(changedProvider.get(), throwableProvider.get(), durationProvider.get(), companionProvider.get());
        int i2 = opaqueState + 91;
        opaqueCounter = i2 % 128;
        boolean even = i2 % 2 == 0;
        if (!even) {
            Object obj = null;
            obj.hashCode();
        }
        return dataProcessingParameterName;
    }

    public static combineCommonFields$facebook_core_release newInstance(
            Provider<currentAuthenticationTokenChanged> changedProvider,
            Provider<throwOrReturnThrowable> throwableProvider,
            Provider<nativeGetDurationMs> durationProvider,
            Provider<AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion> companionProvider) {
        combineCommonFields$facebook_core_release factory = new combineCommonFields$facebook_core_release(changedProvider, throwableProvider, durationProvider, companionProvider);
        // The remainder is computed but never read; only the counter update has an effect here.
        int i = opaqueState + 35;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Static path for callers that already hold all four dependencies, so no provider is
     * consulted.
     */
    public static AppEventsConversionsAPITransformer$DataProcessingParameterName create(currentAuthenticationTokenChanged changed, throwOrReturnThrowable throwable, nativeGetDurationMs duration, AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion companion) {
        AppEventsConversionsAPITransformer$DataProcessingParameterName dataProcessingParameterName = new AppEventsConversionsAPITransformer$DataProcessingParameterName(changed, throwable, duration, companion);
        // The modulo keeps the counter within 0 to 127.
        opaqueCounter = ((opaqueState + 125) % 128);
        return dataProcessingParameterName;
    }
}
