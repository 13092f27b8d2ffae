/*
 * Builds an object graph from one Android Context. Builder stores the Context and constructs the
 * component, and the constructor assigns every provider field once in initialize. After that, the
 * two overridden accessors hand out values on demand: ProtoBufTypeBuilder from the last provider
 * built, and accessgetALLcp from adapterProvider.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class AppComponent extends TypeAdapters4 {
    /**
     * Each field is assigned once in initialize and read only by later steps there or by the two
     * accessors. The raw-typed ones are cast back to concrete types where they are passed on.
     */
    private Provider<Context> contextProvider;
    private Provider<completeStateFinalization> engineProvider;
    private Provider<String> stringProvider;
    private Provider accessorProvider;
    private Provider<Executor> executorProvider;
    private Provider scheduleErrorProvider;
    private Provider forcedDecisionProvider;
    private Provider<removeCallback> fillExtrusionProvider;
    private Provider<isLocallyInitiated> constructMessageProvider;
    private Provider<setSearchableInfo> searchableProvider;
    private Provider<KotshiLegalContractDocumentsResponseJsonAdapter> adapterProvider;
    private Provider<ConnectDevicesModalDelegateExternalSyntheticLambda6> lambdaProvider;
    private Provider<TypeAdapters2> typeAdapterProvider;

    private AppComponent(Context context) {
        initialize(context);
    }

    public static accessgetALLcp builder() {
        return new Builder();
    }

    /**
     * Order matters because Java reads each field when the call runs, so moving a line above the
     * assignment of a provider it uses would pass null. For example, scheduleErrorProvider needs
     * accessorProvider, which needs contextProvider.
     */
    private void initialize(final Context context) {
        this.executorProvider = getAttributionLinkfacebook_common_release.findIgnoreUnknownProperties(updateMeasureState.accessgetALLcp());
        this.contextProvider = TypeIntersectionScope.setIconSize(context);
        this.accessorProvider = GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessor.ProtoBufTypeBuilder(contextProvider, _decodeUtf8_2.accessgetALLcp(), StringsKt__StringsJVMKt.ProtoBufTypeBuilder());
        // Some results are wrapped by
        // getAttributionLinkfacebook_common_release.findIgnoreUnknownProperties before being
        // stored and others are stored as returned, so keep each line's wrapping when moving it.
        this.scheduleErrorProvider = getAttributionLinkfacebook_common_release.findIgnoreUnknownProperties(toScheduleError.ProtoBufTypeBuilder(contextProvider, (GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessor) accessorProvider));
        this.forcedDecisionProvider = OptimizelyForcedDecision.setIconSize(contextProvider, CoroutinesInternalError.accessgetALLcp(), getFieldSetter.findIgnoreUnknownProperties());
        this.stringProvider = getAttributionLinkfacebook_common_release.findIgnoreUnknownProperties(callFactory.findIgnoreUnknownProperties(contextProvider));
        this.adapterProvider = getAttributionLinkfacebook_common_release.findIgnoreUnknownProperties(fromFeature.ProtoBufTypeBuilder(_decodeUtf8_2.accessgetALLcp(), StringsKt__StringsJVMKt.ProtoBufTypeBuilder(), accessremoveUpdateListeners_741060776.accessgetALLcp(), forcedDecisionProvider, stringProvider));
        this.lambdaProvider = ConnectDevicesModalDelegateExternalSyntheticLambda2.ProtoBufTypeBuilder(_decodeUtf8_2.accessgetALLcp());
        // engineProvider uses adapterProvider and lambdaProvider and is used by the three
        // providers below, so this line must stay between them.
        this.engineProvider = withClientEngine.findIgnoreUnknownProperties(contextProvider, (Provider) adapterProvider, (ConnectDevicesModalDelegateExternalSyntheticLambda2) lambdaProvider, StringsKt__StringsJVMKt.ProtoBufTypeBuilder());
        // adapterProvider is passed twice here, and several times below under a raw Provider cast,
        // so one provider backs several dependencies of each consumer.
        this.fillExtrusionProvider = getFillExtrusionRoundedRoofannotations.accessgetALLcp(executorProvider, scheduleErrorProvider, (withClientEngine) engineProvider, (Provider) adapterProvider, (Provider) adapterProvider);
        this.constructMessageProvider = ConnectDevicesModalDelegateExternalSyntheticLambda1.findIgnoreUnknownProperties(contextProvider, scheduleErrorProvider, (Provider) adapterProvider, engineProvider, executorProvider, (Provider) adapterProvider, _decodeUtf8_2.accessgetALLcp(), StringsKt__StringsJVMKt.ProtoBufTypeBuilder(), (Provider) adapterProvider);
        this.searchableProvider = isEmptyOrBlank.setIconSize(executorProvider, (Provider) adapterProvider, engineProvider, (Provider) adapterProvider);
        // Built last because it takes fillExtrusionProvider, constructMessageProvider and
        // searchableProvider.
        this.typeAdapterProvider = getAttributionLinkfacebook_common_release.findIgnoreUnknownProperties(ExperimentalTime.findIgnoreUnknownProperties(_decodeUtf8_2.accessgetALLcp(), StringsKt__StringsJVMKt.ProtoBufTypeBuilder(), (Provider) fillExtrusionProvider, constructMessageProvider, searchableProvider));
    }

    @Override
    TypeAdapters2 ProtoBufTypeBuilder() {
        return this.typeAdapterProvider.get();
    }

    @Override
    removeLiveReference accessgetALLcp() {
        // The value from adapterProvider is returned as removeLiveReference, so
        // KotshiLegalContractDocumentsResponseJsonAdapter must be assignable to that type.
        return this.adapterProvider.get();
    }

    static final class Builder implements accessgetALLcp {
        private Context context;

        private Builder() {
        }

        @Override
        public accessgetALLcp setIconSize(Context context) {
            return withContext(context);
        }

        public Builder withContext(Context context) {
            // Calling withContext again replaces the earlier Context.
            this.context = removeAllViews.findIgnoreUnknownProperties(context);
            return this;
        }

        @Override
        public TypeAdapters4 accessgetALLcp() {
            // The stored Context and Context.class go to removeAllViews.ProtoBufTypeBuilder before
            // construction, and each call creates a separate AppComponent.
            removeAllViews.ProtoBufTypeBuilder(context, Context.class);
            return new AppComponent(context);
        }
    }
}
