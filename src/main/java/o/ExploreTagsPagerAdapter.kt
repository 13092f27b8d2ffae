/*
 * Pager adapter that builds one ExploreTagsFragment per entry in pages, from that page's tag id,
 * and uses the tag title as the page title. Fragments returned by cancelAll are kept in a
 * SparseArray keyed by position and removed when values(container, position, obj) runs for that
 * position.
 */
package o

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsFragment

class ExploreTagsPagerAdapter(fragmentManager: setClassName) : setDrawingOrder(fragmentManager, 1) {
    private val fragments = SparseArray<Fragment>()

    var pages: List<ExploreTagPage> = emptyList()
        set(value) {
            field = value
        }

    override fun valueOf(): Int = pages.size

    override fun valueOf(position: Int): Fragment = ExploreTagsFragment.newInstance(pages[position].tag().id())

    override fun values(position: Int): CharSequence = pages[position].tag().title()

    override fun values(container: ViewGroup, position: Int, obj: Any) {
        super.values(container, position, obj)
        fragments.remove(position)
    }

    override fun cancelAll(container: ViewGroup, position: Int): Any {
        val fragment = super.cancelAll(container, position) as Fragment
        fragments.put(position, fragment)
        return fragment
    }

    /**
     * Ignores the state and class loader passed in, so nothing is restored here.
     */
    override fun values(state: Parcelable?, loader: ClassLoader?) {
    }
}
