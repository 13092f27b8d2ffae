/*
 * Builds a presenter-holding ItemOffset for a JoinedProgramDetailsModalFragment. get calls the
 * instance createOffset, which pulls a fragment from its provider and passes it, together with the
 * presenter provider itself, to the static createOffset. That static method asks
 * JoinedProgramDetailsModalFragmentModule.module.providePresenter for the presenter and returns
 * what ViewModels.provide makes of it. The static create is a shortcut to the constructor, and the
 * two counter fields are static, so every instance shares them.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.JoinedProgramDetailsModalFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment;

public final class JoinedProgramDetailsProvider implements ManagedProvider {
    private static int counterA = 1;
    private static int counterB;
    /**
     * Resolved anew on each createOffset call, so each offset gets whatever fragment the provider
     * yields at that moment.
     */
    private final javax.inject.Provider<JoinedProgramDetailsModalFragment> fragmentProvider;
    /**
     * Never resolved in this class; it is handed on unresolved, so the module controls when a
     * presenter is actually obtained.
     */
    private final javax.inject.Provider<Presenter> presenterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counterA + 17;
        counterB = i1 % 128;
        if (i1 % 2 != 0) {
            createOffset();
            ((Object) null).hashCode();
            throw null;
        }
        ItemOffset<Presenter> offset = createOffset();
        int i2 = counterA + 39;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return offset;
    }

    public JoinedProgramDetailsProvider(javax.inject.Provider<JoinedProgramDetailsModalFragment> provider, javax.inject.Provider<Presenter> provider2) {
        this.fragmentProvider = provider;
        this.presenterProvider = provider2;
    }

    public ItemOffset<Presenter> createOffset() {
        int i = 2 % 2;
        int i2 = counterB + 9;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            createOffset(this.fragmentProvider.get(), this.presenterProvider);
            ((Object) null).hashCode();
            throw null;
        }
        // Only the fragment is resolved here; the presenter provider goes through as is.
        ItemOffset<Presenter> offset = createOffset(this.fragmentProvider.get(), this.presenterProvider);
        int i3 = counterA + 31;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }

    /**
     * Equivalent to calling the constructor with the same two providers.
     */
    public static JoinedProgramDetailsProvider create(javax.inject.Provider<JoinedProgramDetailsModalFragment> provider, javax.inject.Provider<Presenter> provider2) {
        int i = 2 % 2;
        JoinedProgramDetailsProvider joinedProgramDetailsProvider = new JoinedProgramDetailsProvider(provider, provider2);
        int i2 = counterB + 117;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return joinedProgramDetailsProvider;
    }

    public static ItemOffset<Presenter> createOffset(JoinedProgramDetailsModalFragment fragment, javax.inject.Provider<Presenter> provider) {
        int i = 2 % 2;
        int i2 = counterA + 49;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            ViewModels.provide(JoinedProgramDetailsModalFragmentModule.module.providePresenter(fragment, provider));
            throw null;
        }
        // ViewModels.provide is taken here as a raw ItemOffset and returned as
        // ItemOffset<Presenter> through an unchecked conversion.
        ItemOffset offset = ViewModels.provide(JoinedProgramDetailsModalFragmentModule.module.providePresenter(fragment, provider));
        int i3 = counterA + 49;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }
}
