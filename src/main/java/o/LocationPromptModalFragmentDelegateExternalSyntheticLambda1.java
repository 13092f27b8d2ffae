/*
 * Dagger factory for ParameterHandlerPartMap. get calls createMap, which resolves each of the five
 * providers once and passes the values to the static buildMap, and buildMap constructs a new map
 * from them. Java evaluates arguments from left to right, so the providers are queried in the
 * order context, receiver, type, actions, version, which matters if any of them has side effects.
 * create wraps the five providers in a new factory, and static counters advance modulo 128.
 */
package o;

import android.content.Context;

import com.calmevan.filedownloader.core.FileDownloadCompletionReceiver;
import dagger.internal.Factory;

public final class LocationPromptModalFragmentDelegateExternalSyntheticLambda1 implements Factory {

    /**
     * Each provider is queried once per createMap call, so every map gets values resolved at that
     * moment.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<FileDownloadCompletionReceiver> receiverProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> actionsProvider;
    private final javax.inject.Provider<FileDownloadNotificationConfig> versionProvider;
    private static int stateIndex = 1;
    private static int stateSeed;

    @Override
    public Object get() {
        int next = stateIndex + 95;
        stateSeed = next % 128;
        int parity = next % 2;
        ParameterHandlerPartMap map = createMap();
        int after = stateSeed + 81;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return map;
    }

    /**
     * Assigns the providers by position, in the same order in which buildMap takes their values.
     */
    public LocationPromptModalFragmentDelegateExternalSyntheticLambda1(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<FileDownloadCompletionReceiver> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, javax.inject.Provider<FileDownloadNotificationConfig> provider4) {
        this.contextProvider = contextProvider;
        this.receiverProvider = provider;
        this.typeProvider = provider2;
        this.actionsProvider = provider3;
        this.versionProvider = provider4;
    }

    /**
     * Builds a new map on every call; this class caches no map between calls.
     */
    public ParameterHandlerPartMap createMap() {
        int next = stateSeed + 81;
        stateIndex = next % 128;
        int parity = next % 2;
        ParameterHandlerPartMap map = buildMap(contextProvider.get(), receiverProvider.get(), typeProvider.get(), actionsProvider.get(), versionProvider.get());
        int after = stateIndex + 9;
        stateSeed = after % 128;
        int afterParity = after % 2;
        return map;
    }

    /**
     * Only stores the providers, so none is queried until get runs.
     */
    public static LocationPromptModalFragmentDelegateExternalSyntheticLambda1 create(javax.inject.Provider<Context> provider, javax.inject.Provider<FileDownloadCompletionReceiver> provider2, javax.inject.Provider<CameraAnimatorType> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, javax.inject.Provider<FileDownloadNotificationConfig> provider5) {
        LocationPromptModalFragmentDelegateExternalSyntheticLambda1 factory = new LocationPromptModalFragmentDelegateExternalSyntheticLambda1(provider, provider2, provider3, provider4, provider5);
        int next = stateSeed + 53;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * The parameter names delegate and customConfig map to typeProvider and versionProvider. Each
     * parameter has a distinct type, so an argument passed in the wrong position fails to compile.
     */
    public static ParameterHandlerPartMap buildMap(Context context, FileDownloadCompletionReceiver receiver, CameraAnimatorType delegate, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release actions, FileDownloadNotificationConfig customConfig) {
        ParameterHandlerPartMap map = new ParameterHandlerPartMap(context, receiver, delegate, actions, customConfig);
        int next = stateIndex + 65;
        stateSeed = next % 128;
        if (next % 2 != 0) {
            int fault = 2 / 0;
        }
        return map;
    }

}
