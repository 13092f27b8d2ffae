/*
 * Runnable that passes its stored entry to InternalEntry.process when run.
 */
package app;

public final class EntryRunnable
    implements java.lang.Runnable {
  // Counters driving opaque branch checks.
  private static int branchCounter;
  private static int branchState = 1;
  /**
   * Set once in the constructor and handed unchanged to InternalEntry.process.
   */
  public final InternalEntry entry;

  /**
   * Both branches call InternalEntry.process once; the static counters change on every run and are
   * shared by all instances.
   */
  @Override
  public final void run() {
    int ignored = 2 % 2;
    int next = branchCounter + 81;
    branchState = next % 128;
    if (next % 2 == 0) {
      InternalEntry.process(entry);
      throw null;
    }
    InternalEntry.process(entry);
    int after = branchState + 57;
    branchCounter = after % 128;
    if (after % 2 != 0) {
      int trap = 63 / 0;
    }
  }

  public EntryRunnable(InternalEntry entry) {
    this.entry = entry;
  }
}
