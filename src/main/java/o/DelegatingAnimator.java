/*
 * Adapts a ViewHolderDelegate to the ViewHolderCallback interface. onViewHolder passes the stored
 * delegate and the bound holder to the static ViewHolderDelegate.dispatch, and it bumps the shared
 * counters before and after that call.
 */
package o;

public final class DelegatingAnimator implements ViewHolderCallback {
  // Counters updated on every call
  private static int secondaryCounter = 1;
  private static int primaryCounter;
  /**
   * Public and final, so callers can read the delegate but cannot replace it.
   */
  public final ViewHolderDelegate delegate;

  public DelegatingAnimator(ViewHolderDelegate delegate) {
    this.delegate = delegate;
  }

  @Override // o.ViewHolderCallback
  public final void onViewHolder(BoundViewHolder holder) {
    int i = primaryCounter + 67;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    ViewHolderDelegate.dispatch(this.delegate, holder);
    int i3 = secondaryCounter + 91;
    primaryCounter = i3 % 128;
    int i4 = i3 % 2;
  }
}
