/*
 * Wires three audio-mix buttons to a view model in both directions: a click becomes an
 * AudioSelection sent to `selectTrack`, and each list emitted by `getFilterVerticals` sets the
 * buttons' active states. `bindView` must run first with the dialog's view, since the three button
 * fields are resolved through `rootHolder` from that view. `onViewsBound` then attaches the
 * listeners and starts collecting the flow in a scope taken from the fragment's view lifecycle
 * owner. The view model is the only shared state, and the buttons reflect a selection only after
 * the view model emits it back.
 */
package o

import javax.inject.Provider as ValueProvider
import android.view.View
import androidx.fragment.app.Fragment
import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MultiChannelAudioSelectionDialogDelegate @InjectConstructor constructor(p0: ValueProvider<AudioViewModel>) : BaseDelegate() {
    /**
     * The provider is read once, so this delegate keeps one view model instance for its whole
     * life.
     */
    private val viewModel = p0.get()

    private val moreMusicButton: MultiChannelAudioButton by
        this.rootHolder.bindView(R.id.more_music_button, MultiChannelAudioButton::class)

    private val originalMixButton: MultiChannelAudioButton by this.rootHolder.bindView(
        R.id.original_mix_button,
        MultiChannelAudioButton::class
    )

    private val moreInstructorButton: MultiChannelAudioButton by
        this.rootHolder.bindView(R.id.more_instructor_button, MultiChannelAudioButton::class)

    /** The dialog's view, bound for as long as the dialog's view lives. */
    fun bindView(view: View, fragment: Fragment) {
        bind(app.RootViewFinder(view), fragment.viewLifecycleOwner)
    }

    override fun onViewsBound(owner: BoundViews, lifecycleOwner: LifecycleHost) {
        // All three buttons share the same listener logic, and `toSelection` tells them apart by
        // view id. The cast holds because the listener is only set on MultiChannelAudioButton
        // instances.
        listOf<MultiChannelAudioButton>(
            moreMusicButton,
            originalMixButton,
            moreInstructorButton
        ).forEach { button ->
            button.setOnClickListener(View.OnClickListener { view ->
                this.viewModel.selectTrack(this.toSelection(view as MultiChannelAudioButton))
            })
        }
        // Collection is launched in the scope `LifecycleScopes` gives for `lifecycleOwner`, which
        // is the view lifecycle passed from `bindView`.
        this.viewModel.getFilterVerticals()
            .onEach(::handleNewTrackSelected)
            .launchIn(LifecycleScopes.scopeOf(lifecycleOwner))
    }

    /**
     * Only the buttons named in the list change. Buttons absent from it keep their state, other
     * subtypes are ignored, and an empty list changes nothing. For example, `[MoreMusic(false),
     * OriginalMix(true)]` switches the music button off and the original-mix button on, and leaves
     * the instructor button alone.
     */
    fun handleNewTrackSelected(events: List<AudioSelection>) {
        val iterator = events.iterator()
        while (iterator.hasNext()) {
            val action = iterator.next()
            when (action) {
                is AudioSelection.MoreMusic -> moreMusicButton.setActive(action.isActive)
                is AudioSelection.OriginalMix -> originalMixButton.setActive(action.isActive)
                is AudioSelection.MoreInstructor -> moreInstructorButton.setActive(action.isActive)
                else -> {}
            }
        }
    }

    // Any button other than "more music" or "more instructor" selects the original mix.
    private fun toSelection(p0: MultiChannelAudioButton): AudioSelection {
        // Every selection sent on click carries `true`. A tap on `more_instructor_button` fails
        // this check and then yields `MoreInstructor(true)`.
        if (p0.getId() == R.id.more_music_button) {
            return AudioSelection.MoreMusic(true)
        }
        return if (p0.getId() == R.id.more_instructor_button) {
            AudioSelection.MoreInstructor(true)
        } else AudioSelection.OriginalMix(true)
    }
}
