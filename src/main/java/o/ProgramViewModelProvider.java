/*
 * Builds a ProgramViewModel for a ProgramFragment. get calls the instance create, which resolves
 * the fragment immediately, wraps the repository and store providers with Lazies.of, and passes
 * all three to the static create. The static create obtains the view model from
 * InProgressBrileTorFragmentModule.Companion.provideViewModel and returns it after passing it
 * through ViewModels.provide.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressBrileTorFragmentModule;

public final class ProgramViewModelProvider implements ManagedProvider {
    private static int counterA = 1;
    private static int counterB;
    private javax.inject.Provider<ProgramFragment> fragmentProvider;
    private javax.inject.Provider<ProgramRepository> repositoryProvider;
    private javax.inject.Provider<ProgramStore> storeProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counterB + 25;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        ProgramViewModel viewModel = create();
        if (i2 == 0) {
            int i3 = 6 / 0;
        }
        return viewModel;
    }

    public ProgramViewModel create() {
        int i = 2 % 2;
        int i1 = counterB + 3;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        // Only the fragment is fetched now; repository and store are turned into dagger.Lazy
        // values, leaving the moment they are fetched to the view model code.
        ProgramViewModel viewModel = create(fragmentProvider.get(),
                Lazies.of(repositoryProvider),
                Lazies.of(storeProvider));
        int i3 = counterB + 45;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return viewModel;
    }

    public static ProgramViewModel create(ProgramFragment message,
            dagger.Lazy<ProgramRepository> lazy,
            dagger.Lazy<ProgramStore> lazy1) {
        int i = 2 % 2;
        int i1 = counterB + 55;
        counterA = i1 % 128;
        if (i1 % 2 == 0) {
            ProgramViewModel viewModel = ViewModels.provide(InProgressBrileTorFragmentModule.Companion.provideViewModel(message,
                    lazy,
                    lazy1));
            int i2 = 80 / 0;
            int i3 = counterA + 115;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return viewModel;
        }
        // The fragment and both lazies are passed unchanged to the module in the same order they
        // arrive.
        ProgramViewModel viewModel = ViewModels.provide(InProgressBrileTorFragmentModule.Companion.provideViewModel(message,
                lazy,
                lazy1));
        int i2 = counterA + 115;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return viewModel;
    }
}
