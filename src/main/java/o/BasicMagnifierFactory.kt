/*
 * Adapts the platform Magnifier to the MagnifierHandle contract while reporting itself
 * unsupported. createMagnifier builds a Magnifier from the source view alone, so the size, corner
 * radius, elevation, clipping, environment and zoom arguments go unused.
 */
package o

import android.view.View
import android.widget.Magnifier

internal object BasicMagnifierFactory : MagnifierFactory {

    override val supported: Boolean = false

    open class MagnifierImpl(val magnifier: Magnifier) : MagnifierHandle {
        override val size: IntSize
            get() = IntSize(magnifier.width, magnifier.height)

        override fun update() = magnifier.update()

        /**
         * Only the source center is forwarded; magnifierCenter and zoom are dropped.
         */
        override fun show(sourceCenter: Offset, magnifierCenter: Offset, zoom: Float) =
            magnifier.show(sourceCenter.x, sourceCenter.y)

        override fun dismiss() = magnifier.dismiss()
    }

    override fun createMagnifier(
        sourceView: View,
        useDefaults: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        environment: MagnifierEnvironment?,
        zoom: Float
    ) = MagnifierImpl(Magnifier(sourceView))
}
