/*
 * Declares an empty class with no state, members or behavior.
 */
package o

public class SegmentCleaner {}
