/*
 * A KeyListener decorator that lets a KeyChecker veto key-down events before the wrapped listener
 * sees them. Every other call passes straight to the delegate.
 */
package o;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

final class ShieldingKeyListener implements KeyListener {
  private final KeyListener delegate;

  private final KeyChecker checker;

  ShieldingKeyListener(KeyListener delegate) {
    this(delegate, new KeyChecker());
  }

  /**
   * This form accepts a replacement checker in place of the default KeyChecker.
   */
  ShieldingKeyListener(KeyListener delegate, KeyChecker checker) {
    this.delegate = delegate;
    this.checker = checker;
  }

  @Override
  public int getInputType() {
    return delegate.getInputType();
  }

  @Override
  public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
    // When the checker reports a block, the short-circuit returns true, marking the event handled,
    // and the delegate's onKeyDown is never called.
    return checker.isBlocked(content, keyCode, event)
        || delegate.onKeyDown(view, content, keyCode, event);
  }

  @Override
  public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
    return delegate.onKeyUp(view, content, keyCode, event);
  }

  @Override
  public boolean onKeyOther(View view, Editable content, KeyEvent event) {
    return delegate.onKeyOther(view, content, event);
  }

  @Override
  public void clearMetaKeyState(View view, Editable content, int states) {
    delegate.clearMetaKeyState(view, content, states);
  }

  public static class KeyChecker {
    public boolean isBlocked(Editable content, int keyCode, KeyEvent event) {
      // Delegates to KeyEventHelper.shouldBlock; because this is an instance method, a subclass
      // can override the decision.
      return KeyEventHelper.shouldBlock(content, keyCode, event);
    }
  }
}
