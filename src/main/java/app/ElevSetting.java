package app;

/**
 * An elevation setting: a flag and seven int parameters fixed at construction, and a table of
 * getStepCount() values that subclasses give through getValueFor.
 */
abstract class ElevSetting {
    private final boolean enabled;
    private final int[] params;

    ElevSetting(boolean enabled, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
        this.enabled = enabled;
        this.params = new int[] {p1, p2, p3, p4, p5, p6, p7};
    }

    public abstract int getStepCount();

    public abstract int getValueFor(int i);
}
