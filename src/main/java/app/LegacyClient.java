/*
 * Deprecated abstract base in which animate, applyAnimation, bind and getLooper each throw
 * UnsupportedOperationException. A subclass must override any of them that callers use. It also
 * nests two deprecated interfaces that extend ConnectionListener and ControllerListener.
 */
package app;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class LegacyClient {
    /**
     * Backed by a WeakHashMap, so membership does not keep an element alive; entries disappear
     * once their objects are collected.
     */
    private static final Set weakKeys = Collections.newSetFromMap(new WeakHashMap<>());

    public void animate(ClientCallback callback) {
        throw new UnsupportedOperationException();
    }

    public void applyAnimation(ClientCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public interface Legacy extends ConnectionListener {
    }

    @Deprecated
    public interface LegacyController extends ControllerListener {
    }

    public <A extends ClientBinding.Target, R extends Outcome, T extends Binding.Request<R, A>> T bind(T request) {
        throw new UnsupportedOperationException();
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }
}
