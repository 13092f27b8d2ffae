/*
 * Holds an ordered list of child nodes and draws them inside a saved canvas state. Before drawing,
 * it applies a lazily rebuilt transform matrix and, when path items are set, a clip path built
 * from them. Setters mark the matrix or items dirty and call invalidateLayout, and draw rebuilds
 * whatever is dirty before anything else. Alongside drawing, the group tracks whether its
 * children's styles share one timestamp: handleChild feeds each child's styles, or a nested
 * group's timestamp, into isValid and commonTimestamp, and the onChanged listener installed on
 * every added child repeats that check on each change.
 */
package app

/**
 * A group of vector nodes drawn with a shared transform and an optional clip path.
 */
class VectorGroup : VectorNode() {

    /**
     * Installed on each added child. It rechecks that child against the shared timestamp before
     * forwarding the change to this group's own listener, so changes travel up through nested
     * groups.
     */
    private val onChanged: (VectorNode) -> Unit = { node ->
        handleChild(node)
        invalidateListener?.invoke(node)
    }
    private val children = mutableListOf<VectorNode>()

    /**
     * Only FixedStyle carries a timestamp. A null style is ignored, and any other style kind
     * invalidates the group.
     */
    private fun handleStyle(e: Style?) {
        if (!isValid) return
        when (e) {
            is FixedStyle -> handleTimestamp(e.timestamp)
            null -> {}
            else -> markInvalid()
        }
    }

    fun setItems(list: List<PathCommand>) {
        items = list
        // Setting this flag defers the path rebuild to the next draw.
        itemsDirty = true
        invalidateLayout()
    }

    private fun hasItems(): Boolean {
        return items.isNotEmpty()
    }


    private fun updateItems() {
        if (hasItems()) {
            // Reuses the existing clip path object when there is one, so a rebuild only refills
            // it. With no items the old path stays in place, but draw skips it.
            val holder = clipPath ?: PathFactory.newPath().also {
                clipPath = it
            }
            PathCommands.toPath(items, holder)
        }
    }

    /**
     * Keeps the first set timestamp as the common one, and any later timestamp that
     * VectorSupport.sameTimestamp rejects invalidates the group. For example, children with A,
     * Unset, A keep A, while A followed by a rejected B leaves the group invalid with Unset.
     */
    private fun handleTimestamp(l: Long) {
        // Once invalid, the group stays invalid, because nothing here sets isValid back to true.
        if (!isValid) return
        if (l == Timestamps.Unset) {
            return
        }
        when (commonTimestamp) {
            Timestamps.Unset -> {
                commonTimestamp = l
            }
            else -> {
                if (!VectorSupport.sameTimestamp(commonTimestamp, l)) {
                    markInvalid()
                }
            }
        }
    }

    private fun handleChild(node: VectorNode) {
        when (node) {
            is ShapeNode -> {
                handleStyle(node.primaryStyle)
                handleStyle(node.secondaryStyle)
            }
            is VectorGroup -> {
                // A nested group contributes only its common timestamp, and only while both groups
                // are still valid.
                if (node.isValid && isValid) {
                    handleTimestamp(node.commonTimestamp)
                } else {
                    markInvalid()
                }
            }
        }
    }

    private fun markInvalid() {
        isValid = false
        commonTimestamp = Timestamps.Unset
    }

    public fun addChild(index: Int, node: VectorNode) {
        // An index inside the list replaces that child, and any larger index appends, so the
        // requested position is not kept. The replaced child's earlier effect on validity and the
        // timestamp remains.
        if (index < childCount()) {
            children[index] = node
        } else {
            children.add(node)
        }

        handleChild(node)
        // The listener is set after the check, so this group also reacts to later changes of the
        // node.
        node.invalidateListener = onChanged
        invalidateLayout()
    }

    override fun draw(scope: DrawingScope) {
        if (matrixDirty) {
            rebuildMatrix()
            matrixDirty = false
        }
        if(itemsDirty) {
            updateItems()
            itemsDirty = false
        }
        val context = scope.context
        val timestamp = context.timestamp
        // Children are drawn between this save and the restore below. The context timestamp read
        // before is written back afterwards, so changes the children make to it do not outlast
        // this group.
        context.canvas.save()
        val transform = context.transform

        groupMatrix?.let{
            transform.transform(it)
        }
        clipPath.let {
            if (hasItems() && it != null) transform.clip(it)
        }

        children.forEach {
            it.draw(scope)
        }

        context.canvas.restore()

        context.timestamp = timestamp
    }

    fun childCount(): Int {
        return children.size
    }

    override fun toString(): String {
        val s = StringBuilder()
        s.append("VGroup: ").append(name)
        for (node in children) {
            s.append("\t").append(node.toString()).append("\n")
        }
        return s.toString()
    }

    private fun rebuildMatrix() {
        // Reuses the matrix after a reset. It translates by translation plus pivot, rotates and
        // scales about that point, then moves the pivot back. For example, with pivot (10,0) and
        // scale 2, local (10,0) stays at (10,0) and (11,0) maps to (12,0).
        val matrix = groupMatrix?.also { it.reset() } ?: TransformMatrix().also {
            groupMatrix = it
        }
        matrix.translate(translationX + pivotX, translationY + pivotY)
        matrix.rotate(rotation)
        matrix.scale(scaleX, scaleY, 1.0f)
        matrix.translate(-pivotX, -pivotY)
    }

    public var name: String = ""
        set(value) {
            field = value
            invalidateLayout()
        }
    /**
     * Starts true, and only markInvalid changes it, always to false.
     */
    public var isValid: Boolean = true
        private set
    public var commonTimestamp: Long = Timestamps.Unset
        private set
    public var rotation: Float = 0f
        set(value) {
            field = value
            matrixDirty = true
            invalidateLayout()
        }
    public var pivotX: Float = 0f
        set(value) {
            field = value
            matrixDirty = true
            invalidateLayout()
        }
    public var pivotY = 0f
        set(value) {
            field = value
            matrixDirty = true
            invalidateLayout()
        }
    public var scaleX: Float = 1.0f
        set(value) {
            field = value
            matrixDirty = true
            invalidateLayout()
        }
    public var scaleY: Float = 1.0f
        set(value) {
            field = value
            matrixDirty = true
            invalidateLayout()
        }
    public var translationX: Float = 0f
        set(value) {
            field = value
            matrixDirty = true
            invalidateLayout()
        }
    public var translationY: Float = 0f
        set(value) {
            field = value
            matrixDirty = true
            invalidateLayout()
        }
    override var invalidateListener: ((VectorNode) -> Unit)? = null

    private var groupMatrix: TransformMatrix? = null

    /**
     * Starts true so the first draw builds the matrix.
     */
    private var matrixDirty: Boolean = true

    private var items: List<PathCommand> = VectorSupport.emptyItems()
    private var clipPath: GraphicsPath? = null
    /**
     * Starts true so the first draw turns any set items into the clip path.
     */
    private var itemsDirty = true
}
