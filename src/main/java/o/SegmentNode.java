package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SegmentNode extends BaseNode {

    /*
     * copy values and parents into a new instance and add copies of the child nodes
    */

    @Override
    public Node copy() {
        // Values and parents are passed over as the getters return them. Only the child nodes are
        // copied recursively.
        final SegmentNode node = new SegmentNode();
        node.setValues(getValues());
        node.setParents(getParents());
        final List<Node> newNodes = node.getNodes();
        final List<Node> copyNodes = getNodes();
        // Sized to the number of children, because one copy is added per child.
        final Collection<Node> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(copyNodes, 10));
        for (Node child : copyNodes) {
            copies.add(child.copy());
        }
        // This relies on getNodes() returning the new node's own mutable list.
        newNodes.addAll(copies);
        return node;
    }
}
