/*
 * Deprecated base whose attach, getLooper, track and detach methods all throw
 * UnsupportedOperationException, so a subclass must override the ones it supports.
 */
package o;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class LooperHost {
    /**
     * Weak keys let an entry drop out once nothing else references it.
     */
    private static final Set registry = Collections.newSetFromMap(new WeakHashMap<>());

    public void attach(Controller controller) {
        throw new UnsupportedOperationException();
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public <A extends Options.Config, R extends StylePack, T extends Props<R, A>> T track(T t) {
        throw new UnsupportedOperationException();
    }

    public void detach(Controller controller) {
        throw new UnsupportedOperationException();
    }

    /**
     * These deprecated nested interfaces add no members to their base interfaces.
     */
    @Deprecated
    public interface Callback extends CallbackBase {
    }

    @Deprecated
    public interface Listener extends ListenerBase {
    }
}
