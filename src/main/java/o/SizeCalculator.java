/*
 * Plans a grid over an area. Each side becomes a count of unitSize units, the column count is
 * rounded up to a multiple of 64, and the rows follow from the width that each column then covers.
 */
package o;

public class SizeCalculator {

    private final float unitSize;

    public SizeCalculator(float unitSize) {
        this.unitSize = unitSize;
    }

    /**
     * Example with unitSize 10, width 1000 and height 500: 100 units round up to 128 columns,
     * 1000/128 gives 7.8125 per column, and ceil(500/7.8125) gives 64 rows.
     */
    Plan plan(int width, int height) {
        int columns = unitsFor(width);
        columns = roundUp64(columns);
        float physicalColumns = width / (float) columns;
        int rows = (int) Math.ceil(height / physicalColumns);
        return new Plan(columns, rows, physicalColumns);
    }

    boolean isEmpty(int width, int height) {
        return unitsFor(height) == 0 || unitsFor(width) == 0;
    }

    /**
     * Multiples of 64, including 0, come back unchanged; other values go up to the next multiple,
     * e.g. 100 leaves r of 36 and becomes 128.
     */
    private int roundUp64(int size) {
        int r = size % 64;
        if (r == 0) {
            return size;
        }
        return size - r + 64;
    }

    private int unitsFor(float px) {
        return (int) Math.ceil(px / unitSize);
    }

    static class Plan {
        final int columns;
        final int rows;
        final float scaleFactor;

        Plan(int columns, int rows, float scaleFactor) {
            this.columns = columns;
            this.rows = rows;
            this.scaleFactor = scaleFactor;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (other == null || getClass() != other.getClass()) return false;
            Plan size = (Plan) other;
            if (columns != size.columns) return false;
            if (rows != size.rows) return false;
            return Float.compare(size.scaleFactor, scaleFactor) == 0;
        }

        @Override
        public int hashCode() {
            int result = columns;
            result = 31 * result + rows;
            // Both signs of zero hash to 0, since != treats -0.0 as equal to +0.0.
            result = 31 * result + (scaleFactor != +0.0f ? Float.floatToIntBits(scaleFactor) : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Size{" +
                    "width=" + columns +
                    ", height=" + rows +
                    ", scaleFactor=" + scaleFactor +
                    '}';
        }
    }
}
