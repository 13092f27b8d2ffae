/*
 * Computes penalty scores for a grid read from HashBiMap through getArray, getWidth and getHeight,
 * where a cell equal to 1 counts as set. The run, block, pattern and balance scores are
 * independent and each returns a non-negative integer, so a caller can add them up to compare
 * grids. isMasked separately decides, for one of eight numbered patterns, whether the pattern
 * selects the cell at given coordinates. No method here writes to the grid.
 */
package o;

final class MaskScorer {
    /**
     * Adds the row score to the column score, so a single cell can contribute to both.
     */
    static int scoreRuns(HashBiMap hashBiMap) {
        return scoreRunsAlong(hashBiMap, true) + scoreRunsAlong(hashBiMap, false);
    }

    // Counts 2x2 blocks of one colour.
    static int scoreBlocks(HashBiMap hashBiMap) {
        byte[] nextRow;
        byte[][] matrix = hashBiMap.getArray();
        int width = hashBiMap.getWidth();
        int height = hashBiMap.getHeight();
        int i = 0;
        // The loops stop one short of each edge because every block reaches into the next row and
        // column. Overlapping blocks each count, so a 3x3 area of one value holds 4 blocks and
        // scores 12.
        for (int i2 = 0; i2 < height - 1; i2++) {
            byte[] row = matrix[i2];
            for (int i3 = 0; i3 < width - 1; i3++) {
                byte b = row[i3];
                int i4 = i3 + 1;
                if (b == row[i4] && b == (nextRow = matrix[i2 + 1])[i3] && b == nextRow[i4]) {
                    i++;
                }
            }
        }
        return i * 3;
    }

    // Counts 1:1:3:1:1 patterns with four clear cells on either side, in rows and columns.
    static int scoreFinderLike(HashBiMap hashBiMap) {
        byte[][] matrix = hashBiMap.getArray();
        int width = hashBiMap.getWidth();
        int height = hashBiMap.getHeight();
        int i = 0;
        for (int i2 = 0; i2 < height; i2++) {
            for (int i3 = 0; i3 < width; i3++) {
                byte[] row = matrix[i2];
                int i4 = i3 + 6;
                // Matches 1,0,1,1,1,0,1 at offsets 0..6 from i3. It then needs the four cells
                // before the pattern (i3-4 to i3-1) or the four after it (i3+7 to i3+10) to hold
                // no 1. A range that falls off the row counts as not clear, so a pattern at the
                // left edge can only score through its right side.
                if (i4 < width && row[i3] == 1 && row[i3 + 1] == 0 && row[i3 + 2] == 1 && row[i3 + 3] == 1 && row[i3 + 4] == 1 && row[i3 + 5] == 0 && row[i4] == 1 && (isRowRangeClear(row, i3 - 4, i3) || isRowRangeClear(row, i3 + 7, i3 + 11))) {
                    i++;
                }
                int i5 = i2 + 6;
                // Runs the same test down column i3, starting at row i2.
                if (i5 < height && matrix[i2][i3] == 1 && matrix[i2 + 1][i3] == 0 && matrix[i2 + 2][i3] == 1 && matrix[i2 + 3][i3] == 1 && matrix[i2 + 4][i3] == 1 && matrix[i2 + 5][i3] == 0 && matrix[i5][i3] == 1 && (isColumnRangeClear(matrix, i3, i2 - 4, i2) || isColumnRangeClear(matrix, i3, i2 + 7, i2 + 11))) {
                    i++;
                }
            }
        }
        // Each match, whether in a row or a column, adds 40.
        return i * 40;
    }

    /**
     * Checks the half-open range [i, i2). It returns false when the range does not fit inside the
     * row, and true when no cell in it equals 1, which includes an empty range.
     */
    private static boolean isRowRangeClear(byte[] row, int i, int i2) {
        if (i >= 0 && row.length >= i2) {
            while (i < i2) {
                if (row[i] == 1) {
                    return false;
                }
                i++;
            }
            return true;
        }
        return false;
    }

    /**
     * Column form of isRowRangeClear: it checks rows i2 up to but not including i3 in column i,
     * with the same bounds rule against the number of rows.
     */
    private static boolean isColumnRangeClear(byte[][] matrix, int i, int i2, int i3) {
        if (i2 >= 0 && matrix.length >= i3) {
            while (i2 < i3) {
                if (matrix[i2][i] == 1) {
                    return false;
                }
                i2++;
            }
            return true;
        }
        return false;
    }

    static int scoreBalance(HashBiMap hashBiMap) {
        byte[][] matrix = hashBiMap.getArray();
        int width = hashBiMap.getWidth();
        int height = hashBiMap.getHeight();
        int i2 = 0;
        for (int i3 = 0; i3 < height; i3++) {
            for (int i4 = 0; i4 < width; i4++) {
                if (matrix[i3][i4] == 1) {
                    i2++;
                }
            }
        }
        // Twice the count of 1 cells is compared with the total, which measures how far the share
        // of 1s lies from one half.
        int i5 = i2 * 2;
        int cellCount = hashBiMap.getHeight() * hashBiMap.getWidth();
        // Integer division drops the remainder. For a 21x21 grid (441 cells) with 250 ones, |500 -
        // 441| * 10 / 441 = 1, giving a score of 10. A grid that is exactly half ones scores 0.
        return ((Math.abs(i5 - cellCount) * 10) / cellCount) * 10;
    }

    /**
     * Returns true when the formula for pattern i yields 0 at coordinates i2 and i3; pattern 1
     * uses only i3 and pattern 2 only i2. For pattern 0 at (1, 1), (1 + 1) & 1 = 0, so the result
     * is true. For pattern 5 at (2, 3), the product 6 gives 0 + 0 = 0, which is also true.
     */
    static boolean isMasked(int i, int i2, int i3) {
        switch (i) {
            case 0:
                i2 = i2 + i3;
                i3 = i2 & 1;
                break;
            case 1:
                i3 &= 1;
                break;
            case 2:
                i3 = i2 % 3;
                break;
            case 3:
                i3 = (i2 + i3) % 3;
                break;
            case 4:
                i3 /= 2;
                i2 /= 3;
                i2 = i3 + i2;
                i3 = i2 & 1;
                break;
            case 5:
                i2 *= i3;
                i3 = (i2 & 1) + (i2 % 3);
                break;
            case 6:
                i2 *= i3;
                i3 = ((i2 & 1) + (i2 % 3)) & 1;
                break;
            case 7:
                i3 = ((i2 + i3) & 1) + ((i2 * i3) % 3);
                i3 &= 1;
                break;
            default:
                // Any pattern outside 0..7 throws instead of falling back to a default.
                throw new IllegalArgumentException("Invalid mask pattern: " + i);
        }
        return i3 == 0;
    }

    // Scores runs of five or more equal cells, along rows when horizontal is true, else along columns.
    private static int scoreRunsAlong(HashBiMap hashBiMap, boolean horizontal) {
        int outerCount = horizontal ? hashBiMap.getHeight() : hashBiMap.getWidth();
        int innerCount = horizontal ? hashBiMap.getWidth() : hashBiMap.getHeight();
        byte[][] matrix = hashBiMap.getArray();
        int i = 0;
        for (int i2 = 0; i2 < outerCount; i2++) {
            // The previous value starts at -1, so with cells holding 0 or 1 the first cell of each
            // line always opens a new run.
            int i3 = -1;
            int i4 = 0;
            for (int i5 = 0; i5 < innerCount; i5++) {
                int i6 = horizontal ? matrix[i2][i5] : matrix[i5][i2];
                if (i6 == i3) {
                    i4++;
                } else {
                    if (i4 >= 5) {
                        // When a run of n equal cells ends it adds n - 2, so a run of 5 adds 3 and
                        // a run of 7 adds 5; shorter runs add nothing.
                        i += i4 - 2;
                    }
                    i3 = i6;
                    i4 = 1;
                }
            }
            // Flushes the run still open at the end of the line; without this step, a run reaching
            // the last cell would never be scored.
            if (i4 >= 5) {
                i += i4 - 2;
            }
        }
        return i;
    }
}
