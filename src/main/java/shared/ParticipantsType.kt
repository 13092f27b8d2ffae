package shared

/** Whose participation in a challenge the participants screen lists: the member's friends'. */
enum class ParticipantsType {
    FRIENDS
}
