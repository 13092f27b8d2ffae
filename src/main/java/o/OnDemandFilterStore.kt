package o

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The on-demand library's selected filters, one for the app (MainActivityModule gives it as the
 * "on_demand" one): each filter's slug with its selected values. The browse-category link
 * (BrowseCategoryLinkHandler) sets them, the browse navigator (app.DefaultBrowseNavigator) sets the
 * browse category among them, and the classes page (app.ClassesDelegate) asks for its classes with
 * them, again whenever they change. (o/FilterStore.kt, kept out, is another version's filter store.)
 */
@Singleton
class FilterStore @Inject constructor() {
    val selectedFilters = MutableStateFlow<Map<String, List<String>>>(emptyMap())

    companion object {
        /** The key of the browse category among the filters, as the archived rides service takes it. */
        const val BROWSE_CATEGORY = "browse_category"
    }
}
