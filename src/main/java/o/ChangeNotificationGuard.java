/*
 * Observes a RecyclerView adapter and rejects any change notification unless allowNotifications
 * has been called. Each range callback routes to onChanged, which throws IllegalStateException
 * while the flag is false, so notifications are accepted only between allowNotifications and the
 * next disallowNotifications.
 */
package o;

class ChangeNotificationGuard extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
  /**
   * Starts false, so any notification before the first allowNotifications throws.
   */
  private boolean notificationsAllowed;

  @Override
  public void onChanged() {
    if (!notificationsAllowed) {
      throw new IllegalStateException(
          "You cannot notify item changes directly. Call `requestModelBuild` instead.");
    }
  }

  @Override
  public void onItemRangeChanged(int positionStart, int itemCount) {
    // Every variant, with or without a payload, defers to onChanged so that one flag governs all
    // of them.
    onChanged();
  }

  @Override
  public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    onChanged();
  }

  @Override
  public void onItemRangeInserted(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public void onItemRangeRemoved(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    onChanged();
  }

  void disallowNotifications() {
    notificationsAllowed = false;
  }

  void allowNotifications() {
    notificationsAllowed = true;
  }
}
