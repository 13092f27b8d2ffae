/*
 * A FlagSupplier that always answers with the boolean fixed at construction and ignores any
 * TileConfig passed in.
 */
package o;

final class ConstantFlag implements FlagSupplier {
    final private boolean flag;

    public ConstantFlag(boolean flag) {
        this.flag = flag;
    }

    @Override // o.FlagSupplier
    public boolean isEnabled(TileConfig tileConfig) {
        return this.flag;
    }

    @Override // o.FlagSupplier
    public boolean isEnabled() {
        return this.flag;
    }
}
