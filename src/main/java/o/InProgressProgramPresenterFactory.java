/*
 * Supplies an InProgressProgramPresenter built from a fragment. get calls presenter, which takes a
 * fragment from the provider and passes it to providePresenter. providePresenter asks
 * InProgressProgramFragmentModule.Companion for the presenter and passes the result through
 * ArrayType.values. The static counter and seed are rewritten modulo 128 along the way and are
 * shared by every instance.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment;

import javax.inject.Provider;

public final class InProgressProgramPresenterFactory implements ObjectSupplier {
    // Control-flow state; some parity branches below throw on purpose.
    private static int counter;
    private static int seed = 1;
    private final Provider<InProgressProgramFragment> fragmentProvider;

    @Override // o.ObjectSupplier
    public Object get() {
        int i = counter + 49;
        seed = i % 128;
        int i1 = i % 2;
        InProgressProgramPresenter presenter = presenter();
        int i3 = counter + 11;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return presenter;
    }

    public InProgressProgramPresenterFactory(Provider<InProgressProgramFragment> provider) {
        this.fragmentProvider = provider;
    }

    public InProgressProgramPresenter presenter() {
        int i = counter + 35;
        seed = i % 128;
        InProgressProgramPresenter presenter;
        // From the starting values, create sets counter to 1 + 105 = 106, so the first call here
        // computes i = 141, which is odd and takes this branch.
        if (i % 2 != 0) {
            presenter = providePresenter(this.fragmentProvider.get());
        } else {
            presenter = providePresenter(this.fragmentProvider.get());
            int i1 = 39 / 0;
        }
        int i2 = seed + 87;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return presenter;
    }

    public static InProgressProgramPresenterFactory create(Provider<InProgressProgramFragment> fragmentProvider) {
        InProgressProgramPresenterFactory inProgressProgramPresenterFactory = new InProgressProgramPresenterFactory(fragmentProvider);
        int i = seed + 105;
        counter = i % 128;
        int i2 = i % 2;
        return inProgressProgramPresenterFactory;
    }

    /**
     * Callable without an instance; it reads counter and writes seed. For example, counter 106
     * gives seed 163 % 128 = 35, then 127.
     */
    public static InProgressProgramPresenter providePresenter(InProgressProgramFragment fragment) {
        int i = counter + 57;
        seed = i % 128;
        int i1 = i % 2;
        InProgressProgramPresenter presenter = ArrayType.values(InProgressProgramFragmentModule.Companion.providePresenter(fragment));
        int i2 = counter + 21;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return presenter;
    }
}
