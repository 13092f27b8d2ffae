/*
 * Forwards each focus change on a view to the static
 * LoginFragmentDelegateTvWithRemoteLogin.handleFocusChange, passing the delegate given at
 * construction together with the view and its new focus state.
 */
package o;

import android.view.View;

import com.calmevan.onboarding.digital.login.LoginFragmentDelegateTvWithRemoteLogin;

public final class LoginFocusChangeListener implements View.OnFocusChangeListener {
    // Counters that pick between equivalent branches; some branches throw on purpose.
    private static int primaryCount;
    private static int secondaryCount = 1;
    /**
     * Set once here; the listener keeps this delegate reachable for as long as the view holds the
     * listener.
     */
    public final LoginFragmentDelegateTvWithRemoteLogin delegate;

    public LoginFocusChangeListener(LoginFragmentDelegateTvWithRemoteLogin delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int step = primaryCount + 27;
        secondaryCount = step % 128;
        boolean even = step % 2 == 0;
        // From the start values, step is 0 + 27 = 27, which is odd, so the call returns right
        // after the handler.
        LoginFragmentDelegateTvWithRemoteLogin.handleFocusChange(this.delegate, view, hasFocus);
        if (!even) {
            return;
        }
        ((Object) null).hashCode();
    }
}
