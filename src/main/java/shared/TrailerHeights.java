/*
 * Static helpers deriving float values from a TrailerData.
 */
package shared;

public final class TrailerHeights {
    public static float combinedValue(TrailerData trailerData) {
        // Adds primary to secondary times 500; e.g. primary 20 and secondary 3 give 1520.
        return trailerData.getPrimary() + (trailerData.getSecondary() * 500);
    }

    public static float levelValue(TrailerData trailerData) {
        // The level is raised by 100 only when hasExtra() is true.
        if (trailerData.hasExtra()) {
            return trailerData.getLevel() + 100;
        }
        return trailerData.getLevel();
    }
}
