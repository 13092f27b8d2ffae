/*
 * Forwards each focus change of a View to LocationServiceModule.setFocusVisual together with the
 * stored FocusChangeHandler and the new focus state.
 */
package o;

import android.view.View;

public final class AccessorNamingStrategyBase implements View.OnFocusChangeListener
{
    private static int sSeed = 0;
    private static int sCounter;
    public final FocusChangeHandler focusDelegate;
    
    static {
        AccessorNamingStrategyBase.sSeed = 1;
        AccessorNamingStrategyBase.sCounter = 0;
    }
    
    public AccessorNamingStrategyBase(final FocusChangeHandler focusDelegate) {
        this.focusDelegate = focusDelegate;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final int i = 2 % 2;
        // sCounter is set only in the static block, so this always stores (0 + 49) % 128 = 49 in
        // sSeed.
        AccessorNamingStrategyBase.sSeed = (AccessorNamingStrategyBase.sCounter + 49) % 128;
        final int sSeed2 = AccessorNamingStrategyBase.sSeed % 2;
        LocationServiceModule.setFocusVisual(this.focusDelegate, view, b);
        if (sSeed2 == 0) {
            int i3 = 36 / 0;
        }
    }
}
