/*
 * Declares a deprecated video sink contract. A Factory builds sinks from a context, a list, a
 * configuration, input and output formats, an executor and an error listener. A sink exposes an
 * input Surface plus calls for sizing, listening, flushing, ending input and release.
 */
package o;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.util.VideoFrameProcessingException;

import java.util.List;
import java.util.concurrent.Executor;

@Deprecated
public interface VideoSink {

    public interface ErrorListener {
    }

    public interface Factory {
        /**
         * Creation may fail with a VideoFrameProcessingException, which callers must handle or
         * declare.
         */
        VideoSink create(Context context, List<t0> list, t$k$b config, v2 inputFormat, v2 outputFormat, boolean enabled, Executor executor, ErrorListener errorListener) throws VideoFrameProcessingException;
    }

    Surface getInputSurface();

    void setInputIndex(int index);

    void setInputSize(t4 size);

    void setListener(u2 listener);

    void release();

    int getBufferCount();

    void setPresentationTime(long time);

    void flush();

    void endInput();
}
