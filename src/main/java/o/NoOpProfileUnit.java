/*
 * Shared ProfileUnitHolder with a private constructor, which leaves INSTANCE as the only object of
 * this class.
 */
package o;

final class NoOpProfileUnit implements ProfileUnitHolder {
    static final ProfileUnitHolder INSTANCE = new NoOpProfileUnit();

    private NoOpProfileUnit() {
    }
}
