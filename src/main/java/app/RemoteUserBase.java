/*
 * Wraps a media-session remote user as a ClientId key. The key can be built from a package name,
 * pid and uid, or from an existing RemoteUserInfo. In both cases the key fields and the stored
 * userInfo describe the same caller.
 */
package app;

import android.media.session.MediaSessionManager;

class RemoteUserBase extends MessageBase {
    RemoteUserBase() {
    }

    static final class RemoteUserId extends ClientId.Key {
        final MediaSessionManager.RemoteUserInfo userInfo;

        RemoteUserId(String packageName, int pid, int uid) {
            super(packageName, pid, uid);
            // The RemoteUserInfo comes from ScanRequest.create with the same three values given to
            // the key.
            this.userInfo = ScanRequest.create(packageName, pid, uid);
        }

        RemoteUserId(MediaSessionManager.RemoteUserInfo userInfo) {
            super(userInfo.getPackageName(), userInfo.getPid(), userInfo.getUid());
            this.userInfo = userInfo;
        }

        static String packageName(MediaSessionManager.RemoteUserInfo userInfo) {
            return userInfo.getPackageName();
        }
    }
}
