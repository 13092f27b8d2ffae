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

        // spanEnd is left out, so two options that differ only in spanEnd are equal.
        return spanStart == other.spanStart
    }

    override fun hashCode(): Int {
        // Only spanStart is mixed in, matching equals, so equal options get equal hashes.
        return super.hashCode() * 31 + spanStart
    }
}
