package shared

import androidx.lifecycle.ViewModelProvider

/** Holds the factory of a Compose screen's view model (MemberScoreFragment hands it to its content). */
class ViewModelFactoryHolder(val factory: ViewModelProvider.Factory)
