/*
 * Gives SymbolLayout fixed settings and ten blocks: each is 156 long up to num 8 and 155 after
 * that.
 */
package o;

final class DataAccessToken extends SymbolLayout {
    DataAccessToken() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getBlockLength(int num) {
        return num <= 8 ? 156 : 155;
    }

    @Override
    public int getBlockCount() {
        return 10;
    }
}
