/*
 * Defines the contract for an object that is attached to, bound to and cancelled against
 * getPhysicalHeight values. It exposes many typed getters for its parts, along with a coroutine
 * context, a flush and reset pair, enable and layout-bounds switches, and completion callbacks
 * through OnDone. A nested Flag singleton, reachable as FLAG, reports a static switch.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface getTouchPosition {
    /**
     * Shared Flag singleton, so callers can reach it as getTouchPosition.FLAG.
     */
    Flag FLAG = Flag.INSTANCE;

    final class Flag {
        static final Flag INSTANCE = new Flag();
        /**
         * Nothing in Flag writes this field after its initialiser, so isEnabled() returns false.
         */
        private static boolean enabled = false;

        private Flag() {
        }

        public final boolean isEnabled() {
            return enabled;
        }
    }

    /**
     * Callback interface whose implementations are passed to registerOnDone.
     */
    interface OnDone {
        void onDone();
    }

    void attach(getPhysicalHeight getphysicalheight);

    /**
     * Overload of attach that takes an extra boolean option.
     */
    void attach(getPhysicalHeight getphysicalheight, boolean z);

    void bind(getPhysicalHeight getphysicalheight);

    /**
     * Like bind, with an extra long argument j that the name suggests is a delay.
     */
    void bindWithDelay(getPhysicalHeight getphysicalheight, long j);

    void bindWithFlags(getPhysicalHeight getphysicalheight, boolean z, boolean z2);

    /**
     * Takes a long and returns a long.
     */
    long cancelAfter(long j);

    void cancel(getPhysicalHeight getphysicalheight);

    void cancelWith(getPhysicalHeight getphysicalheight);

    /**
     * Overload that takes a no-argument Kotlin lambda in place of a getPhysicalHeight.
     */
    void cancelWith(Function0<Unit> function0);

    /**
     * Builds a DragStartHelper from two Kotlin lambdas, one that takes an argument and one that
     * takes none.
     */
    DragStartHelper createHelper(Function1<? super WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2, Unit> function1, Function0<Unit> function0);

    void flush();

    ViewCompat$Api24Impl getAutofillId();

    setAutofillHints getAutofillHints();

    setChildrenDrawingOrderEnabled getBinder();

    GestureDetectorCompat$GestureDetectorCompatImplJellybeanMr2 getClipBounds();

    /**
     * Coroutine context tied to this object.
     */
    CoroutineContext getContext();

    getRotationX.values getDescendantFocusability();

    onDragStart getDragEvent();

    getClip getFocusable();

    contains getIcon();

    setConstraintSet getIntent();

    getScaleX.INotificationSideChannel getInterface();

    LayoutWeightElement getNextClusterForwardId();

    onMenuItemActionExpand getRemoteAction();

    Toolbar$SavedState$1 getScope();

    setOnActionExpandListener getService();

    CustomTabsService getShowLayoutBounds();

    setMarginStart getState();

    ViewCompat$Api30Impl getType();

    ConstraintLayout$LayoutParams getWidthMeasureSpec();

    boolean isRead();

    toMode getMode();

    boolean requestFocus();

    createNotificationChannel readBoolean();

    void reset();

    void setEnabled(boolean z);

    void setShowLayoutBounds(boolean z);

    /**
     * Takes three boolean switches together with the target.
     */
    void update(getPhysicalHeight getphysicalheight, boolean z, boolean z2, boolean z3);

    void registerOnDone(OnDone onDone);

}
