/*
 * Holds integer identifiers for the minutes and seconds forms of a class segment duration string.
 */
package o;

public final class SegmentDurations {

    public static final class Strings {
        public static int class_segment_duration_minutes = 2131952052;
        public static int class_segment_duration_seconds = 2131952053;
    }

}
