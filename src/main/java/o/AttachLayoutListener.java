/*
 * Runs a callback on every global layout pass of a view, but only while the view is attached to a
 * window. Attach and detach events add and remove this object on the view's tree observer, and the
 * listening flag stops that from happening twice. The constructor registers for attach changes and
 * starts at once if the view is already attached. dispose undoes both registrations.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class AttachLayoutListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final Function0<Unit> onLayout;
    /**
     * True exactly while this object is registered as a global layout listener, so repeated attach
     * or detach events cannot add or remove it twice.
     */
    private boolean listening;

    public AttachLayoutListener(View view, Function0<Unit> onLayout) {

        this.view = view;

        this.onLayout = onLayout;

        this.view.addOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);

        // If the view is not attached yet, nothing is registered here, and onViewAttachedToWindow
        // registers it later.
        this.startListening();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        this.startListening();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.stopListening();
    }

    @Override
    public void onGlobalLayout() {
        this.onLayout.invoke();
    }

    private final void startListening() {

        if (!this.listening) {

            if (this.view.isAttachedToWindow()) {

                this.view.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);

                this.listening = true;
            }
        }
    }

    private final void stopListening() {

        if (!this.listening) {
            return;
        }
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);

        this.listening = false;
    }

    public final void dispose() {

        this.stopListening();

        this.view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
    }
}
