/*
 * Keeps an ordered list of Node children and fans each call out to them. Each of the three pass
 * methods runs the same pass on every child and reports whether any child returned true; finalPass
 * then drops children whose entries are empty. removeInactive cancels and removes children whose
 * target lacks the feature and recurses into the rest, while cancel and clear act on the whole
 * list.
 */
package o;

public class ServiceManagerNoOpService {
    /**
     * Starts with no children and a backing array of 16 slots.
     */
    private final ItemList<Node> children = new ItemList<>(new Node[16], 0);
    public static final int DEFAULT_CAPACITY = ItemList.DEFAULT_CAPACITY;

    public boolean firstPass(Query<Key> query, Resolver resolver, Environment environment, boolean flag) {
        int size = this.children.size();
        boolean handled = false;
        if (size > 0) {
            Object[] content = this.children.toArray();
            for (int i = 0; i < size; i++) {
                // The child's pass is evaluated before the ||, so every child runs even after an
                // earlier one returned true; with no children the result stays false.
                if (((Node) content[i]).firstPass(query, resolver, environment, flag) || handled) {
                    handled = true;
                } else {
                    handled = false;
                }
            }
        }
        return handled;
    }

    public boolean secondPass(Query<Key> query, Resolver resolver, Environment environment, boolean flag) {
        int size = this.children.size();
        boolean handled = false;
        if (size > 0) {
            Object[] content = this.children.toArray();
            for (int i = 0; i < size; i++) {
                if (((Node) content[i]).secondPass(query, resolver, environment, flag) || handled) {
                    handled = true;
                } else {
                    handled = false;
                }
            }
        }
        return handled;
    }

    public boolean finalPass(Environment environment) {
        int size = this.children.size();
        boolean handled = false;
        if (size > 0) {
            Object[] content = this.children.toArray();
            for (int i = 0; i < size; i++) {
                if (((Node) content[i]).finalPass(environment) || handled) {
                    handled = true;
                } else {
                    handled = false;
                }
            }
        }
        // Pruning happens only after every child has had its final pass, so no child is dropped
        // before it runs.
        removeFinished(environment);
        return handled;
    }

    public void cancel() {
        int size = this.children.size();
        if (size > 0) {
            Object[] content = this.children.toArray();
            for (int i = 0; i < size; i++) {
                ((Node) content[i]).cancel();
            }
        }
    }

    public final void clear() {
        this.children.clear();
    }

    public final void removeInactive() {
        int i = 0;
        while (i < this.children.size()) {
            Node node = (Node) this.children.toArray()[i];
            if (!node.getTarget().hasFeature()) {
                // the next child moves into slot i, so the index stays
                this.children.removeAt(i);
                node.cancel();
            } else {
                i++;
                node.removeInactive();
            }
        }
    }

    public void removeFinished(Environment environment) {
        // Walking from the last index down keeps a removal from shifting children not yet checked:
        // for [A empty, B, C empty], C goes at index 2, B stays, A goes at index 0, leaving [B].
        for (int size = this.children.size() - 1; -1 < size; size--) {
            if (((Node) this.children.toArray()[size]).getEntries().isEmpty()) {
                this.children.removeAt(size);
            }
        }
    }

    public final ItemList<Node> getChildren() {
        return this.children;
    }
}
