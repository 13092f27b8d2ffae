/*
 * Makes a deep copy of a tree node: the key, tag and data are set on a fresh node, then each child
 * is copied recursively and appended to the new node's child list.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompositeTreeNode extends BaseTreeNode {
    // Copies this node's values and a copy of each child into a new node.
    @Override
    public TreeNode copy() {
        CompositeTreeNode node = new CompositeTreeNode();
        node.setKey(getKey());
        node.setTag(getTag());
        node.setData(getData());
        List<TreeNode> children = node.getChildren();
        Iterable<TreeNode> iterable = (Iterable) getChildren();
        // Sized to the child count when the children form a Collection, otherwise to ten.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TreeNode child : iterable) {
            arrayList.add(child.copy());
        }
        children.addAll((Collection) arrayList);
        return node;
    }
}
