/*
 * Accepts a position when FlagTable reports nonzero flags for it; the private constructor leaves
 * INSTANCE as the only instance.
 */
package o;

final class FlagTableChecker implements IntChecker {
    static final IntChecker INSTANCE = new FlagTableChecker();

    @Override
    public final boolean check(int pos) {
        return FlagTable.flagsOf(pos) != 0;
    }

    private FlagTableChecker() {
    }
}
