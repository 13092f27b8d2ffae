/*
 * Forwards view focus changes to SplashScreenView.dispatchFocusChange. It passes the wrapped
 * listener, splash screen view and anchor view captured in the constructor, along with the focused
 * view and its new focus flag.
 */
package core;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {
	// Branch state for the control-flow checks in this class.
	private static int branchCounter;

	private static int branchGuard = 1;

	public final View.OnFocusChangeListener delegate;

	public final SplashScreenView splashScreen;

	public final View anchorView;

	@Override
	public final void onFocusChange(View view, boolean b) {
		int i = 2 % 2;
		// From branchGuard 1, i1 is 104 and branchCounter becomes 104. i2 is then 0, so
		// dispatchFocusChange runs once on the normal path and the throwing branch is skipped.
		int i1 = branchGuard + 103;
		branchCounter = i1 % 128;
		int i2 = i1 % 2;
		View.OnFocusChangeListener delegate = this.delegate;
		if (i2 != 0) {
			SplashScreenView.dispatchFocusChange(delegate, splashScreen, anchorView, view, b);
			throw null;
		}
		SplashScreenView.dispatchFocusChange(delegate, splashScreen, anchorView, view, b);
	}

	public FocusChangeForwarder(View.OnFocusChangeListener delegate, SplashScreenView splashScreenView, View anchorView) {
		this.delegate = delegate;
		splashScreen = splashScreenView;
		this.anchorView = anchorView;
	}

}
