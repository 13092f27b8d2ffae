package o;

/**
 * Accepts a position when its flag entry is non-zero; only the single shared INSTANCE exists.
 */
final class FlagChecker implements IntChecker {
    static final IntChecker INSTANCE = new FlagChecker();

    @Override
    public final boolean check(int pos) {
        return FlagTable.flagsOf(pos) != 0;
    }

    private FlagChecker() {
    }
}
