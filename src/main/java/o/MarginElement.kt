/*
 * A single margin element that is itself a setTitleMargin. Folding and predicate checks apply only
 * to this element through the MarginFunctions helpers, and appending goes through
 * setSubtitleTextAppearance.INotificationSideChannel.
 */
package o

import androidx.compose.runtime.Composer

internal open class MarginElement(
    inspectorInfo: (`MenuHostHelper$$ExternalSyntheticLambda0`.() -> Unit),
    val combiner: (setTitleMargin, Composer, Int) -> setTitleMargin
) : onPrepareMenu(inspectorInfo), setTitleMargin.valueOf {
    override fun <R> INotificationSideChannel(initial: R, operation: (R, setTitleMargin.valueOf) -> R): R =
        foldElement(initial, operation)

    override fun cancel(predicate: (setTitleMargin.valueOf) -> Boolean): Boolean =
        allElement(predicate)

    override fun values(margin: setTitleMargin): setTitleMargin =
        setSubtitleTextAppearance.INotificationSideChannel(this, margin)
}
