/*
 * Ties a view's enabled state to the Cast session: disabled from construction, enabled when a
 * session connects, disabled again when it ends.
 */
package o;

import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class CastSessionEnabledController extends UIController
{
    private final View view;
    
    /**
     * The view starts disabled, so it stays unusable until a connect callback arrives.
     */
    public CastSessionEnabledController(final View view) {
        this.view = view;
        view.setEnabled(false);
    }
    
    @Override
    public final void onSessionConnected(final CastSession castSession) {
        super.onSessionConnected(castSession);
        this.view.setEnabled(true);
    }
    
    @Override
    public final void onSessionEnded() {
        this.view.setEnabled(false);
        super.onSessionEnded();
    }
}
