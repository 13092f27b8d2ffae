/*
 * Hooks through which a window learns that a support action mode started or finished, and can
 * supply its own.
 */
package shared;

import o.ActionMode2;
public interface SupportActionModeCallback
{
    void onSupportActionModeFinished(final ActionMode2 p0);
    
    void onSupportActionModeStarted(final ActionMode2 p0);
    
    ActionMode2 onWindowStartingSupportActionMode(final ActionMode2.Callback p0);
}
