/*
 * Wraps a node and answers coordinate queries through its root, which is read again from the node
 * on every access. Positions are packed Long pairs that are shifted by offsetFromRoot before being
 * handed to the root. The main conversion finds where another wrapper's point lies relative to
 * this node. It first looks for a delegate the two roots share, and if there is none it adds each
 * root's own position.
 */
package o

import kotlin.math.roundToInt

/**
 * Holds no state besides node, so every result comes from the node or its root at the time of the
 * call.
 */
class CoordinatesWrapper(private val node: getSafeInsetRight) : loadFont {
    override fun `INotificationSideChannel$Default`(): Long {
        return `ViewCompat$Api31Impl`.values(node.getInterfaceDescriptor(), node.l_())
    }

    val root: request
        get() = node.writeTypedObject()

    override fun cancelAll(): startActivity? {
        // check throws IllegalStateException with this message when not attached, and each ?. step
        // returns null as soon as a link in the chain is missing.
        check(asInterface()) { "LayoutCoordinate operations are only valid when isAttached is true" }
        return root.AudioAttributesCompatParcelizer().`MediaBrowserCompat$CallbackHandler`()
            .`MediaBrowserCompat$Api21Impl`()?.`_access$100`()?.IconCompatParcelizer()
    }

    override fun asInterface() = root.asInterface()

    /**
     * Recomputed on every read: it combines the root delegate's two positions, each asked for with
     * the same PainterElement.valueOf.valueOf() constant.
     */
    private val offsetFromRoot: Long
        get() = run {
            val rootDelegate = IconCompat.valueOf(node)
            PainterElement.cancel(
                INotificationSideChannel(rootDelegate.IconCompatParcelizer(), PainterElement.valueOf.valueOf()), root.INotificationSideChannel(
                    rootDelegate.writeTypedObject(), PainterElement.valueOf.valueOf()
                )
            )
        }

    /**
     * The argument is first combined with offsetFromRoot through PainterElement.cancelAll, so the
     * root receives a value in its own frame rather than this node's.
     */
    override fun cancel(loadFlags: Long): Long {
        return root.cancel(
            PainterElement.cancelAll(
                loadFlags,
                offsetFromRoot
            )
        )
    }

    override fun valueOf(x: Long): Long {
        return root.valueOf(PainterElement.cancelAll(x, offsetFromRoot))
    }

    override fun INotificationSideChannel(sourceCoordinates: startActivity, offset: Long): Long {
        if (sourceCoordinates is CoordinatesWrapper) {
            val wrapper: CoordinatesWrapper = sourceCoordinates
            // Calls onConnected on the other wrapper's root before the shared-delegate lookup that
            // follows depends on it.
            wrapper.node.writeTypedObject().onConnected()
            val commonDelegate = root.cancelAll(wrapper.node.writeTypedObject()).`_access$100`()

            return if (commonDelegate != null) {
                val otherPosition = wrapper.node
                    .values(commonDelegate)
                // Both components of the float offset are rounded to ints, for example (3.4, 5.6)
                // becomes (3, 6).
                val roundedOffset = `ViewCompat$FocusRealDirection`.values(
                    PainterElement.`INotificationSideChannel$Stub`(offset).roundToInt(),
                    PainterElement.`INotificationSideChannel$Default`(offset).roundToInt()
                )

                val sourcePosition = `ViewCompat$FocusRealDirection`.values(
                    `ViewCompat$FocusDirection`.values(otherPosition) + `ViewCompat$FocusDirection`.values(roundedOffset),
                    `ViewCompat$FocusDirection`.notify(otherPosition) + `ViewCompat$FocusDirection`.notify(roundedOffset)
                )

                val thisPosition = node.values(commonDelegate)

                // Example: the other node at (10, 20) under the shared delegate, plus the rounded
                // offset (3, 6), gives (13, 26). With this node at (4, 4), the difference is (9,
                // 22).
                val difference = `ViewCompat$FocusRealDirection`.values(
                    `ViewCompat$FocusDirection`.values(sourcePosition) - `ViewCompat$FocusDirection`.values(thisPosition),
                    `ViewCompat$FocusDirection`.notify(sourcePosition) - `ViewCompat$FocusDirection`.notify(thisPosition)
                )

                `FocusOwnerImpl$modifier$1`.valueOf(
                    `ViewCompat$FocusDirection`.values(difference),
                    `ViewCompat$FocusDirection`.notify(difference)
                )
            } else {
                // With no shared delegate, each side's position is taken relative to its own root,
                // and that root's getExtras() position is added before the two are subtracted.
                val otherRoot = IconCompat.valueOf(wrapper.node)

                val otherPosition = wrapper.node
                    .values(otherRoot)
                val otherRootPosition = otherRoot.getExtras()

                val otherOffset = `ViewCompat$FocusRealDirection`.values(
                    `ViewCompat$FocusDirection`.values(otherPosition) + `ViewCompat$FocusDirection`.values(otherRootPosition),
                    `ViewCompat$FocusDirection`.notify(otherPosition) + `ViewCompat$FocusDirection`.notify(otherRootPosition)
                )

                val roundedOffset = `ViewCompat$FocusRealDirection`.values(
                    PainterElement.`INotificationSideChannel$Stub`(offset).roundToInt(),
                    PainterElement.`INotificationSideChannel$Default`(offset).roundToInt()
                )

                val sourceOffset = `ViewCompat$FocusRealDirection`.values(
                    `ViewCompat$FocusDirection`.values(otherOffset) + `ViewCompat$FocusDirection`.values(roundedOffset),
                    `ViewCompat$FocusDirection`.notify(otherOffset) + `ViewCompat$FocusDirection`.notify(roundedOffset)
                )

                val thisPosition = node.values(IconCompat.valueOf(node))
                val thisRootPosition = IconCompat.valueOf(node).getExtras()

                val thisOffset = `ViewCompat$FocusRealDirection`.values(
                    `ViewCompat$FocusDirection`.values(thisPosition) + `ViewCompat$FocusDirection`.values(thisRootPosition),
                    `ViewCompat$FocusDirection`.notify(thisPosition) + `ViewCompat$FocusDirection`.notify(thisRootPosition)
                )

                val difference = `ViewCompat$FocusRealDirection`.values(
                    `ViewCompat$FocusDirection`.values(sourceOffset) - `ViewCompat$FocusDirection`.values(thisOffset),
                    `ViewCompat$FocusDirection`.notify(sourceOffset) - `ViewCompat$FocusDirection`.notify(thisOffset)
                )

                // The !! throws NullPointerException if either root has no value from
                // MediaBrowserCompat$Api21Impl().
                val layoutCoordinates: request =
                    IconCompat.valueOf(node).writeTypedObject()
                        .`MediaBrowserCompat$Api21Impl`()!!

                val layoutCoordinates2: request =
                    otherRoot.writeTypedObject().`MediaBrowserCompat$Api21Impl`()!!

                // The root-level coordinates of this node do the final step, receiving the other
                // root's coordinates and the difference between the two root-relative offsets.
                layoutCoordinates.INotificationSideChannel(
                    layoutCoordinates2,
                    `FocusOwnerImpl$modifier$1`.valueOf(
                        `ViewCompat$FocusDirection`.values(difference),
                        `ViewCompat$FocusDirection`.notify(difference)
                    )
                )
            }
        } else {
            // For any source that is not a CoordinatesWrapper, the result combines this method
            // called again with the root delegate's _access$100() and the caller's offset, and the
            // root-level conversion of the source.
            val rootDelegate = IconCompat.valueOf(node)
            return PainterElement.cancelAll(
                INotificationSideChannel(rootDelegate.`_access$100`(), offset),
                rootDelegate.writeTypedObject()
                    .IconCompatParcelizer()
                    .INotificationSideChannel(sourceCoordinates, PainterElement.valueOf.valueOf())
            )
        }
    }

    /**
     * Passes both arguments to the root unchanged, with no offsetFromRoot adjustment.
     */
    override fun cancel(include: startActivity, minimumTouchTargetSize: Boolean) =
        root.cancel(include, minimumTouchTargetSize)
}
