/*
 * Defines a fixed set of tab sections, each pairing an icon resource, a title resource and a
 * Converters value. A FragmentSection also carries a function that creates the tab's fragment,
 * which here is one of the provider singletons. An IndexedSection has no such function. The
 * companion builds each section once and returns shared instances. firstSections holds only the
 * portal section, and allSections holds portal, programs and collections in that order. The
 * schedule section is reachable only through thirdSection.
 */
package o

import androidx.fragment.app.Fragment

sealed class ViewSection(open val iconRes: Int, open val titleRes: Int, open val converters: Converters) {

    companion object {
        fun firstSections(): List<FragmentSection> = firstList

        fun allSections(): List<FragmentSection> = allList

        fun thirdSection(): IndexedSection = indexedSection

        // The sections are created before the lists that hold them
        private val portalSection = FragmentSection(
            PortalFragmentProvider,
            R.drawable.icon_classes,
            R.string.browse_classes_tab_classes,
            Converters.Default()
        )
        private val programsSection = FragmentSection(
            ProgramsFragmentProvider,
            R.drawable.icon_programs,
            R.string.browse_classes_tab_programs,
            Converters.Programs
        )
        private val collectionsSection = FragmentSection(
            CollectionsFragmentProvider,
            R.drawable.icon_collections,
            R.string.browse_classes_tab_collections,
            Converters.Collections()
        )
        private val indexedSection = IndexedSection(
            R.drawable.icon_schedule,
            R.string.browse_classes_tab_schedule,
            Converters.Schedule()
        )
        /**
         * Companion initializers run top to bottom, so moving these lists above the sections would
         * fill them with null.
         */
        private val firstList = listOf(portalSection)
        private val allList = listOf(portalSection, programsSection, collectionsSection)
    }

    data class FragmentSection(val provider: () -> Fragment, override val iconRes: Int, override val titleRes: Int, override val converters: Converters) : ViewSection(iconRes, titleRes, converters)

    data class IndexedSection(override val iconRes: Int, override val titleRes: Int, override val converters: Converters) : ViewSection(iconRes, titleRes, converters)
}
