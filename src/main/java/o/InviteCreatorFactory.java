/*
 * Produces InvitedUserStatusNoInviteCreator objects for the dependency graph. get() calls the
 * no-argument createInviteCreator, which takes a MessageCreator from its provider right away and
 * wraps the other two providers as Lazy. It then hands all three to the static overload, which
 * calls the module's provideInviteCreator and passes the result through
 * ProvisionChecks.checkProvided.
 */
package o;

import com.calmevan.onboarding.digital.dagger.LoadingIndicatorDuringOnboardingFragmentModule;

import dagger.Lazy;

public final class InviteCreatorFactory implements ObjectFactory {
    private static int counterA;
    /**
     * Passed on as a Lazy rather than resolved when the creator is made.
     */
    private javax.inject.Provider<NinePatchDecoder> decoderProvider;
    private javax.inject.Provider<DescriptorsOneofDescriptor> descriptorProvider;
    private static int counterB = 1;
    private javax.inject.Provider<MessageCreator> messageProvider;

    public static InvitedUserStatusNoInviteCreator createInviteCreator(MessageCreator message, Lazy<DescriptorsOneofDescriptor> lazy, Lazy<NinePatchDecoder> lazy1) {
        int j = 2 % 2;
        int i = counterB + 51;
        counterA = i % 128;
        int i2 = i % 2;
        // The module result goes through checkProvided before it is returned.
        InvitedUserStatusNoInviteCreator invitedUserStatusNoInviteCreator = ProvisionChecks.checkProvided(LoadingIndicatorDuringOnboardingFragmentModule.Companion.provideInviteCreator(message, lazy, lazy1));
        int i3 = counterB + 113;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 25 / 0;
        }
        return invitedUserStatusNoInviteCreator;
    }

    @Override
    public Object get() {
        int j = 2 % 2;
        int i = counterA + 51;
        counterB = i % 128;
        int i2 = i % 2;
        InvitedUserStatusNoInviteCreator invitedUserStatusNoInviteCreator = createInviteCreator();
        i = counterB + 21;
        counterA = i % 128;
        if (i % 2 != 0) {
            int i4 = 72 / 0;
        }
        return invitedUserStatusNoInviteCreator;
    }

    public InvitedUserStatusNoInviteCreator createInviteCreator() {
        int j = 2 % 2;
        int i = counterB + 71;
        counterA = i % 128;
        int i2 = i % 2;
        // messageProvider is asked on every call, so each creator gets what that provider returns
        // at that moment; the other two providers are only wrapped.
        InvitedUserStatusNoInviteCreator invitedUserStatusNoInviteCreator = createInviteCreator(messageProvider.get(), LazyProviders.toLazy(descriptorProvider), LazyProviders.toLazy(decoderProvider));
        i = counterB + 41;
        counterA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return invitedUserStatusNoInviteCreator;
    }
}
