/*
 * Wraps an EnterAnim so it can be posted as a Runnable. run passes the stored instance to
 * EnterAnim$3.start.
 */
package o;

public final class EnterAnimRunnable implements java.lang.Runnable {
  public final EnterAnim enterAnim;

  // Call counters, reduced modulo 128.
  private static int sequence = 1;

  private static int savedSequence;

  @Override
  public final void run() {
    int i = 2 % 2;
    // Updates the shared counter from savedSequence. On the first call this is 0 + 29, which gives
    // 29.
    int i2 = savedSequence + 29;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    EnterAnim$3.start(this.enterAnim);
    if (i3 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
  }

  public EnterAnimRunnable(EnterAnim enterAnim) {
    this.enterAnim = enterAnim;
  }
}
