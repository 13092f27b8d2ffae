/*
 * A LinkedNode that exposes a parent node and a boolean flag through read-only getters.
 */
package o;

public final class WrappedListIteratorHolder implements LinkedNode {

    private LinkedNode parent;
    private boolean flag;

    public final LinkedNode getParent() {
        return this.parent;
    }

    public final boolean isFlag() {
        return this.flag;
    }

}
