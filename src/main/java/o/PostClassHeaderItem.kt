/*
 * Layout item that builds a PostClassHeaderView and binds it with header data, a list of entries
 * and three no-argument callbacks. onCreateView delegates to createView, and onBind casts its
 * argument and delegates to bind, which runs the base binding before passing all five values to
 * the view. Every method steps counters in the companion object, shared across items, and all
 * except bindArgs throw on certain parities.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.postclass.summary.header.PostClassHeaderView

class PostClassHeaderItem(
    private val header: HeaderData,
    private val items: List<HeaderEntry>,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: () -> Unit
) : LayoutItem(R.layout.view_post_class_header) {
    override fun onCreateView(context: Context): View {
        counterB = (counterA + 3) % 128
        val view: View = createView(context)
        val i = counterB + 9
        counterA = i % 128
        if (i % 2 == 0) throw NullPointerException()
        return view
    }

    override fun onBind(o1: Any?) {
        counterA = (counterB + 89) % 128
        // Any argument other than a PostClassHeaderView fails this cast with ClassCastException.
        bind(o1 as PostClassHeaderView)
        val i = counterB + 121
        counterA = i % 128
        if (i % 2 == 0) throw NullPointerException()
    }

    override fun bindArgs(): Array<Any?> {
        val i2 = counterB + 83
        counterA = i2 % 128
        // An odd sum gives a two-element array holding header then items. An even sum gives a
        // three-element array holding items, then header, then a trailing null. For example,
        // counterB at 0 gives 83, which is odd, so the result is [header, items].
        return if (i2 % 2 != 0) {
            arrayOf<Any?>(header, items)
        } else {
            arrayOfNulls<Any>(3).also {
                it[1] = header
                it[0] = items
            }
        }
    }

    companion object {
        // Rolling counters; on some parities the methods throw.
        private var counterA = 1
        private var counterB = 0
    }

    fun createView(context: Context): PostClassHeaderView {
        val view = PostClassHeaderView(context)
        val i = counterB + 29
        counterA = i % 128
        if (i % 2 == 0) throw ArithmeticException("/ by zero")
        return view
    }

    fun bind(view: PostClassHeaderView) {
        counterB = (counterA + 81) % 128
        // The base binding runs before the view receives its data.
        super.onBind(view)
        view.bind(header, items, onFirst, onSecond, onThird)
        val i = counterB + 101
        counterA = i % 128
        if (i % 2 == 0) throw NullPointerException()
    }
}
