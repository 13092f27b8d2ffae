/*
 * Each write gives the builder 0.0f and level 2, then may enable it depending on the call mode and
 * the flag set through setVisible.
 */
package o

import android.content.Context

class EmailVerificationView @InjectedConstructor constructor(context: Context) : ImageResourceWriter(context) {
    /**
     * Starts true, so conditional writes with showIfVisible enable the builder before setVisible
     * is ever called.
     */
    private var visible = true

    override fun write(imageResourceBuilder: ImageResourceBuilder, showIfVisible: Boolean, isConditional: Boolean) {
        imageResourceBuilder.write(0.0f)
        imageResourceBuilder.setLevel(2)
        // Unconditional calls always enable; conditional ones need both the flag and visibility.
        if (!isConditional || (showIfVisible && visible)) {
            imageResourceBuilder.setEnabled(true)
        }
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }
}
