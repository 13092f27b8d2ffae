/*
 * Runnable that, when run, passes its processor and entry as an Object array to
 * EntryProcessor.Entry.invoke. Before and after that call it updates a static counter.
 */
package o;

public final class EntryTask implements java.lang.Runnable {
    private static int counterBase = 1;
    private static int counterState;
    /**
     * Both fields are set only by the constructor and are passed together on each run.
     */
    public final EntryProcessor.Entry entry;
    public final EntryProcessor processor;

    public EntryTask(EntryProcessor processor, EntryProcessor.Entry entry) {
        this.processor = processor;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Counter arithmetic around the call; the odd branch ends in a division by zero.
        int i = 2 % 2;
        int first = counterBase + 117;
        counterState = first % 128;
        if (first % 2 != 0) {
            // The last argument is the current wall-clock time, truncated to int.
            EntryProcessor.Entry.invoke(new Object[]{this.processor, this.entry}, 249022690, -249022690, (int) System.currentTimeMillis());
            int trap = 72 / 0;
        } else {
            EntryProcessor.Entry.invoke(new Object[]{this.processor, this.entry}, 249022690, -249022690, (int) System.currentTimeMillis());
        }
        int second = counterBase + 81;
        counterState = second % 128;
        int parity = second % 2;
    }
}
