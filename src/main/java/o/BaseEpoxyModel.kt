package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState

/**
 * Base of the project's Epoxy models (also named ViewItemModel, BaseItemModel, LayoutItemModel,
 * ItemEpoxyModel by typealiases beside their callers). A model is keyed by its id (a String, Long
 * or Int) and gets its view either from a layout (getDefaultLayout or one of the layout members)
 * or built in code (createView and the members it falls back to). Two models are equal when
 * Epoxy's fields and the arrays their subclass returns from the content members are equal.
 * Every hook is open with a neutral default, because each subclass overrides its own few of them.
 */
abstract class BaseEpoxyModel<T> : EpoxyModel<T> {

    constructor(id: String) : super() {
        id(id)
    }

    constructor(id: Long) : super(id)

    constructor(id: Int) : this(id.toLong())

    /** A model whose views are [width] pixels wide (the rows that lay out several per screen). */
    constructor(width: Int, id: String) : this(id) {
        widthPx = width
    }

    /** A model that calls [onView] each time its view becomes visible (for impression tracking). */
    constructor(id: String, onView: (() -> Unit)?) : this(id) {
        this.onView = onView
    }

    private var widthPx: Int = ViewGroup.LayoutParams.MATCH_PARENT
    private var onView: (() -> Unit)? = null

    /** The layout of layout-based models; 0 (or less) means the view is built in code. */
    override fun getDefaultLayout(): Int =
        listOf(getLayoutId(), getLayoutRes(), layoutRes(), getLayoutResId(), defaultLayout(), layoutId())
            .firstOrNull { it != 0 } ?: 0

    protected open fun getLayoutId(): Int = 0
    protected open fun getLayoutRes(): Int = 0
    protected open fun layoutRes(): Int = 0
    protected open fun getLayoutResId(): Int = 0
    protected open fun defaultLayout(): Int = 0
    protected open fun layoutId(): Int = 0

    /**
     * A subclass may name its view type (viewTypeId); else layout-based models use the layout and
     * code-built models share one view type per class, which Epoxy assigns for 0.
     */
    override fun getViewType(): Int = viewTypeId().takeIf { it != 0 } ?: if (getLayout() > 0) getLayout() else 0

    protected open fun viewTypeId(): Int = 0

    override fun buildView(parent: ViewGroup): View {
        if (getLayout() > 0) {
            return super.buildView(parent)
        }
        val view = buildView(parent.context)
        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(layoutWidth, layoutHeight)
        }
        return view
    }

    /** -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT; the width may be given in pixels. */
    protected open val layoutWidth: Int
        get() = widthPx
    protected open val layoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun buildView(context: Context): View = createView(context)
    open fun createView(context: Context): View = createCard(context)
    open fun createCard(context: Context): View = createItem(context)
    open fun createItem(context: Context): View =
        throw UnsupportedOperationException("no layout and no view built in code by " + this::class.java.name)

    override fun bind(view: T & Any) {
        bindView(view)
        bindObject(view)
        bindItem(view)
        bindCard(view)
    }

    override fun unbind(view: T & Any) {
        unbindView(view)
        unbindCard(view)
        clearClick(view)
    }

    open fun bindView(view: T) {}
    open fun bindItem(view: T) {}
    open fun bindObject(view: T) {}
    open fun bindCard(view: T) {}
    open fun unbindView(view: T) {}
    open fun unbindCard(view: T) {}
    open fun clearClick(view: T) {}

    override fun onVisibilityStateChanged(visibilityState: Int, view: T & Any) {
        super.onVisibilityStateChanged(visibilityState, view)
        if (visibilityState == VisibilityState.VISIBLE) {
            onView?.invoke()
        }
        onVisibilityChanged(visibilityState, view)
    }

    open fun onVisibilityChanged(state: Int, view: T) {}

    /** The values that decide whether two models show the same content. */
    protected open fun equalityFields(): Array<out Any?> = emptyArray()
    protected open fun equalityValues(): Array<out Any?> = emptyArray()
    protected open fun equalityKeys(): Array<out Any?> = emptyArray()
    protected open fun modelKeys(): Array<out Any?> = emptyArray()
    protected open fun contents(): Array<out Any?> = emptyArray()
    protected open fun getArgs(): Array<out Any?> = emptyArray()
    protected open fun modelArgs(): Array<out Any?> = emptyArray()
    protected open fun getStateValues(): Array<out Any?> = emptyArray()
    protected open fun diffFields(): Array<out Any?> = emptyArray()
    protected open fun diffContents(): Array<out Any?> = emptyArray()
    protected open fun contentValues(): Array<out Any?> = emptyArray()
    protected open fun modelContents(): Array<out Any?> = emptyArray()
    protected open fun getHashInputs(): Array<out Any?> = emptyArray()
    protected open fun getHead(): Array<out Any?> = emptyArray()
    protected open fun identityKeys(): Array<out Any?> = emptyArray()
    protected open fun headerstrings(): Array<out Any?> = emptyArray()
    protected open fun contentArgs(): Array<out Any?> = emptyArray()
    protected open fun bindingObjects(): Array<out Any?> = emptyArray()
    protected open fun fetchValues(): Array<out Any?> = emptyArray()
    protected open fun friendsArrays(): Array<out Any?> = emptyArray()
    protected open fun getItems(): Array<out Any?> = emptyArray()
    protected open val ids: Array<out Any?> = emptyArray()
    protected open val state: Array<out Any?> = emptyArray()
    protected open val arguments: Array<out Any?> = emptyArray()
    protected open val modelData: Array<out Any?> = emptyArray()
    protected open val modelProperties: Array<out Any?> = emptyArray()
    protected open val models: Array<out Any?> = emptyArray()
    protected open val diffValues: Array<out Any?> = emptyArray()
    protected open val diffData: Array<out Any?> = emptyArray()
    protected open val properties: Array<out Any?> = emptyArray()
    protected open val diffKeys: Array<out Any?> = emptyArray()
    protected open val descriptors: Array<out Any?> = emptyArray()
    protected open val contentParts: Array<out Any?> = emptyArray()

    /** Numbers a subclass adds to its content (an id, a rank, a code). */
    protected open fun modelId(): Int = 0
    protected open fun rankValue(): Int = 0
    protected open fun itemCode(): Int = 0
    protected open fun viewId(): Int = 0
    protected open fun getPosition(): Int = 0

    private fun contentArrays(): Array<Any?> = arrayOf(
        equalityFields(), equalityValues(), equalityKeys(), modelKeys(), contents(), getArgs(),
        modelArgs(), getStateValues(), diffFields(), diffContents(), contentValues(), modelContents(), getHashInputs(),
        getHead(), diffKeys, descriptors, contentParts, identityKeys(), headerstrings(), contentArgs(), bindingObjects(),
        fetchValues(), friendsArrays(), getItems(), ids,
        state, arguments, modelData, modelProperties, models, diffValues, diffData, properties,
        modelId(), rankValue(), itemCode(), viewId(), getPosition(),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseEpoxyModel<*> || !super.equals(other)) return false
        return contentArrays().contentDeepEquals(other.contentArrays())
    }

    override fun hashCode(): Int = 31 * super.hashCode() + contentArrays().contentDeepHashCode()
}
