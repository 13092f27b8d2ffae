/*
 * A zero-argument callback that launches a message modal with fixed sample texts through the
 * fragment's message modal launcher.
 */
package com.calmevan.dev.menu

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DevMenuFragment55(
    private val fragment: DevMenuFragment
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // According to its own body text, this modal opens over the dev menu without pausing it,
        // so the fragment's onResume is not called when it closes.
        fragment.getMessageModalLauncher().launch(
            "Message Modal Fragment",
            "Warning: This is launched on top of the DevMenu, not pausing the DevMenuFragment.Because of this, onResume of the DevMenuFragment won't be called which can lead to focus issues.",
            "Close Me",
            "(This is an optional footer text. Set footer string to null to hide)",
        )
    }
}
