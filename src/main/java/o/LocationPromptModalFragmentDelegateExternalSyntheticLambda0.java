/*
 * Dagger factory for FileDownloadCompletionReceiver. get calls createReceiver, which obtains one
 * app.IntentFactory from builderProvider and hands it to the static receiverFor. receiverFor
 * always constructs a new receiver, so this class keeps no receiver between calls. create wraps a
 * provider in a new factory, and static counters advance modulo 128 along each path.
 */
package o;

import com.calmevan.filedownloader.core.FileDownloadCompletionReceiver;
import dagger.internal.Factory;

/**
 * Provider of FileDownloadCompletionReceiver instances, each built around a
 * app.IntentFactory (the receiver's filter builder) from builderProvider.
 */
public final class LocationPromptModalFragmentDelegateExternalSyntheticLambda0 implements Factory {

    /**
     * Resolved once per createReceiver call; whether the same app.IntentFactory comes back each
     * time depends on this provider.
     */
    private final javax.inject.Provider<app.IntentFactory> builderProvider;
    private static int stateIndex = 1;
    private static int stateSeed;

    @Override
    public Object get() {
        int next = stateSeed + 9;
        stateIndex = next % 128;
        FileDownloadCompletionReceiver receiver;
        if (next % 2 == 0) {
            receiver = createReceiver();
            int fault = 40 / 0;
        } else {
            receiver = createReceiver();
        }
        int after = stateSeed + 125;
        stateIndex = after % 128;
        int parity = after % 2;
        return receiver;
    }

    public LocationPromptModalFragmentDelegateExternalSyntheticLambda0(javax.inject.Provider<app.IntentFactory> provider) {
        this.builderProvider = provider;
    }

    /**
     * Fetches the app.IntentFactory at call time rather than at construction, so the factory can
     * be built before that dependency is ready.
     */
    public FileDownloadCompletionReceiver createReceiver() {
        int next = stateIndex + 1;
        stateSeed = next % 128;
        int parity = next % 2;
        FileDownloadCompletionReceiver receiver = receiverFor(builderProvider.get());
        int after = stateIndex + 91;
        stateSeed = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return receiver;
    }

    /**
     * Only stores the provider; nothing is resolved until get is called.
     */
    public static LocationPromptModalFragmentDelegateExternalSyntheticLambda0 create(javax.inject.Provider<app.IntentFactory> provider) {
        LocationPromptModalFragmentDelegateExternalSyntheticLambda0 factory = new LocationPromptModalFragmentDelegateExternalSyntheticLambda0(provider);
        int next = stateIndex + 79;
        stateSeed = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Static so a receiver can be built directly from an app.IntentFactory without a provider.
     */
    public static FileDownloadCompletionReceiver receiverFor(app.IntentFactory instance) {
        FileDownloadCompletionReceiver receiver = new FileDownloadCompletionReceiver(instance);
        int next = stateSeed + 99;
        stateIndex = next % 128;
        int parity = next % 2;
        return receiver;
    }

}
