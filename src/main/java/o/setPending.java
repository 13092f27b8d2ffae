/*
 * Dagger factory that builds a setRequestIntent from sixteen injected providers. get delegates to
 * buildRequestIntent, which calls each provider once and passes the sixteen results, in order, to
 * the static createRequestIntent, whose only work is the setRequestIntent constructor. The static
 * create wraps the same sixteen providers in a new factory. Every method also updates two static
 * int counters shared by all instances. Each write adds an odd constant to one counter and stores
 * the result modulo 128 in the other, so both stay within 0 to 127.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class setPending
implements Factory {
    // Call counters; some parities deliberately throw.
    private static int readSeed = 1;
    private static int writeSeed;
    /**
     * The providers are kept in the order the constructor receives them and buildRequestIntent
     * reads them. Some field names do not match the type they supply; for example, appContext
     * supplies addUnresolvedId.
     */
    private final Provider<nextBooleanValue> nextBooleanValueProvider;
    private final Provider<canCreateFromInt> canCreateFromIntProvider;
    private final Provider<getMainBufferedDiskCache> getMainBufferedDiskCacheProvider;
    private final Provider<canUseXferRoundFilter> canUseXferRoundFilterProvider;
    private final Provider<JsonPointer> jsonPointerProvider;
    private final Provider<onExclusivityChanged> onExclusivityChangedProvider;
    private final Provider<addUnresolvedId> appContext;
    private final Provider<UnresolvedForwardReference> unresolvedForwardReferenceProvider;
    private final Provider<JsonParser$NumberType> moveEntryTOneProvider;
    private final Provider<isNaN> navigationHandlerProvider;
    private final Provider<findSubtypes> moveEntryTTwoProvider;
    private final Provider<propertyNamingStrategy> moveEntryTThreeProvider;
    private final Provider<VideoUploader$UploadWorkItemBase> moveUp;
    private final Provider<onCreate$lambda_4> onCreateLambda4Provider;
    private final Provider<removeSoftRefsClearedByGc> softRefsProvider;
    private final Provider<FacebookWebFallbackDialog$$ExternalSyntheticLambda0> lambdaProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is obtained until get or
     * buildRequestIntent runs.
     */
    public setPending(Provider<nextBooleanValue> provider, Provider<canCreateFromInt> provider2, Provider<getMainBufferedDiskCache> provider3, Provider<canUseXferRoundFilter> provider4, Provider<JsonPointer> provider5, Provider<onExclusivityChanged> provider6, Provider<addUnresolvedId> provider7, Provider<UnresolvedForwardReference> provider8, Provider<JsonParser$NumberType> provider9, Provider<isNaN> provider10, Provider<findSubtypes> provider11, Provider<propertyNamingStrategy> provider12, Provider<VideoUploader$UploadWorkItemBase> provider13, Provider<onCreate$lambda_4> provider14, Provider<removeSoftRefsClearedByGc> provider15, Provider<FacebookWebFallbackDialog$$ExternalSyntheticLambda0> provider16) {
        this.nextBooleanValueProvider = provider;
        this.canCreateFromIntProvider = provider2;
        this.getMainBufferedDiskCacheProvider = provider3;
        this.canUseXferRoundFilterProvider = provider4;
        this.jsonPointerProvider = provider5;
        this.onExclusivityChangedProvider = provider6;
        this.appContext = provider7;
        this.unresolvedForwardReferenceProvider = provider8;
        this.moveEntryTOneProvider = provider9;
        this.navigationHandlerProvider = provider10;
        this.moveEntryTTwoProvider = provider11;
        this.moveEntryTThreeProvider = provider12;
        this.moveUp = provider13;
        this.onCreateLambda4Provider = provider14;
        this.softRefsProvider = provider15;
        this.lambdaProvider = provider16;
    }

    /**
     * Both parity branches call buildRequestIntent in the same way, and the counter step only
     * changes readSeed.
     */
    @Override
    public Object get() {
        // Example: with writeSeed at its initial 0, n is 83, readSeed becomes 83, and the odd
        // value selects the else branch.
        int n = writeSeed + 83;
        readSeed = n % 128;
        setRequestIntent intent;
        if (n % 2 == 0) {
            intent = this.buildRequestIntent();
            int n2 = 54 / 0;
        } else {
            intent = this.buildRequestIntent();
        }
        return intent;
    }

    /**
     * Asks every provider for a value on each call, so repeated get calls request fresh values
     * rather than reusing earlier ones held here.
     */
    public setRequestIntent buildRequestIntent() {
        int n = writeSeed + 77;
        readSeed = n % 128;
        int n2 = n % 2;
        // The providers are read in the same order as the createRequestIntent parameters, so any
        // reordering must be matched there and in the setRequestIntent constructor.
        nextBooleanValue nextBooleanValue2 = this.nextBooleanValueProvider.get();
        canCreateFromInt canCreateFromInt2 = this.canCreateFromIntProvider.get();
        getMainBufferedDiskCache getMainBufferedDiskCache2 = this.getMainBufferedDiskCacheProvider.get();
        canUseXferRoundFilter canUseXferRoundFilter2 = this.canUseXferRoundFilterProvider.get();
        JsonPointer jsonPointer = this.jsonPointerProvider.get();
        onExclusivityChanged onExclusivityChanged2 = this.onExclusivityChangedProvider.get();
        addUnresolvedId addUnresolvedId2 = this.appContext.get();
        UnresolvedForwardReference unresolvedForwardReference = this.unresolvedForwardReferenceProvider.get();
        JsonParser$NumberType jsonParser$NumberType = this.moveEntryTOneProvider.get();
        isNaN isNaN2 = this.navigationHandlerProvider.get();
        findSubtypes findSubtypes2 = this.moveEntryTTwoProvider.get();
        propertyNamingStrategy propertyNamingStrategy = this.moveEntryTThreeProvider.get();
        VideoUploader$UploadWorkItemBase videoUploader$UploadWorkItemBase = this.moveUp.get();
        onCreate$lambda_4 onCreate$lambda_4 = this.onCreateLambda4Provider.get();
        removeSoftRefsClearedByGc removeSoftRefsClearedByGc2 = this.softRefsProvider.get();
        FacebookWebFallbackDialog$$ExternalSyntheticLambda0 facebookWebFallbackDialog$$ExternalSyntheticLambda0 = this.lambdaProvider.get();
        setRequestIntent intent = setPending.createRequestIntent(nextBooleanValue2, canCreateFromInt2, getMainBufferedDiskCache2, canUseXferRoundFilter2, jsonPointer, onExclusivityChanged2, addUnresolvedId2, unresolvedForwardReference, jsonParser$NumberType, isNaN2, findSubtypes2, propertyNamingStrategy, videoUploader$UploadWorkItemBase, onCreate$lambda_4, removeSoftRefsClearedByGc2, facebookWebFallbackDialog$$ExternalSyntheticLambda0);
        // This closing counter step overwrites the value set on entry. With writeSeed at 0,
        // readSeed goes from 77 to 29.
        n = writeSeed + 29;
        readSeed = n % 128;
        n2 = n % 2;
        return intent;
    }

    /**
     * Static entry point and the only method in this class that writes writeSeed, as (readSeed +
     * 111) % 128. For example, readSeed 83 gives 194 % 128 = 66.
     */
    public static setPending create(Provider<nextBooleanValue> provider, Provider<canCreateFromInt> provider2, Provider<getMainBufferedDiskCache> provider3, Provider<canUseXferRoundFilter> provider4, Provider<JsonPointer> provider5, Provider<onExclusivityChanged> provider6, Provider<addUnresolvedId> provider7, Provider<UnresolvedForwardReference> provider8, Provider<JsonParser$NumberType> provider9, Provider<isNaN> provider10, Provider<findSubtypes> provider11, Provider<propertyNamingStrategy> provider12, Provider<VideoUploader$UploadWorkItemBase> provider13, Provider<onCreate$lambda_4> provider14, Provider<removeSoftRefsClearedByGc> provider15, Provider<FacebookWebFallbackDialog$$ExternalSyntheticLambda0> provider16) {
        setPending setPending2 = new setPending(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
        int n = readSeed + 111;
        writeSeed = n % 128;
        int n2 = n % 2;
        return setPending2;
    }

    /**
     * Builds the result directly from values that are already resolved, passing all sixteen
     * through in the order received, so it can be called without any providers.
     */
    public static setRequestIntent createRequestIntent(nextBooleanValue nextBooleanValue2, canCreateFromInt canCreateFromInt2, getMainBufferedDiskCache getMainBufferedDiskCache2, canUseXferRoundFilter canUseXferRoundFilter2, JsonPointer jsonPointer, onExclusivityChanged onExclusivityChanged2, addUnresolvedId addUnresolvedId2, UnresolvedForwardReference unresolvedForwardReference, JsonParser$NumberType jsonParser$NumberType, isNaN isNaN2, findSubtypes findSubtypes2, propertyNamingStrategy propertyNamingStrategy, VideoUploader$UploadWorkItemBase videoUploader$UploadWorkItemBase, onCreate$lambda_4 onCreate$lambda_4, removeSoftRefsClearedByGc removeSoftRefsClearedByGc2, FacebookWebFallbackDialog$$ExternalSyntheticLambda0 facebookWebFallbackDialog$$ExternalSyntheticLambda0) {
        setRequestIntent intent = new setRequestIntent(nextBooleanValue2, canCreateFromInt2, getMainBufferedDiskCache2, canUseXferRoundFilter2, jsonPointer, onExclusivityChanged2, addUnresolvedId2, unresolvedForwardReference, jsonParser$NumberType, isNaN2, findSubtypes2, propertyNamingStrategy, videoUploader$UploadWorkItemBase, onCreate$lambda_4, removeSoftRefsClearedByGc2, facebookWebFallbackDialog$$ExternalSyntheticLambda0);
        // Example: with writeSeed at 66, n is 145 and readSeed becomes 145 % 128 = 17.
        int n = writeSeed + 79;
        readSeed = n % 128;
        int n2 = n % 2;
        return intent;
    }
}
