/*
 * Pager adapter that shows one ExploreTagsFragment per Retrofit entry. The count is the list size,
 * each page's fragment and title come from the entry at that position, and instantiated fragments
 * are tracked by position in a SparseArray until they are destroyed. setIconSize(list) swaps the
 * backing list that all these methods read, and the superclass receives the fragment manager and
 * the value 1.
 */
package o

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.calmevan.tags.platform.digital.common.explore.ExploreTagsFragment
import androidx.fragment.app.FragmentManager

class LocationProviderNativeLocationProviderPeerCleaner constructor(
    fragmentManager: FragmentManager
) : setDoubleTapToZoomEnabled(fragmentManager, 1) {

    companion object {
        private var accessgetALLcp: Int = 1
        private var setIconSize: Int = 0
    }

    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only the pages currently
     * instantiated, keyed by position.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()
    /**
     * Starts empty, so the count is 0 until setIconSize supplies a list.
     */
    private var retrofits: List<Retrofit> = emptyList()

    override fun findIgnoreUnknownProperties(): Int {
        val i = 2 % 2
        val step = setIconSize + 43
        accessgetALLcp = step % 128
        if (step % 2 == 0) {
            retrofits.size
            throw NullPointerException()
        }
        return retrofits.size
    }

    /**
     * Builds a new fragment on every call from the entry's nested accessgetALLcp() value. A
     * position outside the list throws IndexOutOfBoundsException from List.get.
     */
    override fun accessgetALLcp(position: Int): Fragment {
        val i = 2 % 2
        val step: Int = setIconSize + 19
        accessgetALLcp = step % 128
        val fragment: Fragment
        if (step % 2 == 0) {
            fragment = ExploreTagsFragment.ProtoBufTypeBuilder.setIconSize(retrofits.get(position).accessgetALLcp().accessgetALLcp())
            val i2 = 38 / 0
        } else {
            fragment = ExploreTagsFragment.ProtoBufTypeBuilder.setIconSize(retrofits.get(position).accessgetALLcp().accessgetALLcp())
        }
        val step2: Int = accessgetALLcp + 65
        setIconSize = step2 % 128
        val i3 = step2 % 2
        return fragment
    }
    override fun BuiltInFictitiousFunctionClassFactory(position: Int): CharSequence {
        val i = 2 % 2
        val step = setIconSize + 35
        accessgetALLcp = step % 128
        val i2 = step % 2
        // The title comes from the same entry's accessgetALLcp().ProtoBufTypeBuilder(), and a
        // value that is not a CharSequence fails the cast.
        val title = (retrofits.get(position).accessgetALLcp().ProtoBufTypeBuilder() as CharSequence)
        val step2 = accessgetALLcp + 29
        setIconSize = step2 % 128
        if (step2 % 2 != 0) {
            throw NullPointerException()
        }
        return title
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val i = 2 % 2
        val step: Int = setIconSize + 3
        accessgetALLcp = step % 128
        if (step % 2 == 0) {
            super.destroyItem(container, position, item)
            fragments.remove(position)
            val i2 = 74 / 0
        } else {
            super.destroyItem(container, position, item)
            fragments.remove(position)
        }
        val step2: Int = setIconSize + 61
        accessgetALLcp = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val i = 2 % 2
        val step = accessgetALLcp + 43
        setIconSize = step % 128
        val i2 = step % 2
        // The cast assumes the base class returns a Fragment for every position.
        val item = super.instantiateItem(container, position)
        val fragment = item as Fragment
        fragments.put(position, fragment)
        val step2: Int = setIconSize + 7
        accessgetALLcp = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
        return fragment
    }

    /**
     * Does not call super, so the state and loader passed in are not applied by this adapter.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        val i = 2 % 2
        val step: Int = accessgetALLcp + 119
        setIconSize = step % 128
        if (step % 2 != 0) {
            val i2 = 72 / 0
        }
    }

    /**
     * Stores the given list reference, so later count, fragment and title calls read the new list.
     */
    fun setIconSize(list: List<Retrofit>) {
        val i = 2 % 2
        val step: Int = setIconSize + 57
        accessgetALLcp = step % 128
        val i2 = step % 2
        this.retrofits = list
        if (i2 == 0) {
            val i3 = 76 / 0
        }
    }
}
