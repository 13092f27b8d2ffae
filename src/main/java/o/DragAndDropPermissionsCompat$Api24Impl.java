package o;

public final class DragAndDropPermissionsCompat$Api24Impl {
    public static final setTitleMargin.values cancelAll(ContentInfoCompat$BuilderCompatImpl impl, int i, int i2) {
        return values(impl, i, i2);
    }

    // Returns the first node below impl carrying mask i, or null if a node carrying mask i2 comes first.
    private static final setTitleMargin.values values(ContentInfoCompat$BuilderCompatImpl impl, int i, int i2) {
        setTitleMargin.values likeNode = impl.readTypedObject().g_();
        // An empty chain, or a first node lacking i in its other flag set, returns null at once.
        if (likeNode == null || (likeNode.INotificationSideChannel$Stub$Proxy() & i) == 0) {
            return null;
        }
        for (setTitleMargin.values node = likeNode; node != null; node = node.g_()) {
            int flags = node._access$100();
            // Checked before mask i, so a node carrying both masks ends the search with null.
            if ((flags & i2) != 0) {
                return null;
            }
            if ((flags & i) != 0) {
                return node;
            }
        }
        return null;
    }
}
