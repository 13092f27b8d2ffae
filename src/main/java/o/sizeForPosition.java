/*
 * Static helper that converts a setCoveredFadeColor into an appendToSpan through appendToSpan.of.
 */
package o;

public abstract class sizeForPosition {
    static appendToSpan from(setCoveredFadeColor setcoveredfadecolor) {
        return appendToSpan.of(setcoveredfadecolor);
    }
}
