package app;

import android.os.Process;

final class PriorityRunnable implements Runnable {
  private final Runnable runnable;

  // The priority argument is not used; the task always runs at the default priority.
  public PriorityRunnable(Runnable runnable, int priority) {
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    // Resets this thread to the default priority before each run, so a level left by an earlier
    // task does not carry over.
    Process.setThreadPriority(0);
    runnable.run();
  }
}
