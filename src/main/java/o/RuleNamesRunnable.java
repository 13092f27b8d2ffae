/*
 * Runnable that passes its stored RuleNameSource to RuleNameSourceTasks.run each time it runs,
 * updating the two shared static counters modulo 128 before and after that call.
 */
package o;

public final class RuleNamesRunnable implements Runnable {
    // Call counters, advanced on every run
    private static int index = 0;
    private static int sequence = 1;
    public final RuleNameSource ruleNames;

    public RuleNamesRunnable(RuleNameSource ruleNameSource) {
        this.ruleNames = ruleNameSource;
    }

    @Override
    public final void run() {
        int i = sequence + 11;
        index = i % 128;
        int i2 = i % 2;
        RuleNameSourceTasks.run(this.ruleNames);
        int i3 = index + 55;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
