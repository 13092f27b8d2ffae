/*
 * Holds one float, written by setValue and read by cancel, and doubles as a coroutine context
 * element; get, fold, minusKey and plus forward to setTitleMarginTop.DefaultImpls, and getKey
 * comes from setTitleMarginStart.valueOf(this).
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class AnimatedFloat implements setTitleMarginTop {
    /**
     * Starts at 1.0F, so cancel returns 1.0F until setValue is first called.
     */
    private final ActionMenuView$LayoutParams value = setSupportBackgroundTintList.values(1.0F);

    public void setValue(float setValue) {
        value.INotificationSideChannel(setValue);
    }

    @Override
    public float cancel() {
        // Reads via a cast to setMenuPrepared, so a holder of another type would throw
        // ClassCastException.
        return ((setMenuPrepared) value).cancel();
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return setTitleMarginTop.DefaultImpls.INotificationSideChannel(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return setTitleMarginTop.DefaultImpls.cancel(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return setTitleMarginTop.DefaultImpls.cancel(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return setTitleMarginTop.DefaultImpls.INotificationSideChannel(this, context);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return setTitleMarginStart.valueOf(this);
    }
}
