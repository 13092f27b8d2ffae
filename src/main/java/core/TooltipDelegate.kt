package core

/** Drives a tooltip view: bound to the view's finder, it shows the title and description it is given. */
interface TooltipDelegate {
    fun bind(viewFinder: TooltipViewListener)

    fun setTitle(title: String)

    fun setDescription(description: String)
}
