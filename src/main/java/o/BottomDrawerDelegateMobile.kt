/*
 * Drives a bottom drawer on mobile: it binds the title, subtitle, done button and avatar views,
 * fills them through setContent, and links D-pad focus each time a state is bound. The done button
 * keeps its last label, so setCancelVisible can swap it in for the cancel button when the sharing
 * feature gate is on. A nested Dagger factory builds a DrawerDelegateBuilder from provided
 * dependencies.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import javax.inject.Provider

internal class BottomDrawerDelegateMobile @Inject constructor(
    delegate: DrawerDependencies,
    private val cancelGate: ShareCallbacks,
) : DrawerControllerBase(delegate) {
    private val title: TextView by viewBinder().bind(R.id.bottom_drawer_title, TextView::class)
    private val subtitle: TextView by viewBinder().bind(R.id.bottom_drawer_subtitle, TextView::class)
    private val doneButton: Button by viewBinder().bind(R.id.bottom_drawer_done_button, Button::class)
    private val avatarImageView: SimpleDraweeView by viewBinder().bind(R.id.bottom_drawer_avatar_image, SimpleDraweeView::class)

    /**
     * The presenter is built on first access, from the bound avatar view.
     */
    private val presenter by lazy {
        avatarImageView.createPresenter()
    }

    override fun onBind(state: DrawerState) {
        super.onBind(state)
        // Focus links are reapplied after the base class has handled each new state.
        linkFocusIds()
    }

    fun setContent(
        h: String,
        content: String,
        wuid: String?,
    ) {
        title.text = h
        subtitle.text = content
        // A null wuid hides the avatar and clears the presenter, so an earlier image is not left
        // behind.
        if (wuid != null) {
            avatarImageView.show()
            presenter.load(wuid)
        } else {
            avatarImageView.hide()
            presenter.clear()
        }
    }

    // Chains D-pad focus between the top view and the cancel button.
    private fun linkFocusIds() {
        topView().nextFocusDownId = cancelButton().id
        cancelButton().setNextFocusIds(topView().focusId())
    }

    /**
     * Keeps the most recent label passed to setDoneButton, starting as R.string.done, so
     * setCancelVisible can reapply it.
     */
    private var doneText: Int = R.string.done

    override fun setDoneButton(
        s: Int,
        onClick: () -> Unit,
    ) {
        super.setDoneButton(s, onClick)
        doneText = s
        doneButton.setText(s)
        doneButton.setOnClickListener { onClick() }
    }

    override fun setCancelVisible(cancel: Boolean) {
        super.setCancelVisible(cancel)
        // When the feature is enabled, the cancel button is replaced by a "done" button.
        if (cancelGate.isEnabled(SharingFeature.description)) {
            cancelButton().hide()
            doneButton.setText(doneText)
            doneButton.show()
        }
    }

    internal class BuilderFactory(private val sc: Provider<DrawerDependencies>) : dagger.internal.Factory<Any> {
        /**
         * Dagger calls this through Factory<Any>, so the builder is returned typed as Any.
         */
        override fun get(): Any = provide()

        /**
         * Each call asks the provider for dependencies and creates a new builder.
         */
        fun provide(): DrawerDelegateBuilder = newInstance(sc.get())

        companion object {
            @JvmStatic
            fun create(sc: Provider<DrawerDependencies>): BuilderFactory = BuilderFactory(sc)

            @JvmStatic
            fun newInstance(dependencies: DrawerDependencies): DrawerDelegateBuilder =
                DrawerDelegateBuilder(dependencies)
        }
    }
}
