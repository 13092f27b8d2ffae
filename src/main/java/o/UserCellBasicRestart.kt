/*
 * Stores the arguments of one UserCellBasic call so that exact call can be made again. invoke
 * forwards to restart, which passes the same slots, modifier, extra content and defaults back to
 * UserCellKt.UserCellBasic.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

// Re-invokes UserCellBasic when its restart scope recomposes.
internal class UserCellBasicRestart(
    private val primaryContent: (updateMbrAndRcc, Composer, Int) -> Unit,
    private val secondaryContent: (updateMbrAndRcc, Composer, Int) -> Unit,
    private val leadingContent: (fromBundle, Composer, Int) -> Unit,
    private val trailingContent: (fromBundle, Composer, Int) -> Unit,
    private val modifier: setTitleMargin?,
    private val extraContent: ((updateMbrAndRcc, Composer, Int) -> Unit)?,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        val step = lambdaState + 49
        lambdaCounter = step % 128
        restart(composer, flags)
        val next = lambdaState + 29
        lambdaCounter = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun restart(composer: Composer, flags: Int) {
        val step = lambdaState + 5
        lambdaCounter = step % 128
        // The composer comes from the caller. The flags argument is not used; the stored changed
        // value, with bit 0 set, goes through
        // setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel.
        UserCellKt.UserCellBasic(primaryContent, secondaryContent, leadingContent, trailingContent, modifier,
                extraContent, composer, setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1),
                defaults)
        val next = lambdaCounter + 47
        lambdaState = next % 128
        if (next % 2 != 0) {
            val quotient = 83 / 0
        }
    }

    /**
     * These counters are in the companion object, so every instance of this class updates the same
     * pair.
     */
    companion object {
        private var lambdaState = 0
        private var lambdaCounter = 1
    }
}
