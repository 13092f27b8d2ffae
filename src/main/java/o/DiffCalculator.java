/*
 * Diffs two index ranges using only a callback that compares items by position and then receives
 * removals, insertions and matches. computeEdits keeps a stack of windows, and searchSplit looks
 * in each window for where a forward path and a reverse path overlap, alternating forwardDiagonal
 * and reverseDiagonal rounds. Each overlap becomes a matching run, and the windows before and
 * after it are pushed back. emitEdits then walks the runs and reports the gaps between them.
 */
package o;

public final class DiffCalculator {
    public static final void swapValues(int[] array, int a, int b) {
        swap(array, a, b);
    }

    /**
     * start and end are the two list sizes. Example: sizes 3 and 2 give diagMax 3, so edits start
     * with room for 9 ints, windows with room for 12, and each path array has 7 slots.
     */
    private static final IntTripleSorter computeEdits(int start, int end, DiffCallback callback) {
        int diagMax = ((end + start) + 1) / 2;
        IntTripleSorter edits = new IntTripleSorter(diagMax * 3);
        IntTripleSorter windows = new IntTripleSorter(diagMax * 4);
        windows.pushRange(0, start, 0, end);
        int[] forward = CenteredArray.of(new int[((diagMax * 2) + 1)]);
        int[] reverse = CenteredArray.of(new int[((diagMax * 2) + 1)]);
        int[] splitOut = Snake.wrap(new int[5]);
        while (windows.isNotEmpty()) {
            // Ranges are pushed as (beginX, endX, beginY, endY) and popped in reverse order.
            int endY = windows.pop();
            int beginY = windows.pop();
            int endX = windows.pop();
            int beginX = windows.pop();
            // A window with an empty side yields no overlap and is dropped; emitEdits later
            // reports its items as plain removals or insertions.
            if (searchSplit(beginX, endX, beginY, endY, callback, forward, reverse, splitOut)) {
                if (Snake.diagonalSize(splitOut) > 0) {
                    Snake.addDiagonalTo(splitOut, edits);
                }
                windows.pushRange(beginX, Snake.startX(splitOut), beginY, Snake.startY(splitOut));
                windows.pushRange(Snake.endX(splitOut), endX, Snake.endY(splitOut), endY);
            }
        }
        // emitEdits walks the runs front to back, so they are sorted first. The final zero-length
        // run at (start, end) makes it report every item after the last match.
        edits.sort();
        edits.pushTriple(start, end, 0);
        return edits;
    }

    /**
     * Reads each triple as (a, b, n). It removes first-list items until localX reaches a - n,
     * inserts second-list items until localY reaches b - n, then reports n matched pairs,
     * advancing both positions.
     */
    private static final void emitEdits(IntTripleSorter intTripleSorter, DiffCallback callback) {
        int localX = 0;
        int localY = 0;
        for (int triplePos = 0; triplePos < intTripleSorter.size(); triplePos += 3) {
            int x0 = intTripleSorter.get(triplePos);
            int x1 = intTripleSorter.get(triplePos + 2);
            int y0 = intTripleSorter.get(triplePos + 1);
            int y1 = intTripleSorter.get(triplePos + 2);
            int snake = intTripleSorter.get(triplePos + 2);
            for (; localX < x0 - x1; localX++) {
                callback.remove(localY, localX);
            }
            while (localY < y0 - y1) {
                callback.insert(localY);
                localY++;
            }
            while (snake > 0) {
                callback.same(localX, localY);
                localX++;
                snake--;
                localY++;
            }
        }
    }

    /**
     * The same callback answers areItemsTheSame during the search and then receives every remove,
     * insert and same call.
     */
    public static final void diff(int firstSize, int secondSize, DiffCallback callback) {
        emitEdits(computeEdits(firstSize, secondSize, callback), callback);
    }

    /**
     * Seeds diagonal 1 of the forward array with beginX and of the reverse array with endX, then
     * runs up to diagMax rounds of one forward and one reverse step. Example: a 3 by 2 window
     * allows 3 rounds.
     */
    private static final boolean searchSplit(int beginX, int endX, int beginY, int endY, DiffCallback callback, int[] v0, int[] v1, int[] out) {
        int dx = endX - beginX;
        int dy = endY - beginY;
        if (dx < 1) {
            return false;
        }
        if (dy < 1) {
            return false;
        }
        int diagMax = ((dx + dy) + 1) / 2;
        CenteredArray.set(v0, 1, beginX);
        CenteredArray.set(v1, 1, endX);
        for (int nd = 0; nd < diagMax; nd++) {
            if (forwardDiagonal(beginX, endX, beginY, endY, callback, v0, v1, nd, out)) {
                return true;
            }
            if (reverseDiagonal(beginX, endX, beginY, endY, callback, v0, v1, nd, out)) {
                return true;
            }
        }
        return false;
    }

    /**
     * On each diagonal k from -d to d in steps of 2, extends the furthest path either from k+1 (an
     * insertion, x kept) or from k-1 (a removal, x + 1). It chooses k-1 when that path reaches at
     * least as far, then follows matching items diagonally.
     */
    private static final boolean forwardDiagonal(int beginX, int endX, int beginY, int endY, DiffCallback callback, int[] v0, int[] v1, int d, int[] out) {
        int delta = endX - beginX - (endY - beginY);
        // Math.abs matters because Java's % keeps the sign: a delta of -3 gives -3 % 2 = -1.
        boolean isDeltaOdd = Math.abs(delta) % 2 == 1;
        int startK = -d;
        for (int k = startK; k <= d; k += 2) {
            int prevX;
            int x;
            if (k != startK && (k == d || CenteredArray.get(v0, k + 1) <= CenteredArray.get(v0, k - 1))) {
                prevX = CenteredArray.get(v0, k - 1);
                x = prevX + 1;
            } else {
                prevX = CenteredArray.get(v0, k + 1);
                x = prevX;
            }
            // From the diagonal, y - beginY = (x - beginX) - k; for example, beginX 0, beginY 0, x
            // 2 and k 1 give y 1.
            int prevY = beginY + (x - beginX) - k;
            int y;
            if (d != 0 && x == prevX) {
                y = prevY;
                prevY--;
            } else {
                y = prevY;
            }
            while (x < endX && y < endY && callback.areItemsTheSame(x, y)) {
                x++;
                y++;
            }
            CenteredArray.set(v0, k, x);
            if (isDeltaOdd) {
                int rk = delta - k;
                // The reverse search has done only d - 1 rounds at this point, so only its
                // diagonals from -d+1 to d-1 are compared.
                if (rk >= startK + 1 && rk <= d - 1 && CenteredArray.get(v1, rk) <= x) {
                    storeResult(prevX, prevY, x, y, false, out);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirrors forwardDiagonal from the window's end: a removal moves x down by one, and matches
     * are followed backward by comparing x-1 and y-1. Overlap is tested only for an even size
     * difference, after the forward step of the same round, so diagonals -d to d all count.
     */
    private static final boolean reverseDiagonal(int beginX, int endX, int beginY, int endY, DiffCallback callback, int[] v0, int[] v1, int d, int[] out) {
        int delta = endX - beginX - (endY - beginY);
        boolean isDeltaEven = delta % 2 == 0;
        int startK = -d;
        for (int k = startK; k <= d; k += 2) {
            int prevX;
            int x;
            if (k != startK && (k == d || CenteredArray.get(v1, k + 1) >= CenteredArray.get(v1, k - 1))) {
                prevX = CenteredArray.get(v1, k - 1);
                x = prevX - 1;
            } else {
                prevX = CenteredArray.get(v1, k + 1);
                x = prevX;
            }
            int y = endY - (endX - x - k);
            int prevY = d != 0 && x == prevX ? y + 1 : y;
            while (x > beginX && y > beginY && callback.areItemsTheSame(x - 1, y - 1)) {
                x--;
                y--;
            }
            CenteredArray.set(v1, k, x);
            if (isDeltaEven) {
                int rk = delta - k;
                if (rk >= startK && rk <= d && CenteredArray.get(v0, rk) >= x) {
                    storeResult(x, y, prevX, prevY, true, out);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * out needs five slots: begin x and y, end x and y, then 1 if the reverse search found the
     * overlap, else 0.
     */
    public static final void storeResult(int beginX, int beginY, int endX, int endY, boolean reverse, int[] out) {
        out[0] = beginX;
        out[1] = beginY;
        out[2] = endX;
        out[3] = endY;
        out[4] = reverse ? 1 : 0;
    }

    private static final void swap(int[] array, int a, int b) {
        int tmp = array[a];
        array[a] = array[b];
        array[b] = tmp;
    }
}
