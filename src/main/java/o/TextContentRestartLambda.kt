/*
 * Replays a text content call for StreaksWidgetContent. invoke casts its composer and integer
 * arguments and calls recompose. recompose packs owner, label, modifier, composer, the updated
 * flags and defaults into an array for dispatch. Unlike the streaks lambda, the value passed
 * beside the array is the updated flags rather than a captured count.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TextContentRestartLambda(
    internal val owner: StreaksWidgetContent,
    internal val label: String,
    internal val modifier: WidgetModifier,
    internal val changed: Int,
    internal val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun recompose(composer: WidgetComposer?, force: Int) {
        val zero = 2 % 2
        val step = branchSeed + 93
        branchState = step % 128
        // The two branches differ only in whether bit 0 of changed is set before the update. With
        // branchSeed at its initial 0, step is 93, which is odd, so the else branch runs and
        // forces bit 0.
        if (step % 2 == 0) {
            val updatedFlags = ChangeFlags.update(changed)
            // The array order is positional and must match the six values dispatch expects, in
            // this order.
            StreaksWidgetContent.dispatch(
                arrayOf<Any?>(owner, label, modifier, composer, updatedFlags, defaults),
                -339672563, 339672564, updatedFlags)
        } else {
            val updatedFlags = ChangeFlags.update(changed or 1)
            StreaksWidgetContent.dispatch(
                arrayOf<Any?>(owner, label, modifier, composer, updatedFlags, defaults),
                -339672563, 339672564, updatedFlags)
        }
        val endStep = branchSeed + 11
        branchState = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val zero = 2 % 2
        val step = branchSeed + 85
        branchState = step % 128
        val parity = step % 2
        // A null composer is accepted, but a p2 that is not a Number throws ClassCastException.
        recompose(p1 as WidgetComposer?, (p2 as Number).toInt())
        val unit = Unit
        if (parity == 0) {
            throw NullPointerException()
        }
        val endStep = branchState + 65
        // invoke is the only method in this class that writes branchSeed, which recompose then
        // reads to choose its branch.
        branchSeed = endStep % 128
        val endParity = endStep % 2
        return unit
    }

    companion object {
        private var branchSeed: Int = 0
        private var branchState: Int = 1
    }
}
