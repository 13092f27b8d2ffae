/*
 * Base for models that build their views in code. onCreateView calls the subclass's createView
 * with the parent's context, then sets layout params from layoutWidth and layoutHeight. Both
 * layout-resource paths throw.
 */
package o

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class ResourceViewModel<TView: View> : onEpoxyModelBound<TView> {
    /**
     * -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so by default views fill
     * the parent's width and wrap their content's height.
     */
    private val layoutWidthPx: Int = -1
    private val layoutHeightPx: Int = -2

    constructor(p0: Long) : super(p0)

    constructor(p0: String) : this(ModelIdHasher.hashString(p0))

    abstract fun createView(context: Context): TView

    override fun onCreateView(parent: ViewGroup): TView {
        val context = parent.getContext()
        val view = createView(context)
        view.setLayoutParams(ViewGroup.LayoutParams(layoutWidth, layoutHeight))
        return view
    }

    override fun getViewAt(position: Int): AbstractEpoxyModel<TView> = throw UnsupportedOperationException("Layout resources are unsupported. Views must be created with `buildView`")
    /**
     * The hash depends only on the runtime class, so all instances of one subclass return the same
     * value.
     */
    override fun modelHashCode(): Int = this::class.hashCode()
    override fun layoutRes(): Int = throw UnsupportedOperationException("Layout resources are unsupported. Views must be created with `buildView`")

    /**
     * Subclasses override these getters to change the size that onCreateView applies.
     */
    protected open val layoutWidth: Int
        get() = layoutWidthPx

    protected open val layoutHeight: Int
        get() = layoutHeightPx
}
