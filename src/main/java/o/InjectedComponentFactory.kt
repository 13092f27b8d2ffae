/*
 * Supplies two component types through provider-backed factories and hooks TextViews for inline
 * markup. Each factory's get() asks its provider for the dependency on every call and wraps it in
 * a new component. TextViewInterceptor.attach walks a ViewGroup tree, sets the stored hierarchy
 * listener on each group and gives every TextView a Watcher, kept in a view tag. On each text
 * change the Watcher strips `[~...~]` segments and records the keys and text variants as tags. It
 * then runs the markup or plain-text handler, which sets click forwarding and one of the
 * interceptor's two long-click listeners.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Provider

/**
 * Provides [InjectedComponent] instances built from the injected [ComponentDependency].
 */
class InjectedComponentFactory(private val provider: Provider<ComponentDependency>) : InstanceFactory<Any> {

    /**
     * Returns the same component as provide(), typed as Any to satisfy InstanceFactory.
     */
    override fun get(): Any {
        return provide()
    }

    fun provide(): InjectedComponent {
        return newInstance(provider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<ComponentDependency>): InjectedComponentFactory {
            return InjectedComponentFactory(provider)
        }

        @JvmStatic
        fun newInstance(dependency: ComponentDependency): InjectedComponent {
            return InjectedComponent(dependency)
        }
    }
}

/**
 * Hooks the TextViews of a view hierarchy and strips `[~...~]` markup from their text.
 */
class TextViewInterceptor {
    private var markupLongClickListener: View.OnLongClickListener? = null
    /**
     * Handed to every Watcher; when true, key prefixes are written in front of the stripped text.
     */
    private var prefixKeys: Boolean = false
    /**
     * Set on each walked ViewGroup so that children added later are hooked as well.
     */
    private var cancelListener: TextHierarchyListener? = null
    private var plainLongClickListener: View.OnLongClickListener? = null

    /**
     * Only a ViewGroup root is walked; a TextView passed in directly is left unhooked.
     */
    fun attach(root: View) {
        if (root is ViewGroup) {
            interceptGroup(root)
        }
    }

    private fun interceptGroup(group: ViewGroup) {
        group.setOnHierarchyChangeListener(cancelListener)
        val childCount = group.childCount
        // The do-while needs this guard so that an empty group reads no child.
        if (childCount > 0) {
            var index = 0
            do {
                val view = group.getChildAt(index)
                interceptView(view)
            } while (++index < childCount)
        }
    }

    private fun interceptView(view: View) {
        if (view is TextView) {
            interceptTextView(view)
        } else if (view is ViewGroup) {
            interceptGroup(view)
        }
    }

    /**
     * The Watcher registers itself with the TextView. The tag keeps it so TextHierarchyListener
     * can remove it later.
     */
    private fun interceptTextView(textView: TextView) {
        val cancelClickHandler = StoryCancelClickHandler(textView, this)
        val storyShareClickHandler = StoryShareClickHandler(textView, this)
        val watcher = Watcher(textView, cancelClickHandler, storyShareClickHandler, prefixKeys)
        textView.setTag(R.id.interceptor_textview_listener_tag, watcher)
    }

    private class Watcher(
        @JvmField val textView: TextView,
        @JvmField val onMarkup: () -> Unit,
        @JvmField val onPlainText: () -> Unit,
        @JvmField val prefixKeys: Boolean
    ) : TextWatcher {

        init {
            val text: CharSequence? = textView.text
            if (text != null) {
                val editable: Editable = Editable.Factory().newEditable(text)
                parseMarkup(editable)
            }
            // Added after the first parse, so the setText inside that parse does not re-enter
            // afterTextChanged.
            textView.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable) {
            parseMarkup(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Removes every `[~...~]` segment from [editable] and stores the segments, the original text
         * and the text without markup as tags on the TextView.
         */
        fun parseMarkup(editable: Editable) {
            val unmodifiedText = editable.toString()
            // This tag holds the string stored by the last markup parse; identical text returns
            // early.
            val currentText = textView.getTag(R.id.interceptor_textview_string) as String?
            // The text was already processed by this watcher.
            if (currentText != null && currentText == editable.toString()) {
                return
            }
            // Without a marker, the key and string tags are cleared, the raw text is stored and
            // the plain-text handler runs.
            if (!unmodifiedText.contains("[~")) {
                textView.setTag(R.id.interceptor_textview_key, null)
                textView.setTag(R.id.interceptor_textview_string, null)
                textView.setTag(R.id.interceptor_unmodified_text, unmodifiedText)
                onPlainText()
                return
            }
            val keys = ArrayList<String>()
            val prefixes = ArrayList<String>()
            while (editable.indexOf("[~") > -1) {
                // Each pass removes the first segment. For "Hi [~a|b~] there": start is 3, end is
                // 8, the key is "a|b" and the prefix is "a". End then becomes 11, and delete(3,
                // 11) leaves "Hi there".
                val start = editable.indexOf("[~")
                var end = editable.indexOf("~]")
                val key = editable.substring(start + 2 until end).trimEnd()
                val parts = key.split("|")
                // Only a key with exactly one bar yields a prefix, but the whole key is stored
                // either way.
                if (parts.size == 2) {
                    prefixes.add(parts[0])
                }
                keys.add(key)
                // Skip the closing marker and the character after it.
                end += 3
                // The minOf clamp covers a closing marker at the very end of the text, where end +
                // 3 exceeds the length by one.
                editable.delete(start, minOf(end, editable.length))
            }
            val textWithoutMarkup = editable.toString()
            var result: Editable = editable
            if (prefixes.isNotEmpty()) {
                if (prefixKeys) {
                    // Prefixes a and c give "a,c|". Editable.insert changes editable itself, so
                    // the text set on the TextView carries the prefix too.
                    result = editable.insert(0, prefixes.joinToString(",") + "|")
                }
            }
            // For the keys "a|b" and "k", this gives "a|b#k".
            val joinedKeys = keys.joinToString("#")
            textView.setText(editable)
            textView.setTag(R.id.interceptor_textview_key, joinedKeys)
            textView.setTag(R.id.interceptor_textview_string, result.toString())
            textView.setTag(R.id.interceptor_unmodified_text, unmodifiedText)
            // Captured before any prefix is inserted, so this value never carries the prefix.
            textView.setTag(R.id.interceptor_just_text_without_markup, textWithoutMarkup)
            onMarkup()
        }
    }

    companion object {
        /**
         * These static accessors let the click handlers and TextHierarchyListener reach the
         * interceptor's private members.
         */
        @JvmStatic
        fun getPlainLongClickListener(interceptor: TextViewInterceptor): View.OnLongClickListener? {
            return interceptor.plainLongClickListener
        }

        @JvmStatic
        fun getMarkupLongClickListener(interceptor: TextViewInterceptor): View.OnLongClickListener? {
            return interceptor.markupLongClickListener
        }

        @JvmStatic
        fun interceptChild(interceptor: TextViewInterceptor, view: View) {
            interceptor.interceptView(view)
        }
    }
}

/**
 * Provides [ModuleComponent] instances built from the injected [ModuleDependency].
 */
class ModuleComponentFactory(private val provider: Provider<ModuleDependency>) : InstanceFactory<Any> {

    override fun get(): Any {
        return provide()
    }

    fun provide(): ModuleComponent {
        return newInstance(provider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<ModuleDependency>): ModuleComponentFactory {
            return ModuleComponentFactory(provider)
        }

        @JvmStatic
        fun newInstance(module: ModuleDependency): ModuleComponent {
            return ModuleComponent(module)
        }
    }
}
