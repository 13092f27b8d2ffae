/*
 * Model group that can be frozen: after lock, a change or range-change notification reaching the
 * shared listener throws an IllegalStateException.
 */
package app;

class LockedModelGroup extends ModelGroupBase {
  private static final Listener LOCKED_LISTENER = new Listener() {
    @Override
    public void onChanged(int positionStart, int itemCount) {
      throw new IllegalStateException("Models cannot be changed once they are added to the controller");
    }

    @Override
    public void onRangeChanged(int positionStart, int itemCount) {
      throw new IllegalStateException("Models cannot be changed once they are added to the controller");
    }
  };

  LockedModelGroup(int size) {
    super(size);
    reset();
  }

  void lock() {
    // One static listener instance is shared by every locked group, and it keeps no state of its
    // own.
    addListener(LOCKED_LISTENER);
    notifyChanged();
  }
}
