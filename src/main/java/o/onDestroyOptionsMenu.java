/*
 * Declares one generic dispatch pairing an onCreateAnimation with a matching value.
 */
package o;

public interface onDestroyOptionsMenu {
    <TPendingSessionAction> void dispatch(onCreateAnimation<TPendingSessionAction> oncreateanimation, TPendingSessionAction tpendingsessionaction);
}
