/*
 * Runnable that, when run, calls makeCopy.setIconSize with the task and enabled flag captured at
 * construction.
 */
package o;

public final class RecyclerView7 implements Runnable {
    private static int counter = 1;
    private static int seed;
    public final boolean enabled;
    public final makeCopy task;

    @Override
    public final void run() {
        int i = 2 % 2;
        int i1 = counter + 103;
        seed = i1 % 128;
        if (i1 % 2 != 0) {
            makeCopy.setIconSize(this.task, this.enabled);
            ((Object) null).hashCode();
            throw null;
        }
        makeCopy.setIconSize(this.task, this.enabled);
        int i2 = seed + 43;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Both values are final, so each run repeats the same call with the same arguments.
     */
    public RecyclerView7(makeCopy makecopy, boolean z) {
        this.task = makecopy;
        this.enabled = z;
    }
}
