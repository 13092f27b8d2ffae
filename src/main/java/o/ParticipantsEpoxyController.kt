/*
 * Turns each LoadedValue into Epoxy models. Loading and error states each add one card through the
 * delegate. A success state also writes the header text, join visibility and background image onto
 * the delegate's views. It then adds one item per member and collects the positions that need a
 * divider, which it hands back to the delegate for the list decoration.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

/**
 * Builds the friend participants list.
 */
class ParticipantsEpoxyController(
    private val sync: FriendParticipantsDelegate
) : TypedEpoxyController<LoadedValue<Participants, out Throwable>>() {

    override fun buildModels(data: LoadedValue<Participants, out Throwable>) {
        when (data) {
            is LoadedValue.Loading -> {
                sync.showLoadingView(this@ParticipantsEpoxyController)
            }
            is LoadedValue.Error -> {
                sync.showErrorView(this@ParticipantsEpoxyController)
            }
            is LoadedValue.Success -> {
                val participants = data.value
                with(sync) {
                    titleLabel.text = participants.title()
                    subtitleLabel.text = participants.subtitle()
                    // The join controls are shown only while the user has not yet joined.
                    joinChallengeGroup.setVisible(participants.hasJoined().not())
                    joinedAnimationView.setBackgroundImageUri(participants.backgroundImageUri())
                }
                val participantIds = mutableListOf<Int>()
                participants.members().forEachIndexed { index, participant ->
                    FriendParticipantItemHolder(participant).addTo(this@ParticipantsEpoxyController)

                    // a divider needs the previous item and the current one
                    if (participant.hasDivider()) {
                        // Index 0 adds only 0, since it has no previous item. Adjacent dividers
                        // repeat a position: dividers at 1 and 2 give [0, 1, 1, 2].
                        index
                            .takeIf { it > 0 }
                            ?.let { participantIds.add(it.dec()) }
                        participantIds.add(index)
                    }
                }
                sync.setupDividers(participantIds)
            }
        }
    }
}
