/*
 * Pager adapter over a fixed list of page specs that builds every title and fragment once, at
 * construction, keeping them index-aligned; positions outside the list throw
 * IndexOutOfBoundsException.
 */
package o

import androidx.fragment.app.Fragment

internal class FragmentPagesAdapter(
  fragmentManager: FragmentManagerHandle,
  @JvmField val pageSpecs: List<FragmentPageSpec>,
) : BaseFragmentPagerAdapter(fragmentManager, 1) {

  private val titles = pageSpecs.map { it.title }
  private val fragments = pageSpecs.map { it.fragmentFactory() }

  override fun pageTitle(position: Int): CharSequence = titleAt(position)

  override fun pageCount() = fragments.size

  override fun pageAt(position: Int): Fragment = fragments[position]

  fun titleAt(position: Int): String = titles[position]
}
