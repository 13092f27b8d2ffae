/*
 * Builds a ThrottlingProducer of the presenter by taking a fragment from fragmentProvider and
 * passing it, with presenterProvider unresolved, to the module's factory method. get calls
 * createProducer, which calls provide. Two static counters shared by every instance are stepped
 * modulo 128 at each stage, and their parity decides whether a throwing branch runs.
 */
package common;

import o.ThrottlingProducer;
import com.calmevan.trainingprograms.digital.dagger.TakeSkippedClassConfirmationModalFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped.TakeSkippedClassConfirmationModalFragment;

import javax.inject.Provider;
import o.ArrayType;

public final class TakeSkippedModalFragmentProvider implements ValueFactory {
    // Sequence counters guard branches that throw on purpose.
    private static int sequence = 1;
    private Provider<TakeSkippedClassConfirmationModalPresenter> presenterProvider;
    private Provider<TakeSkippedClassConfirmationModalFragment> fragmentProvider;
    private static int lastSequence = 0;

    @Override
    public Object get() {
        int i = (lastSequence + 7) % 128;
        sequence = i;
        ThrottlingProducer<TakeSkippedClassConfirmationModalPresenter> provideTakeSkippedClassConfirmationModalPresenter = createProducer();
        // With lastSequence even on entry, sequence is odd after createProducer, so this sum is
        // even and the normal return is taken; starting from 0, the first call leaves lastSequence
        // at 96.
        int i2 = (sequence + 63) % 128;
        lastSequence = i2;
        if ((i2 % 2 != 0 ? '4' : '\n') != '\n') {
            int length = ((Object[]) null).length;
            return provideTakeSkippedClassConfirmationModalPresenter;
        }
        return provideTakeSkippedClassConfirmationModalPresenter;
    }

    public ThrottlingProducer<TakeSkippedClassConfirmationModalPresenter> createProducer() {
        int i = (lastSequence + 29) % 128;
        sequence = i;
        ThrottlingProducer<TakeSkippedClassConfirmationModalPresenter> provideTakeSkippedClassConfirmationModalPresenter;
        // i is even only when lastSequence was odd, the case that reaches the null dereference
        // after provide; otherwise sequence comes back odd and the check below returns normally.
        if (i % 2 == 0) {
            provideTakeSkippedClassConfirmationModalPresenter = provide(this.fragmentProvider.get(), this.presenterProvider);
            int length = ((Object[]) null).length;
        } else {
            provideTakeSkippedClassConfirmationModalPresenter = provide(this.fragmentProvider.get(), this.presenterProvider);
        }
        int i2 = (sequence + 17) % 128;
        lastSequence = i2;
        if ((i2 % 2 != 0 ? '_' : 1) != 1) {
            ((Object) null).hashCode();
            return provideTakeSkippedClassConfirmationModalPresenter;
        }
        return provideTakeSkippedClassConfirmationModalPresenter;
    }

    public static ThrottlingProducer<TakeSkippedClassConfirmationModalPresenter> provide(TakeSkippedClassConfirmationModalFragment fragment, Provider<TakeSkippedClassConfirmationModalPresenter> presenter) {
        // Reached through get, sequence is odd here, making i even and skipping the hashCode
        // branch; e.g. 29+67 gives 96.
        int i = (sequence + 67) % 128;
        lastSequence = i;
        ThrottlingProducer<TakeSkippedClassConfirmationModalPresenter> provideTakeSkippedClassConfirmationModalPresenter = ArrayType.checkNotNull(TakeSkippedClassConfirmationModalFragmentModule.Companion.provideTakeSkippedClassConfirmationModalPresenter(fragment, presenter));
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = (lastSequence + 65) % 128;
        sequence = i2;
        // i2 has the same parity as sequence had on entry, so an odd start always returns here.
        if ((i2 % 2 != 0 ? '"' : '1') != '1') {
            return provideTakeSkippedClassConfirmationModalPresenter;
        }
        int length = 82 / 0;
        return provideTakeSkippedClassConfirmationModalPresenter;
    }
}
