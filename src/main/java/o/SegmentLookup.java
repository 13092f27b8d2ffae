/*
 * Works out offsets in a run of segments laid end to end, ending at a given position. findRange
 * walks from the last segment to the first, getting each start by subtracting the segment's size
 * from the running end. It returns the span of the first MP4 video segment, the first segment's
 * range and the stored start time.
 */
package o;

import java.util.List;

final class SegmentLookup {
    public final List<Segment> segments;
    public final long startTime;

    public SegmentLookup(long startTime, List<Segment> segments) {
        this.startTime = startTime;
        this.segments = segments;
    }

    // Walks the segments backwards from the given end position.
    public SegmentRange findRange(long position) {
        int index;
        long start;
        long end = position;
        if (this.segments.size() < 2) {
            return null;
        }
        int size = this.segments.size() - 1;
        long rangeStart = -1;
        boolean foundVideo = false;
        long videoLength = -1;
        long videoStart = -1;
        long rangeEnd = -1;
        while (size >= 0) {
            Segment segment = this.segments.get(size);
            foundVideo |= "video/mp4".equals(segment.mimeType);
            // The first segment starts at 0, and its end is pulled back by its duration instead of
            // its size, so it need not touch the next segment.
            if (size == 0) {
                index = size;
                start = 0;
                end -= segment.duration;
            } else {
                index = size;
                start = end - segment.size;
            }
            // A zero-size video segment leaves foundVideo set, so its flag is recorded on the
            // nonzero span before it; an earlier video span overwrites a later one.
            if (foundVideo && start != end) {
                videoLength = end - start;
                videoStart = start;
                foundVideo = false;
            }
            if (index == 0) {
                rangeStart = start;
                rangeEnd = end;
            }
            size = index - 1;
            end = start;
        }
        // Example: position 1000 and segments A(duration 100), B(video, size 300), C(size 200)
        // give C 800..1000, B 500..800, then A 0..400, returning (0, 400, startTime, 500, 300).
        if (videoStart == -1 || videoLength == -1 || rangeStart == -1 || rangeEnd == -1) {
            return null;
        }
        long startTime = this.startTime;
        return new SegmentRange(rangeStart, rangeEnd, startTime, videoStart, videoLength);
    }

    public static final class Segment {
        public final long duration;
        public final String mimeType;
        public final long size;
        public final String uri;

        public Segment(String mimeType, String uri, long size, long duration) {
            this.mimeType = mimeType;
            this.uri = uri;
            this.size = size;
            this.duration = duration;
        }
    }
}
