/*
 * Dagger factory that builds the term-selection sheet's view model from the fragment's Arguments
 * and a TermSelectionRepository. get() calls createModel(), which resolves both stored providers,
 * arguments first and repository second. It passes them to the static createModel overload, which
 * calls the view model constructor. The static of() method builds the factory from the two
 * providers without resolving either one, so no view model or repository is touched until get()
 * runs.
 */
package o;

import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel;

import javax.inject.Provider;

public final class TermSelectionModelProvider implements dagger.internal.Factory {
    // Parity counters; some paths below throw depending on their value.
    private static int mask;
    private static int guard = 1;
    /**
     * Supplies the sheet fragment's Arguments, which are passed first to the view model
     * constructor.
     */
    private final Provider<TermSelectionSheetFragment.Arguments> allProvider;
    /**
     * Supplies the repository, which is passed second to the view model constructor.
     */
    private final Provider<TermSelectionRepository> optionsProvider;

    @Override
    public Object get() {
        int i = guard + 89;
        mask = i % 128;
        TermSelectionSheetFragmentViewModel model = createModel();
        int i2 = mask + 115;
        guard = i2 % 128;
        if (i2 % 2 != 0) {
            return model;
        }
        ((Object) null).hashCode();
        return model;
    }

    public TermSelectionModelProvider(Provider<TermSelectionSheetFragment.Arguments> provider, Provider<TermSelectionRepository> provider2) {
        this.allProvider = provider;
        this.optionsProvider = provider2;
    }

    /**
     * Both branches resolve the two providers in the same order and build one new view model per
     * call.
     */
    public TermSelectionSheetFragmentViewModel createModel() {
        int i = mask + 77;
        guard = i % 128;
        TermSelectionSheetFragmentViewModel model;
        if (i % 2 == 0) {
            model = createModel(this.allProvider.get(), this.optionsProvider.get());
            int length = ((Object[]) null).length;
        } else {
            model = createModel(this.allProvider.get(), this.optionsProvider.get());
        }
        int i2 = mask + 71;
        guard = i2 % 128;
        return model;
    }

    /**
     * Takes the arguments provider first and the repository provider second, matching the
     * constructor's order.
     */
    public static TermSelectionModelProvider of(Provider<TermSelectionSheetFragment.Arguments> provider, Provider<TermSelectionRepository> provider2) {
        TermSelectionModelProvider modelProvider = new TermSelectionModelProvider(provider, provider2);
        int i = mask + 39;
        guard = i % 128;
        if (i % 2 == 0) {
            int i2 = 26 / 0;
        }
        return modelProvider;
    }

    /**
     * Direct construction path for callers that already hold both dependencies. Nothing is cached
     * between calls.
     */
    public static TermSelectionSheetFragmentViewModel createModel(TermSelectionSheetFragment.Arguments arguments, TermSelectionRepository repository) {
        TermSelectionSheetFragmentViewModel termSelectionSheetFragmentViewModel = new TermSelectionSheetFragmentViewModel(arguments, repository);
        int i = guard + 49;
        mask = i % 128;
        return termSelectionSheetFragmentViewModel;
    }
}
