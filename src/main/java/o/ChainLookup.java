package o;

public final class ChainLookup {
    public static final NodeTree.ClassFactory find(final NodeHolder holder, int targetFlags, int excludeFlags) {
        return findInChain(holder, targetFlags, excludeFlags);
    }

    // Walks the child chain for the first entry matching targetFlags, giving up at one matching excludeFlags
    private static final NodeTree.ClassFactory findInChain(NodeHolder holder, int targetFlags, int excludeFlags) {
        NodeTree.ClassFactory entry = holder.getNode().getChild();
        NodeTree.ClassFactory result = null;
        if (entry == null) {
            return null;
        }
        // The first child's aggregate flags act as a quick filter. If it carries none of the
        // target bits, the chain walk is skipped.
        if ((entry.getAggregateFlags() & targetFlags) != 0) {
            while (entry != null) {
                int flags = entry.getFlags();
                // Exclusion is checked before the match, so an entry carrying both kinds of bits
                // yields null.
                if ((flags & excludeFlags) != 0) {
                    return null;
                }
                if ((flags & targetFlags) != 0) {
                    result = entry;
                    break;
                }
                entry = entry.getChild();
            }
            return result;
        }
        return null;
    }
}
