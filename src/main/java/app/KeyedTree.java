package app;

import java.util.List;

/**
 * A tree of TreeNode<K, A> with its keys listed apart from the root.
 */
public interface KeyedTree<K, A> {
    List<KeyEntry<K>> keys();

    TreeNode<K, A> root();

    boolean isEmpty();
}
