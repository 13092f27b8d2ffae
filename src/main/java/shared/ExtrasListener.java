/*
 * A listener first says through canHandle whether it takes an ExtrasHost, then gets that host's
 * lifecycle events.
 */
package shared;

public interface ExtrasListener
{
    boolean canHandle(final ExtrasHost p0);
    
    void onAttach(final ExtrasHost p0);
    
    void onDetach(final ExtrasHost p0);
    
    void onHide(final ExtrasHost p0);
    
    void onShow(final ExtrasHost p0);
    
    void onUpdate(final ExtrasHost p0);
}
