/*
 * A view component that shows a URL line and a code line for entering a login code by hand. The
 * two TextViews are bound through delegates keyed by resource ids and read with the property
 * handles in the companion. setTexts fills both views: the code goes in as given, and the URL line
 * is built by formatUrl from the value stored by setPageIndex. Call setPageIndex before setTexts,
 * because while pageIndex is still -1 the URL line gets empty text. Colors start from gray
 * resources and can be changed with setUrlColor and setTextColor.
 */
package o

import android.text.SpannableStringBuilder
import android.widget.TextView
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CodeEntryHintView @InjectableConstructor constructor(private val host: ViewHost) : BaseViewComponent() {
    /**
     * Delegate that finds the URL TextView by its resource id; propertyRefs[0] is the property
     * handle passed when it is read.
     */
    private val urlTextViewDelegate: ReadOnlyProperty<Any, TextView> = delegatedViewFinder.bindView(
        RemoteLoginResources.id.remote_login_enter_code_manually_url_textview,
        TextView::class)
    private val codeTextViewDelegate: ReadOnlyProperty<Any, TextView> = delegatedViewFinder.bindView(
        RemoteLoginResources.id.remote_login_enter_code_manually_code_textview,
        TextView::class)
    private val urlTextView: TextView
        get() {
            val i = 2 % 2
            val i1 = pinnerCounter + 19
            purchaseCounter = i1 % 128
            return if (i1 % 2 == 0) {
                // Both branches read the same delegate, so the view returned does not depend on
                // the counter's parity.
                urlTextViewDelegate.getValue(this, propertyRefs[0])
            } else {
                urlTextViewDelegate.getValue(this, propertyRefs[0])
            }
        }
    @JvmName(name = "getCodeTextView")
    private fun getCodeTextView(): TextView {
        val i = 2 % 2
        val i1 = pinnerCounter + 123
        purchaseCounter = i1 % 128
        return if (i1 % 2 == 0) {
            codeTextViewDelegate.getValue(this, propertyRefs[1])
        } else {
            codeTextViewDelegate.getValue(this, propertyRefs[1])
        }
    }
    /**
     * The initial colors are resolved through the host, which must also be a ResourceHost, or the
     * cast fails during construction.
     */
    private var urlColor: Int = (host as ResourceHost).resolveColor(ColorResources.color.gray_2)
    private var textColor: Int = (host as ResourceHost).resolveColor(ColorResources.color.gray_5)
    /**
     * -1 means no page has been set yet; formatUrl then returns an empty builder.
     */
    private var pageIndex: Int = -1
    /**
     * After the base binding step, applies the current textColor to the URL view; the code view's
     * color is left unchanged.
     */
    override fun onViewsBound(state: BoundViewScope) {
        val i = 2 % 2
        val i1 = purchaseCounter + 73
        pinnerCounter = i1 % 128
        super.onViewsBound(state)
        urlTextView.setTextColor(textColor)
        val i3 = purchaseCounter + 45
        pinnerCounter = i3 % 128
    }

    fun setTexts(url: String, code: String) {
        val i = 2 % 2
        val i1 = pinnerCounter + 125
        purchaseCounter = i1 % 128
        if (i1 % 2 != 0) {
            urlTextView.text = formatUrl(url)
            getCodeTextView().text = code
            val i2 = pinnerCounter + 23
            purchaseCounter = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return
        }
        urlTextView.text = formatUrl(url)
        getCodeTextView().text = code
        throw NullPointerException()
    }

    /**
     * Example: with pageIndex 3 and url "x", dispatch receives the host, 3 and a one-element array
     * holding "x". The String it returns is wrapped in a builder, and SpanUtils.colorSubstring
     * applies urlColor to the url text within it.
     */
    private fun formatUrl(url: String): SpannableStringBuilder {
        val i = 2 % 2
        val i1 = purchaseCounter + 59
        pinnerCounter = i1 % 128
        val resId = pageIndex
        if (resId == -1) {
            return SpannableStringBuilder()
        }
        val text = ResourceHost.dispatch(arrayOf<Any?>(host, resId, arrayOf<Any?>(url)), 1461423449, -1461423443, resId) as String
        val builder = SpannableStringBuilder(text)
        SpanUtils.colorSubstring(builder, urlColor, url)
        val i4 = pinnerCounter + 21
        purchaseCounter = i4 % 128
        if (i4 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return builder
    }

    fun setUrlColor(color: Int) {
        // Goes through the companion dispatch, which only stores the color. The displayed URL line
        // keeps its old color until formatUrl runs again on the next setTexts.
        dispatch(arrayOf<Any?>(this, color), 1758055957, -1758055957, color)
    }

    /**
     * Unlike setUrlColor, this sets the URL view's color at once as well as storing it for
     * onViewsBound.
     */
    fun setTextColor(color: Int) {
        val i = 2 % 2
        val i1 = pinnerCounter + 3
        purchaseCounter = i1 % 128
        textColor = color
        urlTextView.setTextColor(textColor)
        val i3 = pinnerCounter + 125
        purchaseCounter = i3 % 128
        if (i3 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
    }

    /**
     * Only stores the index; the URL line on screen is not rebuilt until setTexts is called again.
     */
    fun setPageIndex(index: Int) {
        val i = 2 % 2
        val i1 = purchaseCounter + 65
        pinnerCounter = i1 % 128
        if (i1 % 2 == 0) {
            pageIndex = index
        } else {
            pageIndex = index
            val i2 = 6 / 0
        }
    }

    companion object {
        private var purchaseCounter = 1
        /**
         * Property handles for the two bound views, in the order urlTextView then codeTextView,
         * matching the indices the getters use.
         */
        private val propertyRefs: Array<KProperty<*>> = arrayOf(
            Reflection.property1(PropertyReference1Impl(CodeEntryHintView::class.java, "urlTextView", "getUrlTextView()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(CodeEntryHintView::class.java, "codeTextView", "getCodeTextView()Landroid/widget/TextView;", 0))
        )
        private var pinnerCounter = 0

        init {
            val i = purchaseCounter + 115
            pinnerCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? = applyUrlColor(args)

        private fun applyUrlColor(args: Array<Any?>): Any? {
            // args[0] must be the target view and args[1] a Number, which is narrowed to Int
            // before it is stored as the URL color.
            val codeEntryHintView = args[0] as CodeEntryHintView
            val parseInt = (args[1] as Number).toInt()
            val i = 2 % 2
            val i1 = purchaseCounter + 97
            pinnerCounter = i1 % 128
            val i2 = i1 % 2
            codeEntryHintView.urlColor = parseInt
            if (i2 != 0) {
                val i3 = 13 / 0
            }
            return null
        }
    }
}
