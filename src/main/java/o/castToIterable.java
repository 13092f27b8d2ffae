/*
 * Captures a connect owner, two setDefaultSwipeDirs, a long and a boolean. On run() it forwards
 * them, with a trailing null, to the static connect.runInternal, so that call can be queued and
 * performed later with fixed arguments.
 */
package o;

final class castToIterable implements Runnable {
    final connect owner;
    final long value;
    final boolean flag;
    final setDefaultSwipeDirs dirs;

    final setDefaultSwipeDirs otherDirs;

    @Override
    public final void run() {
        connect.runInternal(owner, dirs, otherDirs, value, flag, null);
    }

    castToIterable(connect connect1, setDefaultSwipeDirs dirs, setDefaultSwipeDirs otherDirs, long l, boolean b) {
        owner = connect1;
        this.dirs = dirs;
        this.otherDirs = otherDirs;
        value = l;
        flag = b;
    }
}
