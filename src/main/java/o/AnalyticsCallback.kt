/*
 * Binds a clickable language filter row. After its views are bound it shows the language settings
 * label. Each tap passes the stored selection to the controller and then runs the optional
 * callback.
 */
package o

import app.ResourceProvider as StringProvider
import android.widget.TextView
import java.lang.reflect.InvocationTargetException

class AnalyticsCallback @Injectable constructor(
    private val controller: OnPointAnnotationDragListener,
    private val messageHeaderText: StringProvider,
) : BaseViewDelegate() {

    private val textView by delegatedViewFinder.bindView(FilterRes.id.class_languages, TextView::class)

    private var onClickCallback: (() -> Unit)? = null

    /**
     * Starts at the default option and is replaced by selectLanguage. The click listener reads it
     * at tap time, so a later selection applies to later taps without rebinding.
     */
    private var languageSelection: LanguageSelection = LanguageSelection.Option.Default

    private fun getTextView2(): TextView =
        textView

    override fun onViewsBound(item: BoundViews) {
        setLabel(messageHeaderText.getString(FilterRes.string.language_settings))
        root.setOnClickListener {
            controller.onLanguageFilterClicked(languageSelection)
            // Runs after the controller call, and only if set.
            onClickCallback?.invoke()
        }
    }

    private fun setLabel(language: String) {
        getTextView2().text = language
    }

    fun selectLanguage(level: LanguageSelection) {
        languageSelection = level
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun setOnClickCallback(callback: (() -> Unit)?) {
        onClickCallback = callback
    }
}
