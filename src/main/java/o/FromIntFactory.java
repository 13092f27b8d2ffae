package o;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory that builds `_fromInt` from fourteen injected providers. `create` or the constructor
 * stores the providers. Each `get` calls `createFromInt`, which calls every provider's `get` once
 * and hands the fourteen values to `newFromInt`, and that method invokes the `_fromInt`
 * constructor. A new `_fromInt` is built on every call. The static counters are shared across
 * instances and are recomputed modulo 128 as calls pass through.
 */
public final class FromIntFactory implements Factory {
    // Counters steering branches that deliberately throw.
    private static int sideChannelState = 0;
    private static int counter = 1;
    private final Provider<regenerate> coercionProvider;
    private final Provider<ExternalTypeHandler$ExtTypedProperty> baseProvider;
    private final Provider<addUnresolvedId> value1Provider;
    private final Provider<canCreateFromLong> serializerProvider;
    private final Provider<addDoubleCreator> serializer1Provider;
    private final Provider<asArraySerializer> creatorProvider;
    private final Provider<modifyCollectionLikeSerializer> handlerProvider;
    private final Provider<nextBooleanValue> regenerateProvider;
    private final Provider<_verifyNullForScalarCoercion> valueProvider;
    private final Provider<canCreateFromInt> idProvider;
    private final Provider<VideoUploader$UploadWorkItemBase> workItemProvider;
    private final Provider<ExternalTypeHandler> propertyProvider;
    private final Provider<handleIdValue> ccfiProvider;
    private final Provider<NullsConstantProvider> ccflProvider;

    /**
     * Parameter order here is not field declaration order. `provider` goes to `ccflProvider`,
     * `provider2` to `baseProvider`, and so on down to `provider14` in `coercionProvider`. Field
     * names do not follow the types they hold, so match them by type when reordering.
     */
    public FromIntFactory(Provider<NullsConstantProvider> provider, Provider<ExternalTypeHandler$ExtTypedProperty> provider2, Provider<VideoUploader$UploadWorkItemBase> provider3, Provider<ExternalTypeHandler> provider4, Provider<handleIdValue> provider5, Provider<addUnresolvedId> provider6, Provider<_verifyNullForScalarCoercion> provider7, Provider<canCreateFromLong> provider8, Provider<canCreateFromInt> provider9, Provider<nextBooleanValue> provider10, Provider<asArraySerializer> provider11, Provider<modifyCollectionLikeSerializer> provider12, Provider<addDoubleCreator> provider13, Provider<regenerate> provider14) {
        this.ccflProvider = provider;
        this.baseProvider = provider2;
        this.workItemProvider = provider3;
        this.propertyProvider = provider4;
        this.ccfiProvider = provider5;
        this.value1Provider = provider6;
        this.valueProvider = provider7;
        this.serializerProvider = provider8;
        this.idProvider = provider9;
        this.regenerateProvider = provider10;
        this.creatorProvider = provider11;
        this.handlerProvider = provider12;
        this.serializer1Provider = provider13;
        this.coercionProvider = provider14;
    }

    @Override
    public Object get() {
        // With `counter` still 1, `i` is 90. That is even, so the first branch returns the built
        // value straight away.
        int i = counter + 89;
        sideChannelState = i % 128;
        if (i % 2 == 0) {
            return createFromInt();
        }
        _fromInt fromInt = createFromInt();
        ((Object) null).hashCode();
        return fromInt;
    }

    public _fromInt createFromInt() {
        int i = sideChannelState + 87;
        counter = i % 128;
        // Providers are read in constructor parameter order, starting with `NullsConstantProvider`
        // and ending with `regenerate`. Each one is resolved on every call, so whether a
        // dependency is shared between results depends on its provider.
        _fromInt newFromInt = newFromInt(this.ccflProvider.get(), this.baseProvider.get(), this.workItemProvider.get(), this.propertyProvider.get(), this.ccfiProvider.get(), this.value1Provider.get(), this.valueProvider.get(), this.serializerProvider.get(), this.idProvider.get(), this.regenerateProvider.get(), this.creatorProvider.get(), this.handlerProvider.get(), this.serializer1Provider.get(), this.coercionProvider.get());
        int i2 = sideChannelState + 63;
        counter = i2 % 128;
        return newFromInt;
    }

    public static FromIntFactory create(Provider<NullsConstantProvider> provider, Provider<ExternalTypeHandler$ExtTypedProperty> provider2, Provider<VideoUploader$UploadWorkItemBase> provider3, Provider<ExternalTypeHandler> provider4, Provider<handleIdValue> provider5, Provider<addUnresolvedId> provider6, Provider<_verifyNullForScalarCoercion> provider7, Provider<canCreateFromLong> provider8, Provider<canCreateFromInt> provider9, Provider<nextBooleanValue> provider10, Provider<asArraySerializer> provider11, Provider<modifyCollectionLikeSerializer> provider12, Provider<addDoubleCreator> provider13, Provider<regenerate> provider14) {
        // The factory is built before the counter update, so the returned object does not depend
        // on the counter values. From a fresh state, `i` is 0 + 87 = 87, which is odd, and the
        // branch is skipped.
        FromIntFactory fromIntFactory = new FromIntFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
        int i = sideChannelState + 87;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            ((Object) null).hashCode();
        }
        return fromIntFactory;
    }

    public static _fromInt newFromInt(NullsConstantProvider nullsConstantProvider, ExternalTypeHandler$ExtTypedProperty externalTypeHandler$ExtTypedProperty, VideoUploader$UploadWorkItemBase videoUploader$UploadWorkItemBase, ExternalTypeHandler externalTypeHandler, handleIdValue handleidvalue, addUnresolvedId addunresolvedid, _verifyNullForScalarCoercion _verifynullforscalarcoercion, canCreateFromLong canCreateFromLong, canCreateFromInt canCreateFromInt, nextBooleanValue nextbooleanvalue, asArraySerializer asarrayserializer, modifyCollectionLikeSerializer modifycollectionlikeserializer, addDoubleCreator adddoublecreator, regenerate regenerate) {
        // Arguments go to the `_fromInt` constructor in exactly the order received. Swapping two
        // parameters of the same type would compile but wire the wrong dependency.
        _fromInt fromInt = new _fromInt(nullsConstantProvider, externalTypeHandler$ExtTypedProperty, videoUploader$UploadWorkItemBase, externalTypeHandler, handleidvalue, addunresolvedid, _verifynullforscalarcoercion, canCreateFromLong, canCreateFromInt, nextbooleanvalue, asarrayserializer, modifycollectionlikeserializer, adddoublecreator, regenerate);
        int i = counter + 1;
        sideChannelState = i % 128;
        return fromInt;
    }
}
