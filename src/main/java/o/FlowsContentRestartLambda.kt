/*
 * Holds the arguments of one streaks content call so that a composer can run it again. invoke
 * unpacks the composer and an integer and then calls recompose. recompose rebuilds the argument
 * array and hands it to StreaksWidgetContent.dispatch. The captured changed flags are ORed with 1
 * and passed through ChangeFlags.update before dispatch, while defaults travels unchanged. The
 * counters in the companion object are shared by every instance of this class.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * An arity of 2 matches Function2, so the composer and the flags integer arrive as untyped
 * arguments that invoke has to cast.
 */
internal class FlowsContentRestartLambda(
    internal val owner: StreaksWidgetContent,
    internal val summary: ValueHolder<StreakSummary>,
    internal val items: ValueHolder<out StreakItem>,
    internal val label: String,
    internal val count: Int,
    internal val modifier: WidgetModifier,
    internal val changed: Int,
    internal val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun recompose(composer: WidgetComposer?, force: Int) {
        val zero = 2 % 2
        val step = branchSeed + 19
        branchState = step % 128
        val parity = step % 2
        // Setting bit 0 before the update turns, for example, changed 6 into 7.
        val updatedFlags = ChangeFlags.update(changed or 1)
        // The array is positional, so reordering its nine entries changes which value dispatch
        // receives in each slot; count goes beside the array as well as inside it.
        StreaksWidgetContent.dispatch(
            arrayOf<Any?>(owner, summary, items, label, count, modifier, composer, updatedFlags, defaults),
            -203105409, 203105409, count)
        val endStep = branchSeed + 39
        branchState = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val zero = 2 % 2
        val step = branchSeed + 1
        branchState = step % 128
        val parity = step % 2
        // p1 may be null, but p2 must be a Number or the cast throws ClassCastException.
        recompose(p1 as WidgetComposer?, (p2 as Number).toInt())
        val unit = Unit
        val endStep = branchSeed + 117
        branchState = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        // Returns Unit so the call fits Function2's Any? result.
        return unit
    }

    companion object {
        private var branchSeed: Int = 0
        private var branchState: Int = 1
    }
}
