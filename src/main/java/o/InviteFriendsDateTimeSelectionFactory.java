/*
 * Produces the RemoteLoginCodeRequest wrapper for the invite-friends date and time selection
 * screen. get() calls createOffset(), which resolves the digital fragment from its provider and
 * passes it with the request provider to the static createOffsetFrom(). That method asks
 * DateTimeSelectionFragmentModule to build the value and returns it after ProvisionChecks.check.
 * Each method advances the static counters flowSeed and flowState modulo 128, so their values
 * depend on every earlier call across all instances.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.dagger.DateTimeSelectionFragmentModule;
import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital;

public final class InviteFriendsDateTimeSelectionFactory implements InstanceFactory {
    private static int flowState = 0;
    private static int flowSeed = 1;
    private javax.inject.Provider<InviteFriendsDateTimeSelectionFragmentDigital> digitalProvider;
    private javax.inject.Provider<RemoteLoginCodeRequest> requestProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 93;
        // With the initial flowSeed of 1, this writes (1 + 93) % 128 = 94 to flowState.
        flowState = i2 % 128;
        int i3 = i2 % 2;
        ProvidedInstance<RemoteLoginCodeRequest> createOffset = createOffset();
        if (i3 != 0) {
            int i4 = 99 / 0;
        }
        return createOffset;
    }

    public ProvidedInstance<RemoteLoginCodeRequest> createOffset() {
        int i = 2 % 2;
        int i2 = flowSeed + 65;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // The fragment is obtained from its provider on every call, while the request provider is
        // forwarded as-is rather than resolved.
        ProvidedInstance<RemoteLoginCodeRequest> offsetFrom = createOffsetFrom(this.digitalProvider.get(), this.requestProvider);
        int i5 = flowState + 93;
        flowSeed = i5 % 128;
        int i6 = i5 % 2;
        return offsetFrom;
    }

    public static ProvidedInstance<RemoteLoginCodeRequest> createOffsetFrom(InviteFriendsDateTimeSelectionFragmentDigital inviteFriendsDateTimeSelectionFragmentDigital, javax.inject.Provider<RemoteLoginCodeRequest> provider) {
        int i = 2 % 2;
        int i3 = flowSeed + 7;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            ProvisionChecks.check(DateTimeSelectionFragmentModule.Companion.provideDateTimeSelection(inviteFriendsDateTimeSelectionFragmentDigital, provider));
            throw null;
        }
        ProvidedInstance<RemoteLoginCodeRequest> offset = ProvisionChecks.check(DateTimeSelectionFragmentModule.Companion.provideDateTimeSelection(inviteFriendsDateTimeSelectionFragmentDigital, provider));
        int i6 = flowState + 39;
        flowSeed = i6 % 128;
        int i7 = i6 % 2;
        return offset;
    }
}
