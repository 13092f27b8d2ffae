/*
 * Both constructors end in the private one, which passes toSetdefault.DEFAULT_INSTANCE to
 * FileOperator.
 */
package o;

public final class updateThreadContext extends FileOperator {
    private updateThreadContext() {
        super(toSetdefault.DEFAULT_INSTANCE);
    }

    updateThreadContext(getIntervals getintervals) {
        this();
    }
}
