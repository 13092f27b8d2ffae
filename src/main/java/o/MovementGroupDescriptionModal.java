/*
 * Both constructors pass DescriptionMessage.DEFAULT_INSTANCE to MessageBuilder, and the
 * package-visible one ignores its argument.
 */
package o;

public final class MovementGroupDescriptionModal extends MessageBuilder
{
    private MovementGroupDescriptionModal() {
        super(DescriptionMessage.DEFAULT_INSTANCE);
    }
    
    MovementGroupDescriptionModal(final VisibilitiesPrivate visibilitiesPrivate) {
        super(DescriptionMessage.DEFAULT_INSTANCE);
    }
}
