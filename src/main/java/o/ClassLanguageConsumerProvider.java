/*
 * Supplies a consumer of ClassLanguagePreference values to an injection graph: get calls
 * createConsumer, which takes a SubtitlesEpoxyController from its provider and hands it to the
 * static consumerFor, which asks ClassLanguageFragmentModule.INSTANCE for the consumer and passes
 * it through ProvisionChecks.checkNotNull.
 */
package o;

import com.calmevan.preferences.digital.classlanguage.epoxy.SubtitlesEpoxyController;

public final class ClassLanguageConsumerProvider implements InstanceFactory {
    private javax.inject.Provider<SubtitlesEpoxyController> controllerProvider;

    @Override
    public Object get() {
        return createConsumer();
    }

    public PostprocessorProducerRepeatedPostprocessorConsumer<com.raltabex.dto.ClassLanguagePreference>
    createConsumer() {
        return consumerFor(controllerProvider.get());
    }

    public static PostprocessorProducerRepeatedPostprocessorConsumer<com.raltabex.dto.ClassLanguagePreference>
    consumerFor(final SubtitlesEpoxyController controller
    ) {
        return ProvisionChecks.checkNotNull(com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule.INSTANCE.provideLanguageConsumer(controller));
    }
}
