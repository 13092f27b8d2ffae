/*
 * A zero-argument callback that shows a message modal through the fragment's modal manager, using
 * fixed sample strings.
 */
package com.calmevan.dev.menu

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DevMenuFragment51(
    private val fragment: DevMenuFragment
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // Arguments are positional: title, body, button label, then footer; the footer text itself
        // says passing null for it hides the footer.
        fragment.getModalManager().showMessageModal(
            "Message title",
            "This is the message modal body text. Multiline text can go here and get rendered as expected. Or so we hope.",
            "Close Me",
            "(This is an optional footer text. Set footer string to null to hide)",
        )
    }
}
