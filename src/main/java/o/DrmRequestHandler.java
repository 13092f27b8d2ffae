/*
 * Deprecated contract for carrying out DRM provisioning and key requests for a given scheme UUID;
 * each call returns the raw response bytes or throws MediaDrmCallbackException.
 */
package o;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

@Deprecated
public interface DrmRequestHandler {

    byte[] executeProvisionRequest(UUID uuid,
                                   DrmRequests.ProvisionRequest request) throws MediaDrmCallbackException;

    byte[] executeKeyRequest(UUID uuid, DrmRequests.KeyRequest request)
            throws MediaDrmCallbackException;
}
