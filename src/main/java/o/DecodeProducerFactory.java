/*
 * Supplies a progressive decoder to dependency injection by calling get once on each of seven
 * providers, passing the values to CompanionDeviceModule.Companion.provideDecoder and handing the
 * result through ArrayType.checkNotNull. get delegates to provideDecoder, which reads every
 * provider again on each call, so whatever the providers return at that moment is what the decoder
 * is built from. The static create and createDecoder let generated code build the factory or the
 * decoder directly, without holding an instance.
 */
package o;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

import java.util.List;

public final class DecodeProducerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<android.content.Context> contextProvider;
    private final javax.inject.Provider<ResultStatusFlags> flagsProvider;
    private final javax.inject.Provider<CommaSeparatedList> listProvider;
    private final javax.inject.Provider<EncodedProbeProducer$ProbeConsumer> consumerProvider;
    private final javax.inject.Provider<HttpSuccessCheck> successProvider;
    private final javax.inject.Provider<List<WebpTranscoderImpl>> secondListProvider;
    private final javax.inject.Provider<ResponseRange> rangeProvider;

    /**
     * Parameter order here differs from field order: the range provider comes second and the list
     * and consumer providers come last, and create and createDecoder use this same order, so
     * callers must follow the parameters, not the fields.
     */
    public DecodeProducerFactory(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<ResponseRange> rangeProvider, javax.inject.Provider<ResultStatusFlags> flagsProvider, javax.inject.Provider<HttpSuccessCheck> successProvider, javax.inject.Provider<List<WebpTranscoderImpl>> secondListProvider, javax.inject.Provider<CommaSeparatedList> listProvider, javax.inject.Provider<EncodedProbeProducer$ProbeConsumer> consumerProvider) {
        this.contextProvider = contextProvider;
        this.rangeProvider = rangeProvider;
        this.flagsProvider = flagsProvider;
        this.successProvider = successProvider;
        this.secondListProvider = secondListProvider;
        this.listProvider = listProvider;
        this.consumerProvider = consumerProvider;
    }

    @Override
    public Object get() {
        return provideDecoder();
    }

    public DecodeProducer$LocalImagesProgressiveDecoder provideDecoder() {
        // Values are passed by position in constructor order: context, range, flags, success
        // check, transcoder list, comma-separated list, consumer; this must match createDecoder's
        // parameter types one for one.
        return createDecoder(contextProvider.get(), rangeProvider.get(), flagsProvider.get(), successProvider.get(), secondListProvider.get(), listProvider.get(), consumerProvider.get());
    }

    public static DecodeProducerFactory create(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<ResponseRange> rangeProvider, javax.inject.Provider<ResultStatusFlags> flagsProvider, javax.inject.Provider<HttpSuccessCheck> successProvider, javax.inject.Provider<List<WebpTranscoderImpl>> secondListProvider, javax.inject.Provider<CommaSeparatedList> listProvider, javax.inject.Provider<EncodedProbeProducer$ProbeConsumer> consumerProvider) {
        return new DecodeProducerFactory(contextProvider, rangeProvider, flagsProvider, successProvider, secondListProvider, listProvider, consumerProvider);
    }

    /**
     * Parameters are matched by position and type; read the types, because the names do not follow
     * them.
     */
    public static DecodeProducer$LocalImagesProgressiveDecoder createDecoder(android.content.Context decoderConfiguration, ResponseRange flags, ResultStatusFlags networkInitCode, HttpSuccessCheck decodeMode, List<WebpTranscoderImpl> qmModel, CommaSeparatedList qmSwitchModule, EncodedProbeProducer$ProbeConsumer decoder) {
        return ArrayType.checkNotNull(CompanionDeviceModule.Companion.provideDecoder(decoderConfiguration, flags, networkInitCode, decodeMode, qmModel, qmSwitchModule, decoder));
    }
}
