/*
 * Renders one of four widget bodies, chosen from the WidgetModel held in state.
 * ActivityTrendsContentLambda3 builds this class and registers it under key -1864350218, the same
 * key content passes to its start call. invoke unpacks a Composer and an Int flag word and
 * forwards them to content. content either takes the early path through IconCompatParcelizer or
 * places the chosen body between icon.cancel(key) and icon.asBinder(). When
 * setPopupCallback.`_access$000`() is true, that work is wrapped in a start/onTransact pair. The
 * companion counters are shared by every instance and change on every call.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

internal class ActivityTrendsContentLambda1(
    val state: WidgetModel,
    val widget: ActivityTrendsWidget
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Casts fail with ClassCastException unless p1 is a Composer and p2 a Number; the result is
     * always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each counter step adds a constant and reduces modulo 128, so both counters stay in
        // 0..127. From the initial branchState 0, this writes 101 into branchSeed.
        val i = branchState + 101
        branchSeed = i % 128
        val i1 = i % 2
        content(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val i2 = branchSeed + 59
        branchState = i2 % 128
        val i3 = i2 % 2
        return unit
    }

    fun content(icon: Composer, i: Int) {
        // When the flag bits under mask 0xb equal 2 and icon.read() is true, nothing is drawn and
        // only IconCompatParcelizer is called. For example, i = 2 or i = 6 qualifies, but i = 3
        // does not.
        if ((i and 0xb) == 2 && icon.read()) {
            icon.IconCompatParcelizer()
        } else {
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(
                    -1864350218, i, -1,
                    "com.example.callisto.widgets.daystats.ActivityTrendsWidget.Content.<anonymous>.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:129)"
                )
            }
            val frame = state
            // The 12/38 choice is a plain Loading test: 12 comes back only for Loading. Every
            // other state enters the inner chain, and Loading goes to loadingBlock.
            if ((if (frame is WidgetModel.Loading) 12 else 38) != 12) {
                if (frame is WidgetModel.Blank) {
                    // Each branch uses its own key for icon.cancel and closes with icon.asBinder,
                    // so the group opened in a branch is closed before that branch ends.
                    icon.cancel(-1897172208)
                    widget.blankBlock(icon, 8)
                    icon.asBinder()
                } else if (frame is WidgetModel.Message) {
                    icon.cancel(-1897172129)
                    // state is cast again here rather than using frame; both hold the same
                    // reference because state is a val.
                    widget.errorBlock(state as WidgetModel.Message, icon, 64)
                    icon.asBinder()
                } else if (frame !is WidgetModel.Ready) {
                    // A state that is none of Loading, Blank, Message or Ready opens and closes an
                    // empty group and draws nothing.
                    icon.cancel(-1897171855)
                    icon.asBinder()
                    val i1 = branchState + 69
                    branchSeed = i1 % 128
                    val i2 = i1 % 2
                } else {
                    val i1 = branchSeed + 65
                    branchState = i1 % 128
                    val i2 = i1 % 2
                    icon.cancel(-1897172045)
                    // The Ready body gets a modifier built from the base GlanceModifier plus a 14f
                    // value, with trailing arguments 512 and 0.
                    widget.activityTrendsWidgetTrends(
                        state as WidgetModel.Ready,
                        isAdded.cancelAll(
                            isRemoving.values(GlanceModifier.cancelAll_3 as GlanceModifier),
                            `ViewCompat$Api26Impl`.valueOf(14f)
                        ), icon, 512, 0
                    )
                    icon.asBinder()
                }
            } else {
                icon.cancel(-1897172287)
                widget.loadingBlock(icon, 8)
                icon.asBinder()
                val i1 = branchState + 35
                branchSeed = i1 % 128
                val i2 = i1 % 2
            }
            // Pairs with the cancel call at the top. Both checks read the flag again, so they must
            // agree or the start and onTransact calls are unbalanced.
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.onTransact()
            }
        }
        val i1 = branchState + 73
        branchSeed = i1 % 128
        val i2 = i1 % 2
    }

    companion object {
        // Counters feeding the opaque branch conditions
        private var branchSeed = 1
        private var branchState = 0
    }
}
