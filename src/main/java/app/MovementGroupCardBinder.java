/*
 * Assigns the given delegate straight to the card's field, and is static so callers need no binder
 * instance.
 */
package app;

public final class MovementGroupCardBinder implements MembersBinder<com.calmevan.circuits.browse.epoxy.BrowseMovementGroupCard>
{
    public static void bindDelegate(final com.calmevan.circuits.browse.epoxy.BrowseMovementGroupCard browseMovementGroupCard, final MovementGroupCardDelegate delegate) {
        browseMovementGroupCard.delegate = delegate;
    }
}
