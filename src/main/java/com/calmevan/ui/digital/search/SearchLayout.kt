package com.calmevan.ui.digital.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import o.R
import app.on
import app.withStyledAttributes

/**
 *
 * This view is setup on the XML files in which an [EditText] is defined along with the properties
 * defined by this class.
 *
 * [searchDelay] How much delay should be applied to the input text before we let the delegate know.
 *
 * [searchableTextLength]: The minimum amount of text required before typing starts triggering callbacks.
 *
 * [typeToSearch]: Whether we should listen to the input text and trigger a search operation.
 */

public open class SearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.SearchLayout
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), TextWatcher {

    public interface SearchLayoutListener {
        public fun onSearchTextChanged(
            searchLayout: SearchLayout,
            text: CharSequence
        )
    }

    /**
     * The delay when text changed updates will be triggered.
     */
    public var searchDelay: Int

    /**
     * The minimum number of characters required to trigger a search.
     */
    public var searchableTextLength: Int

    @Suppress("MemberVisibilityCanBePrivate")
    public var typeToSearch: Boolean

    private var actionIconEnabled: Boolean
    private var actionIcon: Drawable? = null
    /**
     * With width 0 and weight 1, the EditText container takes all space the icon does not.
     */
    private val editTextContainer: FrameLayout = FrameLayout(context).apply {
        // State such as focus is passed up from the EditText through this container to the layout.
        setAddStatesFromChildren(true)
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }
    private val iconContainer: FrameLayout = FrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }
    private val actionButton = LayoutInflater.from(context).inflate(
        R.layout.search_layout_end_icon,
        iconContainer,
        false
    ) as ImageButton
    private var editText: EditText? = null
    private var textWatcher: TextWatcher? = null
    private var searchLayoutListener: SearchLayoutListener? = null
    private val updateRunnable = Runnable { notifyListener() }

    /**
     * Property initializers above run before this block, so the containers and actionButton exist
     * when setUpViews runs. Defaults are set before reading styled attributes so that XML values
     * override them.
     */
    init {
        typeToSearch = true
        searchableTextLength = 3
        searchDelay = resources.getInteger(android.R.integer.config_mediumAnimTime)
        actionIconEnabled = true
        withStyledAttributes(attrs, R.styleable.SearchLayout) {
            typeToSearch = getBoolean(R.styleable.SearchLayout_type_to_search, typeToSearch)
            searchableTextLength =
                getInt(R.styleable.SearchLayout_searchable_text_length, searchableTextLength)
            searchDelay = getInt(R.styleable.SearchLayout_search_delay, searchDelay)
        }
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        setUpViews()
    }

    /**
     * The old icon animates out first. When the new icon is null, the out-animation's end callback
     * clears the image instead of animating one in.
     */
    public fun setActionIcon(icon: Drawable?) {
        if (actionIcon != icon) {
            actionIcon = icon
            animateIconOut {
                actionIcon?.let { animateIconIn(it) } ?: actionButton.setImageDrawable(null)
            }
        }
    }

    /**
     * With no EditText yet, the watcher is only stored. setEditText attaches it later.
     */
    public fun setTextWatcher(textWatcher: TextWatcher?) {
        if (this.textWatcher != textWatcher) {
            if (this.textWatcher != null) {
                editText?.removeTextChangedListener(this.textWatcher)
            }
            this.textWatcher = textWatcher
            if (this.textWatcher != null) {
                editText?.addTextChangedListener(this.textWatcher)
            }
        }
    }

    public fun setActionIconEnabled(enabled: Boolean) {
        actionIconEnabled = enabled
        actionButton.isEnabled = enabled
    }

    public fun setText(text: Editable?) {
        editText?.text = text
    }

    public fun getEditableText(): Editable? {
        return editText?.text
    }

    public fun setOnSearchLayoutListener(listener: SearchLayoutListener?) {
        this.searchLayoutListener = listener
    }

    public fun setActionIconResource(resId: Int) {
        setActionIcon(
            ResourcesCompat.getDrawable(
                resources,
                resId,
                context.theme
            )
        )
    }

    /**
     * Both this layout and the external watcher move to the new EditText together, so neither
     * keeps listening to the old one.
     */
    protected fun setEditText(editText: EditText?) {
        if (this.editText != editText) {
            this.editText?.let {
                it.removeTextChangedListener(this)
                textWatcher?.let { watcher -> it.removeTextChangedListener(watcher) }
            }
            this.editText = editText
            this.editText?.let {
                it.addTextChangedListener(this)
                textWatcher?.let { watcher -> it.addTextChangedListener(watcher) }
            }
        }
    }

    /**
     * Clear the text from the [EditText]
     */
    protected fun clearText() {
        // An already empty field is left alone, so no change callbacks fire.
        editText?.text?.let {
            if (it.isNotEmpty()) {
                it.clear()
            }
        }
    }

    override fun clearFocus() {
        super.clearFocus()
        editText?.clearFocus()
    }

    private fun notifyListener() {
        editText?.let {
            // The listener receives the live text, not a snapshot.
            searchLayoutListener?.onSearchTextChanged(this, it.text)
        }
    }

    private fun setUpViews() {
        // We are interested in states since we want to display some views according to the current
        // state of the EditText. We show text actions and animate them according to this state.
        setAddStatesFromChildren(true)
        iconContainer.addView(actionButton)
        actionButton.setImageResource(R.drawable.ic_action_search)
        // The action button always clears the text, whatever icon it shows.
        actionButton.setOnClickListener {
            clearText()
        }

        // In order for the [OnClickListener] to pick touch actions regardless of the width of the
        // [ImageButton] we need to have it wrapped in a full height [FrameLayout].
        addView(editTextContainer)
        addView(iconContainer)
    }

    private fun animateIconOut(onEnd: (() -> Unit)?) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.action_icon_out)
        // Without a follow-up action the icon is removed once it has animated out.
        animation.on(end = { onEnd?.invoke() ?: actionButton.setImageDrawable(null) })
        actionButton.startAnimation(animation)
    }

    private fun animateIconIn(icon: Drawable) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.action_icon_in)
        animation.on(start = { actionButton.setImageDrawable(icon) })
        actionButton.startAnimation(animation)
    }

    /**
     * Every addView overload ends here. An EditText goes into editTextContainer rather than this
     * layout, so it always sits before the icon and the given index is ignored. A second EditText
     * throws.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is EditText) {
            if (editText != null) {
                throw IllegalArgumentException("We already have an EditText, can only have one")
            }
            editTextContainer.addView(child, params)
            setEditText(child)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * When the XML supplied no EditText, one is created here. addView routes it into
     * editTextContainer and wires up the listeners.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Create the EditText if it does not exist.
        if (this.editText == null) {
            // in case an EditText has not been provided in the layout file we create one.
            val editText = EditText(context)
            editText.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            addView(editText)
        }
    }

    /**
     * The icon becomes "clear" when text is inserted at position 0 into a non-empty result, and
     * returns to "search" when a change starting at 0 removes text and leaves the field empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (start == 0) {
            if (before == 0) {
                if (s.isNullOrEmpty()) return
                setActionIconResource(R.drawable.ic_action_clear)
            } else if (before > 0) {
                if (s.isNullOrEmpty()) {
                    setActionIconResource(R.drawable.ic_action_search)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Debounce: each edit cancels the pending search and, once the text has at least
     * searchableTextLength characters, posts a new one after searchDelay ms. With the default of
     * 3, typing "a", "ab", "abc" posts only on "abc", and a fourth key within the delay replaces
     * that post. Deleting below the minimum cancels the pending search and posts none.
     */
    override fun afterTextChanged(s: Editable?) {
        // Remove pending callbacks so that no duplicate search is triggered.
        if (typeToSearch) {
            removeCallbacks(updateRunnable)
        }
        // We use this length to check whether we have enough text in the [editText] to trigger a
        // search query.
        val size = editText?.text?.length ?: 0

        // Check if we have enough text to trigger search operations.
        if (size >= searchableTextLength) {
            // Use a delay here to let any search text edit finish before initiating a search query.
            if (typeToSearch) {
                postDelayed(updateRunnable, searchDelay.toLong())
            }
        }
    }

    public companion object {
        public const val DEFAULT_FLAGS: Int = 8
    }
}
