/*
 * Dagger factory that assembles an updatePositions from fourteen injected dependencies. The
 * constructor and create only store the fourteen providers and do not resolve them. get hands off
 * to provide, which calls get on each provider and passes the results to newInstance. newInstance
 * hands them unchanged to the updatePositions constructor. The constructor, create and newInstance
 * share one parameter order (canWriteTypeId, initDummySoSource, updateColors,
 * _addAnnotationsIfNotPresent, MembershipInAppPurchasesClient, getLoadedLibrariesCount,
 * SimpleModule, NativeLoaderToSoLoaderDelegate, buildArraySerializer,
 * modifyCollectionLikeSerializer, removeIgnorableTypes, getScaleFromOptions,
 * _withValueTypeSerializer, nativeGetHeight), which differs from the order the fields are declared
 * in.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

import javax.inject.Provider;

public final class Shimmer$AlphaHighlightBuilder implements dagger.internal.Factory {
    // Counters that steer the branch checks below.
    private static int counter;
    private static int seed = 1;
    /**
     * There is one provider per updatePositions constructor argument. Each is assigned once in the
     * constructor and is only read in provide, where get is called on it.
     */
    private final Provider<canWriteTypeId> id;
    private final Provider<buildArraySerializer> serializer;
    private final Provider<initDummySoSource> source;
    private final Provider<NativeLoaderToSoLoaderDelegate> delegate;
    private final Provider<removeIgnorableTypes> types;
    private final Provider<MembershipInAppPurchasesClient> client;
    private final Provider<SimpleModule> module;
    private final Provider<modifyCollectionLikeSerializer> serializer1;
    private final Provider<getScaleFromOptions> options;
    private final Provider<nativeGetHeight> height;
    private final Provider<_withValueTypeSerializer> serializer2;
    private final Provider<getLoadedLibrariesCount> count;
    private final Provider<_addAnnotationsIfNotPresent> present;
    private final Provider<updateColors> colors;

    /**
     * Returns the same object as provide, typed as Object to satisfy dagger.internal.Factory.
     */
    @Override
    public Object get() {
        int i = counter + 67;
        seed = i % 128;
        updatePositions cancel = provide();
        if (i % 2 == 0) {
            int i2 = 41 / 0;
        }
        int i3 = counter + 93;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return cancel;
    }

    /**
     * Parameters are mapped to fields by type, not by field declaration order. For example,
     * provider2 (initDummySoSource) goes to source and provider3 (updateColors) goes to colors, so
     * the generic types are what keep a misassignment from compiling.
     */
    public Shimmer$AlphaHighlightBuilder(Provider<canWriteTypeId> provider, Provider<initDummySoSource> provider2, Provider<updateColors> provider3, Provider<_addAnnotationsIfNotPresent> provider4, Provider<MembershipInAppPurchasesClient> provider5, Provider<getLoadedLibrariesCount> provider6, Provider<SimpleModule> provider7, Provider<NativeLoaderToSoLoaderDelegate> provider8, Provider<buildArraySerializer> provider9, Provider<modifyCollectionLikeSerializer> provider10, Provider<removeIgnorableTypes> provider11, Provider<getScaleFromOptions> provider12, Provider<_withValueTypeSerializer> provider13, Provider<nativeGetHeight> provider14) {
        this.id = provider;
        this.source = provider2;
        this.colors = provider3;
        this.present = provider4;
        this.client = provider5;
        this.count = provider6;
        this.module = provider7;
        this.delegate = provider8;
        this.serializer = provider9;
        this.serializer1 = provider10;
        this.types = provider11;
        this.options = provider12;
        this.serializer2 = provider13;
        this.height = provider14;
    }

    public updatePositions provide() {
        int i = counter + 13;
        seed = i % 128;
        int i2 = i % 2;
        // Providers are read left to right in newInstance's parameter order. If one of them
        // throws, the providers after it are not asked and no updatePositions is built. Whether
        // each call yields a new or a shared instance depends on how the passed-in provider is
        // bound.
        updatePositions cancel = newInstance(this.id.get(), this.source.get(), this.colors.get(), this.present.get(), this.client.get(), this.count.get(), this.module.get(), this.delegate.get(), this.serializer.get(), this.serializer1.get(), this.types.get(), this.options.get(), this.serializer2.get(), this.height.get());
        int i3 = seed + 91;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return cancel;
    }

    /**
     * Static entry point that wraps the providers in a new factory without calling any of them.
     * The dependencies are resolved later, once per provide or get call.
     */
    public static Shimmer$AlphaHighlightBuilder create(Provider<canWriteTypeId> provider, Provider<initDummySoSource> provider2, Provider<updateColors> provider3, Provider<_addAnnotationsIfNotPresent> provider4, Provider<MembershipInAppPurchasesClient> provider5, Provider<getLoadedLibrariesCount> provider6, Provider<SimpleModule> provider7, Provider<NativeLoaderToSoLoaderDelegate> provider8, Provider<buildArraySerializer> provider9, Provider<modifyCollectionLikeSerializer> provider10, Provider<removeIgnorableTypes> provider11, Provider<getScaleFromOptions> provider12, Provider<_withValueTypeSerializer> provider13, Provider<nativeGetHeight> provider14) {
        Shimmer$AlphaHighlightBuilder alphaHighlightBuilder = new Shimmer$AlphaHighlightBuilder(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
        int i = counter + 123;
        seed = i % 128;
        int i2 = i % 2;
        return alphaHighlightBuilder;
    }

    public static updatePositions newInstance(canWriteTypeId canwritetypeid, initDummySoSource initdummysosource, updateColors updatecolors, _addAnnotationsIfNotPresent _addannotationsifnotpresent, MembershipInAppPurchasesClient membershipInAppPurchasesClient, getLoadedLibrariesCount getloadedlibrariescount, SimpleModule simpleModule, NativeLoaderToSoLoaderDelegate nativeLoaderToSoLoaderDelegate, buildArraySerializer buildarrayserializer, modifyCollectionLikeSerializer modifycollectionlikeserializer, removeIgnorableTypes removeignorabletypes, getScaleFromOptions getscalefromoptions, _withValueTypeSerializer _withvaluetypeserializer, nativeGetHeight nativegetheight) {
        // Builds the object straight from already-resolved values, so a caller that already holds
        // the fourteen dependencies can skip the providers.
        updatePositions updatepositions = new updatePositions(canwritetypeid, initdummysosource, updatecolors, _addannotationsifnotpresent, membershipInAppPurchasesClient, getloadedlibrariescount, simpleModule, nativeLoaderToSoLoaderDelegate, buildarrayserializer, modifycollectionlikeserializer, removeignorabletypes, getscalefromoptions, _withvaluetypeserializer, nativegetheight);
        int i = seed + 103;
        counter = i % 128;
        int i2 = i % 2;
        return updatepositions;
    }
}
