/*
 * Binding factory that yields an OffsetHolder for the onboarding model. get calls createOffset,
 * which resolves the fragment and hands it, together with the still unresolved model provider, to
 * offsetFor. offsetFor asks ProgramOnboardingFragmentModule.Companion.provideOffset for the holder
 * and runs it through ProvisionChecks.checkProvided. The static counters are bumped on every call.
 */
package common;

import com.calmevan.trainingprograms.digital.dagger.ProgramOnboardingFragmentModule;
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment;

public final class OffsetProvider implements BindingFactory {
    // Call counters; the parity of each update picks the branch taken.
    private static int counterA = 1;
    private static int counterB = 0;
    private final javax.inject.Provider<OnboardingModel> modelProvider;
    private final javax.inject.Provider<ProgramOnboardingFragment> fragmentProvider;

    /**
     * Trace of a first call: get sets counterB to 70, then createOffset overwrites it with 1 + 39
     * = 40.
     */
    @Override // common.BindingFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 69;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        OffsetHolder<OnboardingModel> offset = createOffset();
        int i4 = counterB + 85;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return offset;
    }

    public OffsetProvider(javax.inject.Provider<ProgramOnboardingFragment> provider, javax.inject.Provider<OnboardingModel> provider2) {
        this.fragmentProvider = provider;
        this.modelProvider = provider2;
    }

    /**
     * On that first call offsetFor leaves counterB at 38, so 38 + 119 = 157, which is odd, and the
     * offset is returned.
     */
    public OffsetHolder<OnboardingModel> createOffset() {
        int i = 2 % 2;
        int i2 = counterA + 39;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // Only the fragment is resolved now; the model provider is passed on as is, so
        // provideOffset decides when the model is fetched.
        OffsetHolder<OnboardingModel> offset = offsetFor(this.fragmentProvider.get(), this.modelProvider);
        int i4 = counterB + 119;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            return offset;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static OffsetProvider create(javax.inject.Provider<ProgramOnboardingFragment> provider, javax.inject.Provider<OnboardingModel> provider2) {
        int i = 2 % 2;
        OffsetProvider offsetProvider = new OffsetProvider(provider, provider2);
        int i2 = counterB + 55;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            return offsetProvider;
        }
        Object obj = null;
        obj.hashCode();
        return offsetProvider;
    }

    public static OffsetHolder<OnboardingModel> offsetFor(ProgramOnboardingFragment programOnboardingFragment, javax.inject.Provider<OnboardingModel> provider) {
        int i = 2 % 2;
        // With counterB 40, 40 + 125 = 165 and counterA becomes 37; the sum is odd, so the guarded
        // block is skipped.
        int i2 = counterB + 125;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            OffsetHolder<OnboardingModel> offset = ProvisionChecks.checkProvided(ProgramOnboardingFragmentModule.Companion.provideOffset(programOnboardingFragment, provider));
            int i3 = 87 / 0;
        }
        OffsetHolder<OnboardingModel> offset2 = ProvisionChecks.checkProvided(ProgramOnboardingFragmentModule.Companion.provideOffset(programOnboardingFragment, provider));
        int i4 = counterA + 1;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return offset2;
    }
}
