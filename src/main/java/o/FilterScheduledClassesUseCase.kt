package o

import com.raltabex.dto.BrowseCategory

/** Builds the schedule's category filter state from the loaded categories and the selected slug. */
interface FilterScheduledClassesUseCase {
    fun filter(categories: List<BrowseCategory>, selectedSlug: String?): CategoryFilterState
}
