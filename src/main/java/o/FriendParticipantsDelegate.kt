/*
 * Binds the friend participants screen's views and connects them to one
 * ChallengeParticipantsController. onViewCreated sets up a vertical list backed by a
 * ParticipantsEpoxyController and collects three controller flows in the lifecycle owner's scope.
 * Each emitted state goes to the Epoxy controller, which calls back into this delegate to add
 * loading or error cards, fill the header views and rebuild dividers. Loading flags drive the join
 * button, and each joined event plays the completion animation. onDestroyView detaches the list
 * and cancels any queued model build.
 */
package o

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.ui.common.actioncompleted.ActionCompletedView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import javax.inject.Inject

class FriendParticipantsDelegate @Inject constructor(
    participants: ThrottlingProducer<ChallengeParticipantsController>,
    private val resources: ResourceProvider
) : FragmentDelegate() {

    private val toolbar: Toolbar by viewBinder().bind(R.id.fragment_friend_participants_toolbar, Toolbar::class)
    internal val titleLabel: TextView by viewBinder().bind(R.id.fragment_friend_participants_title, TextView::class)
    internal val subtitleLabel: TextView by viewBinder().bind(R.id.fragment_friend_participants_subtitle, TextView::class)
    private val recycler: RecyclerView by viewBinder().bind(R.id.fragment_friend_participants_recycler, RecyclerView::class)
    private val joinButton: Button by viewBinder().bind(R.id.fragment_friend_participants_join, Button::class)
    internal val joinChallengeGroup: Group by viewBinder().bind(R.id.fragment_friend_participants_join_challenge_group, Group::class)
    internal val joinedAnimationView: ActionCompletedView by viewBinder().bind(R.id.fragment_friend_participants_action_view, ActionCompletedView::class)

    /**
     * Obtained once at construction, so the flows, join, retry and close all go through this same
     * instance.
     */
    private val participantsController: ChallengeParticipantsController = participants.get()
    private val itemSpacing = resources.dimension(UiR.dimen.xSmall_8dp)
    private val itemDividerSpacing = resources.dimension(UiR.dimen.xTiny_1dp)
    /**
     * Holds a reference back to this delegate and reads its internal views and helper methods
     * while building models.
     */
    private val adapter = ParticipantsEpoxyController(this)

    override fun onViewCreated(view: ViewHierarchy, androidView: LifecycleOwner) {
        super.onViewCreated(view, androidView)
        with(recycler) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@FriendParticipantsDelegate.adapter.adapter
        }
        toolbar.setNavigationOnClickListener { close() }
        // Collection runs in the lifecycle owner's scope, so it is cancelled when that lifecycle
        // is destroyed rather than outliving the views.
        participantsController.state()
            .onEach(::setData)
            .launchIn(androidView.lifecycleScope)
        participantsController.loading()
            .onEach(joinButton::setLoading)
            .launchIn(androidView.lifecycleScope)
        participantsController.joined()
            .onEach { joinedAnimationView.playAnimation() }
            .launchIn(androidView.lifecycleScope)
    }

    fun close() {
        participantsController.close()
    }

    fun setData(participants: LoadedValue<Participants, out Throwable>) {
        adapter.setData(participants)
        // Reassigned on every emission, including loading and error, so the button calls join
        // whatever state is shown.
        joinButton.setOnClickListener { participantsController.join() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recycler.release()
        // A build still queued would otherwise call back into this delegate and write to views
        // that have just been torn down.
        adapter.cancelPendingModelBuild()
    }

    internal fun showLoadingView(collector: EpoxyController) {
        loadingModel().addTo(collector)
    }

    internal fun showErrorView(collector: EpoxyController) {
        val errorCard = ErrorCardModel("errorCard",
        title = CommonR.string.something_went_wrong,
        description = CommonR.string.try_again,
        onClick = { participantsController.retry() }
        )
        errorCard.addTo(collector)
    }

    /**
     * Receives adapter positions that should be marked; for members where only index 2 has a
     * divider, the list is [1, 2].
     */
    internal fun setupDividers(participantIds: List<Int>) {
        val itemDecoration = ParticipantDividerDecoration(
            resources.drawable(UiR.drawable.list_item_divider, rootView().context),
            itemSpacing,
            itemDividerSpacing,
            true,
            participantIds
        )

        // Clearing first stops each success state from stacking another decoration on top of the
        // earlier ones.
        recycler.removeItemDecorations()
        recycler.addItemDecoration(itemDecoration)
    }
}
