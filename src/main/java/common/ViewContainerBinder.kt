package common

/**
 * A view's delegate that binds itself to the views of its container (the item views hand it their
 * own hierarchy, e.g. FreeExperienceModalModuleItem).
 */
interface ViewContainerBinder {
    fun bind(container: SimpleViewContainer)
}
