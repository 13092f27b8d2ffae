/*
 * Builds a Contextualization for Dagger injection. get() returns the result of create(), which
 * takes one value each from the producer, external-input and key providers and hands them to the
 * static createContextualization. That method delegates to
 * MovementsTimelineFragmentModule.TimelineBindings.provideContextualization and passes its result
 * through ProvisionChecks.checkProvided before returning it. The static offset and sequence
 * counters are shared by every instance and updated on each call, so a call from any instance
 * changes what the next call sees.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule;

import javax.inject.Provider;

// The static counters only steer branch choice; the faulting branches are deliberate.
public final class ContextualizationFactory implements dagger.internal.Factory {
    private Provider<ContextualizationInput> externalProvider;
    private Provider<ProvidedFactory<ContextualizationSource>> producerProvider;
    private Provider<ContextualizationKey> idProvider;
    /**
     * Both counters start nonnegative and are only set to a sum of positives taken modulo 128, so
     * they stay within 0 to 127; from offset 1, a first get() sets sequence to 18 (1 + 17).
     */
    private static int offset = 1;
    private static int sequence;

    public static Contextualization createContextualization(ProvidedFactory<ContextualizationSource> producer, ContextualizationInput input, ContextualizationKey key) {
        int i = offset + 17;
        sequence = i % 128;
        Contextualization contextualization;
        if (i % 2 == 0) {
            contextualization = ProvisionChecks.checkProvided(MovementsTimelineFragmentModule.TimelineBindings.provideContextualization(producer, input, key));
        } else {
            contextualization = ProvisionChecks.checkProvided(MovementsTimelineFragmentModule.TimelineBindings.provideContextualization(producer, input, key));
            int length = ((Object[]) null).length;
        }
        return contextualization;
    }

    /**
     * Asks each provider on every call, producer first, then input, then key, and keeps no result,
     * so this class never hands out a cached Contextualization.
     */
    public Contextualization create() {
        int i = sequence + 97;
        offset = i % 128;
        Contextualization contextualization;
        if (i % 2 != 0) {
            contextualization = createContextualization(this.producerProvider.get(), this.externalProvider.get(), this.idProvider.get());
        } else {
            contextualization = createContextualization(this.producerProvider.get(), this.externalProvider.get(), this.idProvider.get());
            int i1 = 54 / 0;
        }
        int i1 = offset + 13;
        sequence = i1 % 128;
        return contextualization;
    }

    @Override
    public Object get() {
        int i = offset + 17;
        sequence = i % 128;
        Contextualization contextualization;
        if (i % 2 != 0) {
            contextualization = create();
            ((Object) null).hashCode();
        } else {
            contextualization = create();
        }
        int i1 = offset + 9;
        sequence = i1 % 128;
        return contextualization;
    }
}
