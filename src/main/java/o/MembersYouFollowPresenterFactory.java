/*
 * A dagger factory that builds the Presenter for MembersYouFollowFragment. It takes the fragment
 * from its provider and passes it, together with the Presenter provider itself, to the module's
 * providePresenter. The result then goes through ProvisionChecks.checkNotNull. get calls
 * createOffset, which calls provide. The static counters stateA and stateB are stepped along the
 * way and are shared by every instance.
 */
package o;

import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragment;
import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragmentModule;

public final class MembersYouFollowPresenterFactory implements dagger.internal.Factory {
    private static int stateA = 0;
    private static int stateB = 1;
    private javax.inject.Provider<Presenter> presenterProvider;
    private javax.inject.Provider<MembersYouFollowFragment> fragmentProvider;

    @Override
    public Object get() {
        int step = stateA + 17;
        stateB = step % 128;
        Checked<Presenter> result;
        if (step % 2 == 0) {
            result = createOffset();
            int unused = 79 / 0;
        } else {
            result = createOffset();
        }
        int next = stateA + 55;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    public Checked<Presenter> createOffset() {
        stateA = (stateB + 79) % 128;
        // Only the fragment is resolved here. The Presenter provider is handed over unresolved, so
        // providePresenter decides when, or whether, to call it.
        Checked<Presenter> provide = provide(this.fragmentProvider.get(), this.presenterProvider);
        stateA = (stateB + 101) % 128;
        return provide;
    }

    public static Checked<Presenter> provide(MembersYouFollowFragment membersYouFollowFragment, javax.inject.Provider<Presenter> provider) {
        int step = stateA + 63;
        stateB = step % 128;
        Checked checkNotNull = ProvisionChecks.checkNotNull(MembersYouFollowFragmentModule.Companion.providePresenter(membersYouFollowFragment, provider));
        if (step % 2 != 0) {
            return checkNotNull;
        }
        int i = 6 / 0;
        return checkNotNull;
    }
}
