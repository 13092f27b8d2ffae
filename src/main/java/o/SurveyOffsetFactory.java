/*
 * Builds a FragmentBinding of SurveyDependency for the find-first-class survey through the dagger
 * Factory interface. get() calls provideOffset, which resolves the fragment from
 * surveyFragmentProvider and passes surveyDependencyProvider on unresolved to the static
 * createOffset. createOffset delegates to
 * FindFirstClassStartModule.Companion.provideFragmentBinding and null-checks the result. The
 * counters are static, so all instances share them.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule;
import com.calmevan.findfirstclass.survey.FindFirstClassSurveyFragment;
import dagger.internal.Factory;

public final class SurveyOffsetFactory implements Factory {
    private javax.inject.Provider<SurveyDependency>
            surveyDependencyProvider;
    private javax.inject.Provider<com.calmevan.findfirstclass.survey.FindFirstClassSurveyFragment>
            surveyFragmentProvider;
    // Counters updated on every call; they only feed the parity checks below.
    private static int guard = 1;
    private static int sequence;

    @Override
    public Object get() {
        sequence = (guard + 7) % 128;
        FragmentBinding<SurveyDependency> provideOffset = provideOffset();
        if ((guard + 7) % 2 != 0) {
            int failure = 44 / 0;
        }
        return provideOffset;
    }

    public FragmentBinding<SurveyDependency> provideOffset() {
        sequence = (guard + 39) % 128;
        // Only the fragment is fetched here; the dependency provider is forwarded whole, so this
        // call makes no request for a SurveyDependency itself.
        FragmentBinding<SurveyDependency> offset = createOffset(this.surveyFragmentProvider.get(), this.surveyDependencyProvider);
        sequence = (guard + 63) % 128;
        if ((guard + 63) % 2 != 0) {
            int failure = 6 / 0;
        }
        return offset;
    }

    /**
     * Static so a binding can be made without a factory instance. The module result passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static FragmentBinding<SurveyDependency> createOffset(
            FindFirstClassSurveyFragment findFirstClassSurveyFragment, javax.inject.Provider<SurveyDependency>
            provider) {
        sequence = (guard + 89) % 128;
        if ((guard + 89) % 2 != 0) {
            FragmentBinding offset =
                    dagger.internal.Preconditions.checkNotNullFromProvides(FindFirstClassStartModule.Companion.provideFragmentBinding(findFirstClassSurveyFragment, provider));
            throw null;
        }
        // The fragment and the provider reach the module exactly as given, and a null module
        // result is rejected before the counter update below.
        FragmentBinding offset =
                dagger.internal.Preconditions.checkNotNullFromProvides(FindFirstClassStartModule.Companion.provideFragmentBinding(findFirstClassSurveyFragment, provider));
        sequence = (guard + 67) % 128;
        return offset;
    }
}
