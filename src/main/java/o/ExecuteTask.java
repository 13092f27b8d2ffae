package o;

/**
 * Task that hands its SortedListsHolder to the static runTask when executed.
 */
public final class ExecuteTask implements Tasks.Task {
    public final SortedListsHolder sortedLists;
    // Obfuscation counters; their parity picks the branches below.
    private static int flowIndex = 1;
    private static int flowState = 0;

    @Override
    public final void execute() {
        int i = 2 % 2;
        int i2 = flowIndex + 111;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Passes the holder as an argument rather than calling through it, so a null sortedLists
        // reaches runTask unchanged.
        SortedListsHolder.runTask(this.sortedLists);
        int i4 = flowState + 125;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        throw null;
    }

    public ExecuteTask(SortedListsHolder sortedListsHolder) {
        this.sortedLists = sortedListsHolder;
    }
}
