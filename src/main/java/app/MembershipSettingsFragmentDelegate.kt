/*
 * Binds the membership settings toolbar to its view model. Once the view exists, title resource
 * IDs from the view model's header flow are collected on the owner's lifecycle scope and shown on
 * the toolbar, and navigation taps are reported back to the view model. The delegate also
 * registers itself as a lifecycle observer of that owner and passes each lifecycle event to a
 * static helper on AnimationInformation. It unregisters in onDestroyView.
 */
package app

import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.AbstractMessageBuilderParent
import o.AnimationInformation
import o.checkOffset
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import o.BoundViews
import androidx.lifecycle.LifecycleOwner

class MembershipSettingsFragmentDelegate @Inject constructor(
    viewModelProvider: checkOffset<MembershipSettingsFragmentViewModel>
) : FragmentDelegate(),
    AbstractMessageBuilderParent {
    /**
     * Resolved once at construction, so every callback below shares the same view model instance.
     */
    private val viewModel: MembershipSettingsFragmentViewModel = viewModelProvider.get()

    private val toolbar by rootHolder.bindView<MaterialToolbar>(
        R.id.membership_settings_toolbar,
        MaterialToolbar::class
    )

    override fun onViewCreated(views: BoundViews, lifecycleOwner: LifecycleOwner) {
        // Show the header title resource emitted by the view model
        viewModel.headerFlow()
            .onEach { titleResId ->
                titleResId?.let {
                    // Reached only for non-null emissions; a null leaves the current title
                    // unchanged.
                    toolbar.setTitle(titleResId)
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        toolbar.setNavigationOnClickListener { view -> reflectIdentityHash(this, view) }

        // Adding an observer replays the events up to the owner's current state, so onCreate and
        // the later callbacks still fire.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroyView(lifecycleOwner: LifecycleOwner) {
        super.onDestroyView(lifecycleOwner)
        // Removed after the base teardown so no further lifecycle events reach this delegate.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        AnimationInformation.BuiltInFictitiousFunctionClassFactory(this, owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AnimationInformation.ProtoBufTypeBuilder(this, owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        AnimationInformation.accessgetALLcp(this, owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        AnimationInformation.findIgnoreUnknownProperties(this, owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        AnimationInformation.setIconSize(this, owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        AnimationInformation.ChannelKtcollect1(this, owner)
    }

    fun reflectIdentityHashOfThis() {
        val identityHash = java.lang.System::class.java.getMethod("identityHashCode", java.lang.Object::class.java).invoke(null, this)
        viewModel.onNavigationClick()
    }

    private fun reflectIdentityHash(inp: MembershipSettingsFragmentDelegate, view: View) {
        val identityHash = java.lang.System::class.java.getMethod("identityHashCode", java.lang.Object::class.java).invoke(null, inp)
        inp.viewModel.onNavigationClick()
    }
}
