/*
 * Dagger factory whose get builds a checkOffset of setShouldCreateFile by taking a fragment from
 * fragmentProvider and passing it, with dependencyProvider itself, to the static provide. provide
 * forwards both to the module method. Around each step, two static counters are updated with
 * mod-128 arithmetic, and get chooses its path from their parity.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TakeClassAgainConfirmationModalFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.modal.takeagain.TakeClassAgainConfirmationModalFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SidecarCompatDistinctSidecarElementCallback implements Factory {
    // Counters that only feed the branch checks below; they hold no real state.
    private static int invocationState = 0;
    private static int branchState = 1;
    private Provider<TakeClassAgainConfirmationModalFragment> fragmentProvider;
    private Provider<setShouldCreateFile> dependencyProvider;

    public checkOffset<setShouldCreateFile> buildOffset() {
        int i = 2 % 2;
        invocationState = (branchState + 75) % 128;
        int i2 = invocationState % 2;
        // The fragment is resolved here with get(), while the dependency is handed over still as a
        // Provider, not as its value.
        checkOffset<setShouldCreateFile> offset = provide(this.fragmentProvider.get(), this.dependencyProvider);
        invocationState = (branchState + 11) % 128;
        int i3 = invocationState % 2;
        return offset;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call with invocationState still 0, i2 is 125, which is odd, so branchState
        // becomes 125 and control skips the branch and reaches buildOffset below.
        int i2 = invocationState + 125;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            buildOffset();
            ((Object) null).hashCode();
            throw null;
        }
        checkOffset<setShouldCreateFile> buildOffset = buildOffset();
        invocationState = (branchState + 65) % 128;
        int i3 = invocationState % 2;
        return buildOffset;
    }

    /**
     * This method is static, so it needs no instance and reads no provider fields. Both arguments
     * go straight to the module's setIconSize, and Preconditions.checkNotNullFromProvides wraps the
     * result.
     */
    public static checkOffset<setShouldCreateFile> provide(TakeClassAgainConfirmationModalFragment takeClassAgainConfirmationModalFragment, Provider<setShouldCreateFile> provider) {
        int i = 2 % 2;
        invocationState = (branchState + 75) % 128;
        int i2 = invocationState % 2;
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller of provide never receives null.
        checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(TakeClassAgainConfirmationModalFragmentModule.ProtoBufTypeBuilder.setIconSize(takeClassAgainConfirmationModalFragment, provider));
        branchState = (invocationState + 5) % 128;
        int i3 = branchState % 2;
        return offset;
    }
}
