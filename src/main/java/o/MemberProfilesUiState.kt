package o

/** The member profiles sheet's root visibility (a View visibility constant) in the expanded mode. */
data class MemberProfilesUiState(val visibility: Int)
