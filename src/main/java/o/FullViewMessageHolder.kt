/*
 * Wraps a DefaultWebViewContent that is passed through EphemeralEventKeys.of and then cached, and
 * exposes its state through companion functions. Every companion function works on one shared
 * instance and reaches the content through webViewContent(), which casts the cached description's
 * content to WebViewContent.
 */
package o

class FullViewMessageHolder : Description {
    private val inner: Description

    init {
        val description = EphemeralEventKeys.of(DefaultWebViewContent())
        inner = EphemeralEventKeys.cached(description)
    }

    companion object {
        private val instance = FullViewMessageHolder()

        @JvmStatic
        fun isCancelable(): Boolean = instance.webViewContent().isCancelable()

        @JvmStatic
        fun isDismissed(): Boolean = instance.webViewContent().isDismissed()

        /**
         * Returns true every time, whatever the content's dismiss() does.
         */
        @JvmStatic
        fun dismiss(): Boolean {
            instance.webViewContent().dismiss()
            return true
        }

        @JvmStatic
        fun isRemoved(): Boolean = instance.webViewContent().isRemoved()

        @JvmStatic
        fun isShowing(): Boolean = instance.webViewContent().content()
    }

    override fun content(): Any {
        return webViewContent()
    }

    fun webViewContent(): WebViewContent = inner.content() as WebViewContent
}
