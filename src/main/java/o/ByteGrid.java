/*
 * Stores a fixed-size grid of bytes addressed by column x and row y. It offers raw and boolean
 * setters and a bulk fill, and renders the grid as text in which cells holding 0 or 1 show their
 * digit and any other value shows as blank.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ByteGrid {
    private final byte[][] cells;
    private final int width;
    private final int height;

    public ByteGrid(int width, int height) {
        // Rows come first, so cells holds height arrays of width bytes each, which matches the
        // [y][x] indexing in every accessor.
        int[] dimensions = new int[]{height, width};
        this.cells = (byte[][]) Array.newInstance(Byte.TYPE, dimensions);
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return this.cells[y][x];
    }

    public final void set(int x, int y, int value) {
        // The int is narrowed to a byte, so 257 is stored as 1 and 255 as -1.
        this.cells[y][x] = (byte)value;
    }

    public final void setBoolean(int x, int y, boolean value) {
        this.cells[y][x] = (byte)(value ? 1 : 0);
    }

    public final void fill(byte value) {
        byte[][] rows = this.cells;
        int index = 0;
        int rowCount = rows.length;

        while (index < rowCount) {
            byte[] row = rows[index];
            Arrays.fill(row, value);
            ++index;
        }

    }

    @Override
    public final String toString() {
        // Two characters are reserved per cell plus two more, while each row also adds a newline;
        // a 3x3 grid writes 21 characters against 20 reserved, and the builder grows to fit.
        StringBuilder builder = new StringBuilder(2 * this.width * this.height + 2);
        int y = 0;
        int rowCount = this.height;

        while (y < rowCount) {
            byte[] row = this.cells[y];
            int x = 0;
            int rowWidth = this.width;

            while (x < rowWidth) {
                byte cell = row[x];
                switch (cell) {
                    case 0:
                        builder.append(" 0");
                        break;
                    case 1:
                        builder.append(" 1");
                        break;
                    default:
                        builder.append("  ");
                }

                ++x;
            }

            builder.append('\n');
            ++y;
        }

        return builder.toString();
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * Returns the backing array itself, so writes through it change this grid.
     */
    public final byte[][] getCells() {
        return this.cells;
    }
}
