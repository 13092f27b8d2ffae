/*
 * Shows a modal built from a title, a body and a dismiss label through the injected modal manager.
 * The modal is tagged with FullscreenVideoPlayerFragment's tag. showModal only schedules that work
 * through the activity's scope and then returns.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment

class ComposeModalsFragment @InjectedConstructor constructor(
    private val activity: FragmentActivity,
    private val modals: ModalManager
) {

    // Opaque branch counters used by showModal.
    private companion object {
        var flowToggle: Int = 1
        var flowCounter: Int = 0
        var modalCounter: Int = 0
        var modalToggle: Int = 1
    }

    fun showModal(
        title: String,
        body: String,
        dismissCtaText: String
    ) {
        // The modal is created and shown inside this block, so it appears whenever launchWhenReady
        // runs it, not during showModal itself.
        ScopeProvider.scopeOf(activity as ScopeOwner).launchWhenReady {
            modalCounter = (modalToggle + 29) % 128
            val step = modalToggle + 73
            modalCounter = step % 128
            if (step % 2 != 0) {
                GraphKeysSpeed.newModal(title, body, dismissCtaText)
                    .show(modals, FragmentTags.tagFor(FullscreenVideoPlayerFragment::class))
                throw NullPointerException()
            }
            GraphKeysSpeed.newModal(title, body, dismissCtaText)
                .show(modals, FragmentTags.tagFor(FullscreenVideoPlayerFragment::class))
        }
        val step = flowCounter + 51
        flowToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
