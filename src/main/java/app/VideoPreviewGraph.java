/*
 * Interface extending VideoGraphBase. Its nested Factory creates a preview graph from a context,
 * two color specs, a debug view source, a listener, an executor, effects and a long, and may throw
 * VideoFrameProcessingException.
 */
package app;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.List;
import java.util.concurrent.Executor;

public interface VideoPreviewGraph extends VideoGraphBase {

    public interface Factory {
        VideoPreviewGraph create(Context context, VideoColorSpec colorSpec, VideoColorSpec colorSpec2, DebugViewSource debugViewSource, VideoGraphBase.Listener listener, Executor executor, List<GraphEffect> effects, long j) throws VideoFrameProcessingException;
    }
}
