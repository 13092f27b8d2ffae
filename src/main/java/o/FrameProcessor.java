/*
 * Declares a frame count that can fail with VideoFrameProcessingException, a FallbackResource
 * lookup by int and an onError callback for SAXParseException, and nests an empty Listener
 * interface.
 */
package o;

import androidx.media3.common.VideoFrameProcessingException;

public interface FrameProcessor {

    public interface Listener {
    }

    int getFrameCount() throws VideoFrameProcessingException;

    FallbackResource getFallbackResource(int i);

    void onError(SAXParseException sAXParseException);
}
