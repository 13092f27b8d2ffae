/*
 * Declares callbacks to set, clear or reset auto focus for a FocusSource and its Compose
 * FocusState; one setAutoFocus overload adds an int timeout.
 */
package app;

import androidx.compose.ui.focus.FocusState;

public interface AutoFocusListener
{
    void setAutoFocus(FocusSource db, FocusState nc, boolean skipChan);

    void setAutoFocus(FocusSource db, FocusState nc, boolean skipAddress, int timeout);

    void clearAutoFocus(FocusSource db, FocusState nc, boolean skipRelease);

    void resetAutoFocus(FocusSource db, FocusState nc, boolean skipRelease);

}
