package o;

/**
 * Runnable that passes its stored Getter to the static Getter.dispatch when run, so that dispatch
 * can be handed to any thread or executor.
 */
public final class CollectorBase implements Runnable {
  private static int offset;
  private static int counter = 1;
  public final Getter getter;

  public CollectorBase(Getter getter) {
    this.getter = getter;
  }

  @Override
  public final void run() {
    int i = counter + 93;
    offset = i % 128;
    if (i % 2 == 0) {
      Getter.dispatch(getter);
    } else {
      Getter.dispatch(getter);
      ((Object) null).hashCode();
    }
  }
}
