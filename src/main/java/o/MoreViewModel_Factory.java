/*
 * Builds writeStartArray view models as a Dagger Factory from 23 Providers. The constructor and
 * the static create only store the providers. createViewModel resolves every provider once and
 * hands the results to the static newViewModel, which calls the writeStartArray constructor. get
 * returns the result of createViewModel. Every method also advances the shared static counters
 * counterA and counterB, each reduced modulo 128 into the range 0 to 127.
 */
package o;

import com.raltabex.dto.Platform;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MoreViewModel_Factory implements Factory {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor
     * assigns them by name, so this order has no effect.
     */
    private final Provider<MemoryChunkPool> memoryChunkPool;
    private final Provider<removeIgnorableTypes> removeIgnorableTypes;
    private final Provider<_isIncludableField> isIncludableField;
    private final Provider<Utility> utility;
    private final Provider<_addAnnotationsIfNotPresent> addAnnotationsIfNotPresent;
    private final Provider<buildArraySerializer> buildArraySerializer;
    private final Provider<getStackTrace> appContext;
    private final Provider<hasToken> hasToken;
    private final Provider<asArraySerializer> asArraySerializer;
    private final Provider<buildCollectionSerializer> buildCollectionSerializer;
    private final Provider<buildActionToAppInfoMap> buildActionToAppInfoMap;
    private final Provider<setCropped> setCropped;
    private final Provider<SimpleModule> simpleModule;
    /**
     * Named accessCounter, but it provides writeRawUTF8String values and fills the eighth
     * constructor argument of writeStartArray.
     */
    private final Provider<writeRawUTF8String> accessCounter;
    private final Provider<modifyCollectionLikeSerializer> modifyCollectionLikeSerializer;
    /**
     * Same _createAndCache2 type that MoreFragment_MembersInjector writes into
     * MoreFragment.digitalToggleRepository.
     */
    private final Provider<_createAndCache2> digitalToggleRepository;
    private final Provider<writePOJOField> writePOJOField;
    private final Provider<Platform> platform;
    private final Provider<mayMatchProperty> mayMatchProperty;
    private final Provider<ActivityLauncher> userSession;
    private final Provider<throwOrReturnThrowable> throwOrReturnThrowable;
    private final Provider<TreeTraversingParser> treeTraversingParser;
    private final Provider<getProgressiveRenderingEnabled> getProgressiveRenderingEnabled;

    @Override
    public Object get() {
        // Starting from counterB = 0, next is 9, so counterA becomes 9 and the odd branch is
        // taken.
        int next = counterB + 9;
        counterA = next % 128;
        writeStartArray viewModel;
        if (next % 2 == 0) {
            viewModel = createViewModel();
            int length = ((Object[]) null).length;
        } else {
            // Both branches build the view model in the same way; they differ only after it is
            // built.
            viewModel = createViewModel();
        }
        int next2 = counterA + 65;
        counterB = next2 % 128;
        int parity = next2 % 2;
        return viewModel;
    }

    /**
     * Stores each provider without a null check, so a null provider fails with a
     * NullPointerException only when createViewModel calls get on it.
     */
    public MoreViewModel_Factory(Provider<ActivityLauncher> userSession, Provider<mayMatchProperty> mayMatchProperty, Provider<buildArraySerializer> buildArraySerializer, Provider<TreeTraversingParser> treeTraversingParser, Provider<buildCollectionSerializer> buildCollectionSerializer, Provider<hasToken> hasToken, Provider<getProgressiveRenderingEnabled> getProgressiveRenderingEnabled, Provider<writeRawUTF8String> accessCounter, Provider<Utility> utility, Provider<_addAnnotationsIfNotPresent> addAnnotationsIfNotPresent, Provider<_isIncludableField> isIncludableField, Provider<MemoryChunkPool> memoryChunkPool, Provider<throwOrReturnThrowable> throwOrReturnThrowable, Provider<writePOJOField> writePOJOField, Provider<asArraySerializer> asArraySerializer, Provider<getStackTrace> appContext, Provider<buildActionToAppInfoMap> buildActionToAppInfoMap, Provider<_createAndCache2> digitalToggleRepository, Provider<SimpleModule> simpleModule, Provider<setCropped> setCropped, Provider<Platform> platform, Provider<modifyCollectionLikeSerializer> modifyCollectionLikeSerializer, Provider<removeIgnorableTypes> removeIgnorableTypes) {
        this.userSession = userSession;
        this.mayMatchProperty = mayMatchProperty;
        this.buildArraySerializer = buildArraySerializer;
        this.treeTraversingParser = treeTraversingParser;
        this.buildCollectionSerializer = buildCollectionSerializer;
        this.hasToken = hasToken;
        this.getProgressiveRenderingEnabled = getProgressiveRenderingEnabled;
        this.accessCounter = accessCounter;
        this.utility = utility;
        this.addAnnotationsIfNotPresent = addAnnotationsIfNotPresent;
        this.isIncludableField = isIncludableField;
        this.memoryChunkPool = memoryChunkPool;
        this.throwOrReturnThrowable = throwOrReturnThrowable;
        this.writePOJOField = writePOJOField;
        this.asArraySerializer = asArraySerializer;
        this.appContext = appContext;
        this.buildActionToAppInfoMap = buildActionToAppInfoMap;
        this.digitalToggleRepository = digitalToggleRepository;
        this.simpleModule = simpleModule;
        this.setCropped = setCropped;
        this.platform = platform;
        this.modifyCollectionLikeSerializer = modifyCollectionLikeSerializer;
        this.removeIgnorableTypes = removeIgnorableTypes;
    }

    public writeStartArray createViewModel() {
        int next = counterB + 7;
        counterA = next % 128;
        int parity = next % 2;
        // Calls get on each of the 23 providers once per view model, in the exact parameter order
        // of newViewModel; whether repeated calls return shared instances depends on how each
        // provider is bound.
        writeStartArray viewModel = newViewModel(this.userSession.get(), this.mayMatchProperty.get(), this.buildArraySerializer.get(), this.treeTraversingParser.get(), this.buildCollectionSerializer.get(), this.hasToken.get(), this.getProgressiveRenderingEnabled.get(), this.accessCounter.get(), this.utility.get(), this.addAnnotationsIfNotPresent.get(), this.isIncludableField.get(), this.memoryChunkPool.get(), this.throwOrReturnThrowable.get(), this.writePOJOField.get(), this.asArraySerializer.get(), this.appContext.get(), this.buildActionToAppInfoMap.get(), this.digitalToggleRepository.get(), this.simpleModule.get(), this.setCropped.get(), this.platform.get(), this.modifyCollectionLikeSerializer.get(), this.removeIgnorableTypes.get());
        // Example: with counterB at 0 the sum is 111, which is already below 128, so counterA
        // becomes 111.
        int i4 = (counterB + 111) % 128;
        counterA = i4;
        int i5 = i4 % 2;
        return viewModel;
    }

    /**
     * Performs the same construction as the constructor and takes its parameters in the same
     * order, so callers can use either one.
     */
    public static MoreViewModel_Factory create(Provider<ActivityLauncher> userSession, Provider<mayMatchProperty> mayMatchProperty, Provider<buildArraySerializer> buildArraySerializer, Provider<TreeTraversingParser> treeTraversingParser, Provider<buildCollectionSerializer> buildCollectionSerializer, Provider<hasToken> hasToken, Provider<getProgressiveRenderingEnabled> getProgressiveRenderingEnabled, Provider<writeRawUTF8String> accessCounter, Provider<Utility> utility, Provider<_addAnnotationsIfNotPresent> addAnnotationsIfNotPresent, Provider<_isIncludableField> isIncludableField, Provider<MemoryChunkPool> memoryChunkPool, Provider<throwOrReturnThrowable> throwOrReturnThrowable, Provider<writePOJOField> writePOJOField, Provider<asArraySerializer> asArraySerializer, Provider<getStackTrace> appContext, Provider<buildActionToAppInfoMap> buildActionToAppInfoMap, Provider<_createAndCache2> digitalToggleRepository, Provider<SimpleModule> simpleModule, Provider<setCropped> setCropped, Provider<Platform> platform, Provider<modifyCollectionLikeSerializer> modifyCollectionLikeSerializer, Provider<removeIgnorableTypes> removeIgnorableTypes) {
        MoreViewModel_Factory factory = new MoreViewModel_Factory(userSession, mayMatchProperty, buildArraySerializer, treeTraversingParser, buildCollectionSerializer, hasToken, getProgressiveRenderingEnabled, accessCounter, utility, addAnnotationsIfNotPresent, isIncludableField, memoryChunkPool, throwOrReturnThrowable, writePOJOField, asArraySerializer, appContext, buildActionToAppInfoMap, digitalToggleRepository, simpleModule, setCropped, platform, modifyCollectionLikeSerializer, removeIgnorableTypes);
        // The counter step runs after construction, so the returned factory is already complete.
        int next = counterB + 81;
        counterA = next % 128;
        if (next % 2 != 0) {
            return factory;
        }
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Takes already-resolved values instead of providers, so it can build a view model without any
     * Provider involved.
     */
    public static writeStartArray newViewModel(ActivityLauncher userSession, mayMatchProperty mayMatchProperty, buildArraySerializer buildArraySerializer, TreeTraversingParser treeTraversingParser, buildCollectionSerializer buildCollectionSerializer, hasToken hasToken, getProgressiveRenderingEnabled getProgressiveRenderingEnabled, writeRawUTF8String accessCounter, Utility utility, _addAnnotationsIfNotPresent addAnnotationsIfNotPresent, _isIncludableField isIncludableField, MemoryChunkPool memoryChunkPool, throwOrReturnThrowable throwOrReturnThrowable, writePOJOField writePOJOField, asArraySerializer asArraySerializer, getStackTrace appContext, buildActionToAppInfoMap buildActionToAppInfoMap, _createAndCache2 digitalToggleRepository, SimpleModule simpleModule, setCropped setCropped, Platform platform, modifyCollectionLikeSerializer modifyCollectionLikeSerializer, removeIgnorableTypes removeIgnorableTypes) {
        // Each of the 23 parameter types is distinct, so swapping two arguments here or in
        // createViewModel will not compile.
        writeStartArray viewModel = new writeStartArray(userSession, mayMatchProperty, buildArraySerializer, treeTraversingParser, buildCollectionSerializer, hasToken, getProgressiveRenderingEnabled, accessCounter, utility, addAnnotationsIfNotPresent, isIncludableField, memoryChunkPool, throwOrReturnThrowable, writePOJOField, asArraySerializer, appContext, buildActionToAppInfoMap, digitalToggleRepository, simpleModule, setCropped, platform, modifyCollectionLikeSerializer, removeIgnorableTypes);
        try {
            int i = counterB;
            // Example: with counterB at 20 the sum is 135, and 135 mod 128 gives 7, which becomes
            // counterA.
            int i2 = (i + 115) % 128;
            try {
                counterA = i2;
                int i3 = i2 % 2;
                return viewModel;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }
}
