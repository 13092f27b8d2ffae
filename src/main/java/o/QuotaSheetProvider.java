/*
 * Supplies the Dependencies for UsingClassQuotaSheetFragment from a ViewModelBinding of
 * MembershipGatingFragmentViewModel. get() calls quotaSheet(), which resolves the binding from
 * viewModelProvider and passes it to provideQuotaSheet. That method looks up
 * System.identityHashCode reflectively and applies it to the module companion. It then calls
 * dispatch with the companion, the binding, two fixed integers and that hash, casts the result and
 * checks it with NullChecks.requireProvided. Any exception, including checked reflection
 * exceptions, is rethrown unchanged through sneakyThrow.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment;

public final class QuotaSheetProvider implements dagger.internal.Factory {
    // Counters used only by the padding arithmetic below.
    private static int stateA = 1;
    private static int stateB;
    /**
     * Resolved again on every quotaSheet() call, because the factory caches no binding.
     */
    private final javax.inject.Provider<ViewModelBinding<MembershipGatingFragmentViewModel>> viewModelProvider;

    public QuotaSheetProvider(javax.inject.Provider<ViewModelBinding<MembershipGatingFragmentViewModel>> provider) {
        this.viewModelProvider = provider;
    }

    /**
     * Class.forName, getMethod and invoke can all throw checked exceptions, and the catch below
     * rethrows them without wrapping.
     */
    public static UsingClassQuotaSheetFragment.Dependencies provideQuotaSheet(ViewModelBinding<MembershipGatingFragmentViewModel> binding) {
        try {
            int i = 2 % 2;
            // Example: with stateA at its starting value 1, i1 is 66 and stateB becomes 66, so the
            // even value skips this branch and reaches the main path below.
            int i1 = stateA + 65;
            stateB = i1 % 128;
            if (i1 % 2 != 0) {
                MembershipGatingFragmentModule.Companion companion = MembershipGatingFragmentModule.Companion;
                UsingClassQuotaSheetFragment.Dependencies dependencies = NullChecks.requireProvided((UsingClassQuotaSheetFragment.Dependencies) ((MembershipGatingFragmentModule.Companion) null)
                        .dispatch(new Object[]{companion, binding}, -670871501, 670871501,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, companion)).intValue()));
                throw null;
            }
            MembershipGatingFragmentModule.Companion companion = MembershipGatingFragmentModule.Companion;
            // The identity hash is taken from the same companion that is placed first in the
            // argument array, so dispatch receives both the object and its hash alongside the
            // binding.
            UsingClassQuotaSheetFragment.Dependencies dependencies = NullChecks.requireProvided((UsingClassQuotaSheetFragment.Dependencies) ((MembershipGatingFragmentModule.Companion) null)
                    .dispatch(new Object[]{companion, binding}, -670871501, 670871501,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
            int i2 = stateB + 57;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return dependencies;
        } catch (Throwable th) {
            // Declaring sneakyThrow with a RuntimeException return type lets this line be written
            // as a throw, but sneakyThrow itself always throws and never returns.
            throw sneakyThrow(th);
        }
    }

    /**
     * Resolves the binding fresh on each call and delegates to provideQuotaSheet.
     */
    public UsingClassQuotaSheetFragment.Dependencies quotaSheet() {
        int i = 2 % 2;
        int i1 = stateB + 101;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            provideQuotaSheet(this.viewModelProvider.get());
            throw null;
        }
        return provideQuotaSheet(this.viewModelProvider.get());
    }

    /**
     * Static constructor that only stores the provider; nothing is resolved until get() or
     * quotaSheet() runs.
     */
    public static QuotaSheetProvider create(javax.inject.Provider<ViewModelBinding<MembershipGatingFragmentViewModel>> provider) {
        int i = 2 % 2;
        QuotaSheetProvider quotaSheetProvider = new QuotaSheetProvider(provider);
        int i1 = stateA + 103;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 29 / 0;
        }
        return quotaSheetProvider;
    }

    /**
     * The cast to the type variable is erased at compile time, so the original Throwable, checked
     * or not, is thrown without a wrapper and without any throws clause at the callers.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Untyped factory entry point that returns quotaSheet()'s result.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateA + 115;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        UsingClassQuotaSheetFragment.Dependencies quotaSheet = quotaSheet();
        int i3 = stateB + 53;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return quotaSheet;
    }
}
