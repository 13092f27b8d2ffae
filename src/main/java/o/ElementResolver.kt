package o

fun resolveElement(element: Element): Element {
    var next: Frame = element.frame()
    // Climb until the parent frame has no root
    while (next.parent()?.root() != null) {
        if (next.parent()?.root()!!.isRootLike()) {
            next = next.parent()!!
        } else {
            next = next.parent()!!.root()!!
        }
    }
    // The loop stops at the first frame whose parent is missing or rootless.
    return next.owner().element()!!
}
