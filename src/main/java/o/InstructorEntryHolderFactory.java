/*
 * Dagger factory that yields a ValueHolder of InstructorEntry for an InstructorsFragment. get
 * calls createOffset, which resolves the fragment from its provider and passes it to newOffset.
 * The InstructorEntry provider is handed on as a Provider, not as a resolved entry. newOffset
 * delegates construction to InstructorsFragmentModule.Companion.provide and runs the result
 * through ProvisionChecks.requireProvided before returning it.
 */
package o;

import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment;
import com.calmevan.classdetails.digital.moreinfo.InstructorsFragmentModule;

public final class InstructorEntryHolderFactory implements dagger.internal.Factory {
    // counters that drive the always-decided branches below
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Never queried in this class; the module receives the Provider itself and decides when to ask
     * it for entries.
     */
    private javax.inject.Provider<InstructorEntry> sortedWithProvider;
    /**
     * Resolved on every createOffset call, so each holder is built for whatever fragment the
     * provider currently returns.
     */
    private javax.inject.Provider<InstructorsFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 5;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        ValueHolder<InstructorEntry> holder = createOffset();
        int i4 = secondaryCounter + 63;
        primaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 73 / 0;
        }
        return holder;
    }

    public ValueHolder<InstructorEntry> createOffset() {
        int i = 2 % 2;
        int i2 = primaryCounter + 33;
        secondaryCounter = i2 % 128;
        ValueHolder<InstructorEntry> holder;
        if (i2 % 2 == 0) {
            holder = newOffset(this.fragmentProvider.get(), this.sortedWithProvider);
            int i3 = 17 / 0;
        } else {
            holder = newOffset(this.fragmentProvider.get(), this.sortedWithProvider);
        }
        return holder;
    }

    /**
     * Static and stateless apart from the shared counters, so the module call can be made without
     * a factory instance.
     */
    public static ValueHolder<InstructorEntry> newOffset(InstructorsFragment instructorsFragment, javax.inject.Provider<InstructorEntry> provider) {
        int i = 2 % 2;
        int i2 = secondaryCounter + 83;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        ValueHolder<InstructorEntry> holder = ProvisionChecks.requireProvided(InstructorsFragmentModule.Companion.provide(instructorsFragment, provider));
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }
}
