/*
 * Holds a fixed number of CellRow buffers and renders them as a byte matrix. advance() moves a
 * cursor to the next row, current() returns that row, and toBytes stacks scaled copies of every
 * row bottom-up. The cursor starts at -1, so advance() must run before current().
 */
package app;

import java.lang.reflect.Array;

public final class CellGrid {
    private final CellRow[] cells;
    private int cursor;
    private final int size;
    private final int stride;

    CellGrid(int height, int width) {
        this.cells = new CellRow[height];
        for (int index = 0; index < height; index++) {
            // Each row buffer is longer than the stride: width 10 gives (10 + 4) * 17 + 1 = 239
            // slots against a stride of 170.
            this.cells[index] = new CellRow((width + 4) * 17 + 1);
        }
        this.stride = width * 17;
        this.size = height;
        this.cursor = -1;
    }

    /**
     * The index is valid only after advance() has run at least once and at most height times;
     * otherwise the array access throws.
     */
    CellRow current() {
        return this.cells[this.cursor];
    }

    public byte[][] toBytes(int scaleX, int scaleY) {
        // Every row allocated here is replaced below by the array that scaledRow returns.
        byte[][] bytes = (byte[][]) Array.newInstance(byte.class, new int[]{this.size * scaleY, this.stride * scaleX});
        int rowCount = this.size * scaleY;
        for (int index = 0; index < rowCount; index++) {
            // Rows are written bottom-up, each source row repeated scaleY times.
            bytes[(rowCount - index) - 1] = this.cells[index / scaleY].scaledRow(scaleX);
        }
        return bytes;
    }

    void advance() {
        this.cursor++;
    }
}
