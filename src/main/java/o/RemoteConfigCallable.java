/*
 * Defers building a remote-config entry for a stored source and key until call(). It then wraps
 * that entry in a FollowPuckViewportStateImpl tagged "internal.remoteConfig".
 */
package o;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final RemoteConfigSource expression;
    public final String key;

    @Override
    public final Object call() {
        return new FollowPuckViewportStateImpl("internal.remoteConfig", new RemoteConfigEntry(this.expression, this.key));
    }

    public RemoteConfigCallable(RemoteConfigSource expression, String key) {
        this.expression = expression;
        this.key = key;
    }
}
