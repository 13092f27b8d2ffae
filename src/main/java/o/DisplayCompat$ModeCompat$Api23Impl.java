package o;

public final class DisplayCompat$ModeCompat$Api23Impl {
    /**
     * Public entry that delegates to cancel without any change.
     */
    public static final setTitleMargin.values valueOf(ContentInfoCompat$BuilderCompatImpl impl) {
        return cancel(impl);
    }

    // Walks the chain below the node and returns the first one carrying like_mask,
    // giving up as soon as a node carrying follow_mask comes first.
    private static final setTitleMargin.values cancel(ContentInfoCompat$BuilderCompatImpl impl) {
        int like_mask = DisplayCutoutCompat$Api30Impl.cancelAll(4);
        int follow_mask = DisplayCutoutCompat$Api30Impl.cancelAll(2);
        setTitleMargin.values likeNode = impl.readTypedObject().g_();
        // The first node is tested on INotificationSideChannel$Stub$Proxy, while the loop tests
        // _access$100 on every node, including this first one.
        if (likeNode == null || (likeNode.INotificationSideChannel$Stub$Proxy() & like_mask) == 0) {
            return null;
        }
        for (setTitleMargin.values node = likeNode; node != null; node = node.g_()) {
            // The stop mask is checked first, so a node carrying both masks yields null.
            if ((node._access$100() & follow_mask) != 0) {
                return null;
            }
            if ((node._access$100() & like_mask) != 0) {
                return node;
            }
        }
        return null;
    }
}
