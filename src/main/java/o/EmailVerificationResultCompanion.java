/*
 * Builder whose two constructors both start from ProtoMessage.DEFAULT_INSTANCE; the
 * VisibilitiesPrivate argument is not used.
 */
package o;

public final class EmailVerificationResultCompanion extends MessageBuilderBase {
    private EmailVerificationResultCompanion() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    EmailVerificationResultCompanion(VisibilitiesPrivate visibilitiesPrivate) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
