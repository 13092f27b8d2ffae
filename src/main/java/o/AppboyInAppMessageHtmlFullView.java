/*
 * Supplies the invite-friends BoundDependency for the dependency graph. get calls createOffset,
 * which fetches an InviteFriendsFragmentDigital from inviteProvider and passes it to offsetOf,
 * leaving bearingProvider unresolved. offsetOf asks
 * InviteFriendsFragmentModuleDigital.Companion.provide for the binding and runs the result through
 * ProvisionChecks.checkProvided. create is a static factory over the constructor. Each method
 * apart from the constructor updates one or both static counters, which all instances share and
 * which stay in the range 0..127.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital;
import com.calmevan.schedule.digital.invitefriends.dagger.InviteFriendsFragmentModuleDigital;

public final class AppboyInAppMessageHtmlFullView implements ObjectFactory {
    // Call counters advanced on each call.
    private static int stateOne = 1;
    private static int stateTwo = 0;
    /**
     * Handed to the module as a provider, not as a resolved value.
     */
    private final javax.inject.Provider<InviteFriendsDependency> bearingProvider;
    /**
     * Queried once per createOffset call to obtain the fragment.
     */
    private final javax.inject.Provider<InviteFriendsFragmentDigital> inviteProvider;

    /**
     * Stores both providers without calling them. Starting from the initial counters (stateOne 1,
     * stateTwo 0), it sets stateOne to 15.
     */
    public static AppboyInAppMessageHtmlFullView create(javax.inject.Provider<InviteFriendsFragmentDigital> provider, javax.inject.Provider<InviteFriendsDependency> provider2) {
        int stateOneCheckOne = 2 % 2;
        AppboyInAppMessageHtmlFullView appboyInAppMessageHtmlFullView = new AppboyInAppMessageHtmlFullView(provider, provider2);
        int stateOneCheckTwo = stateTwo + 15;
        stateOne = stateOneCheckTwo % 128;
        int stateTwoCheckOne = stateOneCheckTwo % 2;
        return appboyInAppMessageHtmlFullView;
    }

    public static BoundDependency<InviteFriendsDependency> offsetOf(InviteFriendsFragmentDigital inviteFriendsFragmentDigital, javax.inject.Provider<InviteFriendsDependency> provider) {
        int stateOneCheckOne = 2 % 2;
        int stateTwoCheckOne = stateTwo + 63;
        stateOne = stateTwoCheckOne % 128;
        int stateTwoCheckTwo = stateTwoCheckOne % 2;
        // The module receives the provider itself, so whether and when the dependency is created
        // is decided there.
        BoundDependency buildOffset = ProvisionChecks.checkProvided(InviteFriendsFragmentModuleDigital.Companion.provide(inviteFriendsFragmentDigital, provider));
        int stateTwoCheckThree = stateOne + 83;
        stateTwo = stateTwoCheckThree % 128;
        if (stateTwoCheckThree % 2 != 0) {
            int divided = 51 / 0;
        }
        return buildOffset;
    }

    /**
     * Fetches a new fragment on every call; nothing is cached between calls.
     */
    public BoundDependency<InviteFriendsDependency> createOffset() {
        int stateOneCheckOne = 2 % 2;
        int stateTwoCheckOne = stateTwo + 39;
        stateOne = stateTwoCheckOne % 128;
        if (stateTwoCheckOne % 2 == 0) {
            offsetOf(this.inviteProvider.get(), this.bearingProvider);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return offsetOf(this.inviteProvider.get(), this.bearingProvider);
    }

    @Override
    public Object get() {
        int stateOneCheckOne = 2 % 2;
        int stateTwoCheckOne = stateOne + 23;
        stateTwo = stateTwoCheckOne % 128;
        int stateTwoCheckTwo = stateTwoCheckOne % 2;
        BoundDependency<InviteFriendsDependency> createOffset = createOffset();
        if (stateTwoCheckTwo != 0) {
            int divided = 58 / 0;
        }
        return createOffset;
    }

    /**
     * The fragment provider comes first and the dependency provider second, matching the order
     * create passes them in.
     */
    public AppboyInAppMessageHtmlFullView(javax.inject.Provider<InviteFriendsFragmentDigital> provider, javax.inject.Provider<InviteFriendsDependency> provider2) {
        this.inviteProvider = provider;
        this.bearingProvider = provider2;
    }
}
