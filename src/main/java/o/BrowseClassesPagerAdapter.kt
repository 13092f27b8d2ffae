package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The browse classes screen's pages (BrowseClassesFragment), kept as its child fragments: a page per
 * section ([ViewSection.FragmentSection]) with its title, whose fragment is made when the pager first shows it.
 * [behavior] is the pager's lifecycle rule for its pages (BrowseClassesPresenter.buildTransition).
 */
class BrowseClassesPagerAdapter(fragmentManager: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fragmentManager, behavior) {

    private var sections: List<ViewSection.FragmentSection> = emptyList()
    private var titles: List<CharSequence> = emptyList()

    fun submitSections(newSections: List<ViewSection.FragmentSection>, newTitles: List<CharSequence>) {
        sections = newSections
        titles = newTitles
        notifyDataSetChanged()
    }

    override fun getCount(): Int = sections.size

    override fun getItem(position: Int): Fragment = sections[position].provider()

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
