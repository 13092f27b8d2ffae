/*
 * Injectable subclass whose bind override only calls the parent binding, adding nothing of its
 * own.
 */
package o

public class DescriptorsOneofDescriptor @Injected constructor() :
    InvitedUserStatusNoInviteCreator() {
    override fun bind(
        context: BindingContext,
        element: BindingElement
    ) {
        super.bind(context, element)
    }
}
