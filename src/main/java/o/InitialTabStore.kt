package o

import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The browse classes navigator's (BrowseClassesNavigatorFragment) requests to go back to its first tab, by the
 * source that asked for it; [TabRules] says which sources may. Each navigator gets its own store (as its
 * provider, FacebookSDKJSInterface$Companion, makes one per get); nothing in this source asks yet, so it holds none.
 */
class InitialTabStore @Inject constructor() {
    private val requests = MutableStateFlow<NavigationSource?>(null)

    fun observe(): Flow<NavigationSource?> = requests
}
