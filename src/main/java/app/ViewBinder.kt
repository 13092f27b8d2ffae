/*
 * Holds a layout resource, returns it as the resolved value, and on bind casts the target to its
 * typed view before setting that view's primary and secondary attributes.
 */
package app

import android.view.View

abstract class ViewBinder<TView : View>(
    layoutRes: Int,
    diffContentHost: String
) : BindingSpec(diffContentHost) {
    private val layoutRes: Int

    override fun resolveValue(): Int = layoutRes
    override fun bind(o: Any) {
        bindView(o as TView)
    }

    open fun bindView(view: TView) {
        ViewAttributes.setPrimary(view, layoutRes)
        ViewAttributes.setSecondary(view, secondaryValue())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewBinder<*>) return false
        // Equal binders must pass the superclass check and share layoutRes, which agrees with
        // hashCode mixing layoutRes into the superclass hash.
        return if (!super.equals(other)) false else layoutRes == other.layoutRes
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + layoutRes
    }

    init {
        this.layoutRes = layoutRes
    }
}
