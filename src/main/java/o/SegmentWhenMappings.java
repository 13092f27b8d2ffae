/*
 * Holds one public integer constant, SEGMENT_FLAG, and no other members.
 */
package o;

public final class SegmentWhenMappings {
    public static final int SEGMENT_FLAG = 67108864;
}
