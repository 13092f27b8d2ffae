package o;

/**
 * Getters return the fields themselves; the two arrays are handed out by reference, so callers can
 * change their contents.
 */
final class TreeSnapshot implements Stateful {
    private Node root;
    private Tree tree;
    private boolean flag;
    private int[] indices;
    private Item[] items;

    @Override
    public boolean isFlag() {
        return this.flag;
    }

    @Override
    public Tree getTree() {
        return this.tree;
    }

    public Item[] getItems() {
        return this.items;
    }

    @Override
    public Node getRoot() {
        return this.root;
    }

    public int[] getIndices() {
        return this.indices;
    }
}
