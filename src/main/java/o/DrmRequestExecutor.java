/*
 * Declares how DRM requests and queries for a given scheme UUID are carried out, each returning
 * raw response bytes.
 */
package o;

import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import java.util.UUID;

public interface DrmRequestExecutor {
    byte[] executeRequest(UUID uuid, DrmRequests.Request request) throws MediaDrmCallbackException;

    byte[] executeQuery(UUID uuid, DrmRequests.Query query) throws MediaDrmCallbackException;
}
