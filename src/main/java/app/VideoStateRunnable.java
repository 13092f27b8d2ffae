/*
 * Defers a call to VideoState.apply with the video and flag captured at construction, so the call
 * can be posted as a Runnable.
 */
package app;

public final class VideoStateRunnable implements Runnable {
    // Call counters; some of their parities end in a thrown exception.
    private static int sequence = 1;
    private static int state;
    public final VideoState video;
    public final boolean flag;

    public VideoStateRunnable(VideoState video, boolean flag) {
        this.video = video;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int first = sequence;
        state = (first + 25) % 128;
        // Both arguments are final fields, so repeated runs apply the same flag to the same video.
        VideoState.apply(video, flag);
        int third = sequence;
        state = (third + 37) % 128;
        if ((third + 37) % 2 != 0) {
            Object a = null;
            int b = ((Object[]) a).length;
        }
    }
}
