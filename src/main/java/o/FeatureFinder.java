package o;

public final class FeatureFinder {
    public static final NodeChain.Node find(NodeHolder holder) {
        return FeatureFinder.findMatching(holder);
    }

    // Returns the first child node of the wanted kind, or null once a node of the blocking kind comes first.
    private static final NodeChain.Node findMatching(NodeHolder holder) {
        int mask = NodeKinds.mask(4);
        int blockingMask = NodeKinds.mask(2);
        NodeChain.Node node = holder.getNode().getChild();
        if (node == null) {
            return null;
        }
        // Early exit when the aggregate set lacks the wanted kind, so the walk below is skipped.
        if ((node.getAggregateChildKindSet() & mask) == 0) {
            return null;
        }
        for (; node != null; node = node.getChild()) {
            // The blocking check comes first, so a node that carries both kinds returns null.
            if ((node.getKindSet() & blockingMask) != 0) {
                return null;
            }
            if ((node.getKindSet() & mask) != 0) {
                return node;
            }
        }
        return null;
    }
}
