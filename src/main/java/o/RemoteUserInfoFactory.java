/*
 * Wraps construction of a MediaSessionManager.RemoteUserInfo from a package name, a process id and
 * a user id.
 */
package o;

import android.media.session.MediaSessionManager;

public final class RemoteUserInfoFactory
{
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(final String packageName, final int pid, final int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
