package app

import com.calmevan.featured.digital.view.QuickFilterRow

abstract class QuickFilterRowOption(name: String, private val spanStart: Int, private val spanEnd: Int, callback: () -> Unit) : QuickFilterOption<QuickFilterRow>(name, callback) {
    fun valueFor(target: QuickFilterRow): Int = target.values(spanStart, spanEnd)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is QuickFilterRowOption) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        // Both span bounds take part, so options that differ in spanStart or spanEnd are not equal.
        return spanStart == other.spanStart && spanEnd == other.spanEnd
    }

    override fun hashCode(): Int {
        // Both span bounds are mixed in, matching equals, so equal options get equal hashes.
        return (super.hashCode() * 31 + spanStart) * 31 + spanEnd
    }
}
