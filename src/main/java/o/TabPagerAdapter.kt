/*
 * Pager adapter that shows one tab per PagerTab. init builds the titles and fragments lists in
 * page order, so each fragmentProvider runs once at construction, and index i in both lists
 * belongs to pages[i]. The overrides return a title, the count and a fragment by index, reading
 * only those lists, so an out-of-range index fails in the list lookup.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

public class TabPagerAdapter(
    host: FragmentManager,
    public val pages: List<PagerTab>
) : setDoubleTapToZoomEnabled(host, 1) {
    private val titles: List<String>
    private val fragments: List<Fragment>
    /**
     * counterB starts odd and counterC starts even. Every write to counterC adds an odd number to
     * counterB, every write to counterB adds an odd number to counterC, and % 128 keeps parity. So
     * counterB stays odd and counterC stays even, and the branches that test for an odd i are not
     * taken. Example, first page in init: 1 + 83 = 84 goes to counterC, then counterB = 84 + 3 =
     * 87.
     */
    private companion object {
        private var counterB: Int = 1
        private var counterC: Int = 0
    }

    public override fun BuiltInFictitiousFunctionClassFactory(index: Int): CharSequence {
        val i2 = counterC + 125
        counterB = i2 % 128
        val i3 = i2 % 2
        // The title comes from titleAt, so both share the same lookup and bounds.
        val sequence: CharSequence = titleAt(index)
        val i4 = counterC + 19
        counterB = i4 % 128
        val i5 = i4 % 2
        return sequence
    }

    public override fun findIgnoreUnknownProperties(): Int {
        val i1 = counterB + 9
        counterC = i1 % 128
        val size: Int
        if (i1 % 2 != 0) {
            size = this.fragments.size
            val failing = 73 / 0
        } else {
            size = this.fragments.size
        }
        val i2 = counterB + 69
        counterC = i2 % 128
        val i3 = i2 % 2
        return size
    }

    public override fun accessgetALLcp(index: Int): Fragment {
        val i1 = counterB + 31
        counterC = i1 % 128
        if (i1 % 2 != 0) {
            val fragment = this.fragments[index]
            throw NullPointerException()
        }
        return this.fragments[index]
    }

    public fun titleAt(index: Int): String {
        val i1 = counterB + 103
        counterC = i1 % 128
        val str: String
        if (i1 % 2 != 0) {
            str = this.titles[index]
            val failing = 41 / 0
        } else {
            str = this.titles[index]
        }
        val i2 = counterB + 53
        counterC = i2 % 128
        if (i2 % 2 != 0) {
            val failing = 89 / 0
        }
        return str
    }

    init {
        this.titles = pages.map {
            val i = counterB + 93
            counterC = i % 128
            val title = it.title
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            title
        }
        this.fragments = pages.map {
            val i = counterB + 83
            counterC = i % 128
            val fragment = it.fragmentProvider.invoke()
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val i1 = counterC + 3
            counterB = i1 % 128
            val i2 = i1 % 2
            fragment
        }
    }
}
