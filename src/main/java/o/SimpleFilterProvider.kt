/*
 * PageFactory.create builds a page-count provider and rejects negative counts with
 * IllegalArgumentException. A count of zero is allowed.
 */
package o

interface SimpleFilterProvider {
    fun measure(i: Int, i2: Int, f: Float, i3: Int, i4: Int): Int

    companion object PageFactory {
        fun create(pages: Int): SimpleFilterProvider {
            if (pages >= 0) {
                return PageCountFilterProvider(pages)
            }
            throw IllegalArgumentException(("pages should be greater than or equal to 0. You have used " + pages + ".").toString())
        }
    }
}
