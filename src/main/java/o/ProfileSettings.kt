/*
 * Exposes the user's image URLs and the current distance units from settings as flows that the UI
 * can observe.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import com.raltabex.common.international.Units
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class ProfileSettings @InjectedConstructor constructor(
    private val userSession: UserRepository,
    private val profileFeature: SettingsRepository
) : BaseViewModel() {

    /**
     * Cold flow: each new collector starts its own collection of userFlow through ImageUrlFlow.
     */
    val imageUrls: Flow<String> = ImageUrlFlow(userSession.userFlow())

    /**
     * Distance units from the settings, Imperial until the first settings arrive.
     */
    val units: StateFlow<Units> = UnitsFlow(profileFeature.settingsFlow().filterNotNull())
        .distinctUntilChanged()
        .toStateFlow(modelScope(this), Units.Imperial)
}
