/*
 * Captures a NullProvider and an int id at construction, then passes both to
 * NullProvider$2.execute when run. This lets the call be handed to any executor that accepts a
 * Runnable.
 */
package o;

public final class NullProviderRunnable implements Runnable {
  // Counters that drive the branch check below.
  private static int counter;

  private static int step = 1;

  public final NullProvider provider;

  public final int id;

  public NullProviderRunnable(NullProvider provider, int id) {
    this.provider = provider;
    this.id = id;
  }

  @Override
  public final void run() {
    int next = counter + 69;
    step = next % 128;
    NullProvider$2.execute(provider, id);
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
  }
}
