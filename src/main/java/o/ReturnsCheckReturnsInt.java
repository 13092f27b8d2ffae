/*
 * Runnable that captures a scheduler, a rate, a timeout in milliseconds and an operator, and on
 * run passes all four to the static Scheduler.schedule. Static counters advance modulo 128 around
 * the call.
 */
package o;

public final class ReturnsCheckReturnsInt implements Runnable {

  private static int sCounter;
  private static int sOffset = 1;
  public final Scheduler scheduler;
  public final float rate;
  public final long timeoutMillis;
  public final Operator operator;

  public ReturnsCheckReturnsInt(Scheduler scheduler, float rate, long timeoutMillis, Operator operator) {
    this.scheduler = scheduler;
    this.rate = rate;
    this.timeoutMillis = timeoutMillis;
    this.operator = operator;
  }

  @Override
  public final void run() {
    int i = 2 % 2;
    int i1 = sCounter + 25;
    sOffset = i1 % 128;
    int i2 = i1 % 2;
    // The arguments are fixed at construction, so running the same instance again repeats the
    // identical call.
    Scheduler.schedule(this.scheduler, this.rate, this.timeoutMillis, this.operator);
    int i3 = sCounter + 43;
    sOffset = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 16 / 0;
    }
  }
}
