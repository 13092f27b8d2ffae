/*
 * Dagger factory that builds a ThrottlingProducer<Item> for the leave-program confirmation modal.
 * get delegates to create, which takes the fragment from its provider and hands it, with the Item
 * provider, to provideProducer. provideProducer asks
 * LeaveProgramConfirmationModalFragmentModule.Companion for the producer and passes that result
 * through ArrayType.values before returning it. Every method also advances the shared static
 * counters modulo 128.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.LeaveProgramConfirmationModalFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment;

import javax.inject.Provider;

import o.ArrayType;
public final class BeanPropertyMap implements dagger.internal.Factory {
    // Counters feeding the parity checks in the methods below.
    private static int state;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = state + 71;
        seed = i % 128;
        ThrottlingProducer<Item> create = create();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return create;
    }

    public ThrottlingProducer<Item> create() {
        int i = state + 17;
        seed = i % 128;
        int i2 = i % 2;
        // The fragment is resolved here with get(), but the Item Provider itself is passed on
        // rather than a resolved Item.
        ThrottlingProducer<Item> producer = provideProducer(this.fragmentProvider.get(), this.provider);
        int i3 = state + 1;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }

    /**
     * Static, and touching no instance state beyond the static counters, so it can be called
     * without a factory instance; it reads seed and writes state, the reverse of create.
     */
    public static ThrottlingProducer<Item> provideProducer(LeaveProgramConfirmationModalFragment leaveProgramConfirmationModalFragment, Provider<Item> provider) {
        int i = seed + 9;
        state = i % 128;
        boolean z = i % 2 != 0;
        ThrottlingProducer<Item> of = ArrayType.values(LeaveProgramConfirmationModalFragmentModule.Companion.provideLeaveProgramProducer(leaveProgramConfirmationModalFragment, provider));
        if (z) {
            int length = ((Object[]) null).length;
        }
        return of;
    }

    private Provider<LeaveProgramConfirmationModalFragment> fragmentProvider;
    private Provider<Item> provider;
}
