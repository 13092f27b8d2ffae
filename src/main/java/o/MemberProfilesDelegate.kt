/*
 * Binds a member-profiles modal to its store. On view creation it sets up an Epoxy-backed list,
 * then collects store state for the given lifecycle: each emission updates the header count, hands
 * the state to the controller and writes the total back to the store. The controller calls back
 * into the add*Model methods to build rows, and into onMemberClicked when a row is tapped, which
 * forwards the selection to the store. On view destruction it releases the list and cancels any
 * pending model build.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.workoutoftheday.core.dto.CompletedParticipant
import dagger.Lazy as LazyValue
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MemberProfilesDelegate @Injectable constructor(
    store: LazyValue<MemberProfilesStore>,
    private val resources: ResourceProvider,
    private val modeProvider: Provider<ViewMode>
) : ViewDelegate() {

    /**
     * The lazy store is resolved once, when the delegate is constructed, rather than on first use.
     */
    private val store: MemberProfilesStore = store.get()
    private val contentRootView by views().bind(R.id.member_profiles_modal_root, ConstraintLayout::class)
    private val totalCompletedTextView by views().bind(R.id.member_profiles_title_textview, TextView::class)
    private val memberProfileRecyclerView by views().bind(R.id.member_profiles_recyclerview, EpoxyRecyclerView::class)
    /**
     * The close button is optional, so a layout without it gets no close handler.
     */
    private val closeButton: ImageView? by views().bindOptional(R.id.member_profiles_modal_close, ImageView::class)
    private val epoxyController:
            MemberProfilesEpoxyController = MemberProfilesEpoxyController(this)

    override fun onViewCreated(host: DelegateHost, lifecycle: DelegateLifecycle) {
        super.onViewCreated(host, lifecycle)
        memberProfileRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = epoxyController.adapter
        }

        store.observeState()
            .onEach {
                updateCompletedText(it.total)
                epoxyController.setData(it)
                store.updateTotal(it.total)
            }
            .launchIn(coroutineScopeOf(lifecycle))

        closeButton?.setOnClickListener {
            store.close()
        }
    }

    override fun onDestroyView() {
        releaseRecyclerView(memberProfileRecyclerView)
        epoxyController.cancelPendingModelBuild()
    }

    fun render(state: MemberProfilesUiState) {
        // Only the expanded mode follows the state; any other mode shows the root.
        when (modeProvider.get()) {
            is ViewMode.Expanded -> {
                applyVisibility(contentRootView, state.visibility)
            }
            else -> {
                applyVisibility(contentRootView, 0)
            }
        }
    }

    internal fun onMemberClicked(participant: CompletedParticipant) {
        store.selectProfile(
            participant.basicUserInfo.id,
            participant.basicUserInfo.isProfilePrivate ?: false
        )
    }

    internal fun addParticipantModel(
        controller: ModelReceiver,
        participant: CompletedParticipant,
        listener: View.OnClickListener
    ) {
        MemberProfileModel(participant, listener)
            .addTo(controller)
    }

    internal fun addPlusOtherModel(controller: ModelReceiver, totalOthers: Int) {
        // The count is passed twice: once to pick the plural form and once as the format argument.
        val text = resources.getQuantityString(R.plurals.member_profile_plus_other_members, totalOthers, totalOthers)
        MemberProfilePlusOtherModel(text)
            .addTo(controller)
    }

    internal fun addEmptyModel(controller: ModelReceiver) {
        EmptyMemberProfileModel()
            .addTo(controller)
    }

    private fun updateCompletedText(total: Int) {
        totalCompletedTextView.text = resources.getQuantityString(R.plurals.member_profile_header_number_completed, total, total)
    }
}
