/*
 * Keeps a directed graph in which each node maps to a list of the nodes it depends on, and orders
 * those nodes so that dependencies come first. Nodes must be added with addNode before addEdge can
 * link them. Edge lists are created lazily, taken from a pool of reusable lists, and given back to
 * that pool by clear. topologicalSort walks every node depth-first and reuses the sorted and
 * visiting fields as shared scratch state, so the next sort overwrites the list it returns.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DependencyGraph<T> {
    private final getSystemWindowInsets.cancel<ArrayList<T>> listPool = new getSystemWindowInsets.valueOf(10);
    private final onQueueChanged<T, ArrayList<T>> adjacency = new onQueueChanged();
    /**
     * topologicalSort returns this same instance to its callers, not a copy.
     */
    private final ArrayList<T> sorted = new ArrayList();
    /**
     * Holds the nodes on the current depth-first path; reaching one of them again means there is a
     * cycle.
     */
    private final HashSet<T> visiting = new HashSet();

    /**
     * A new node starts with a null edge list; adding a node that already exists leaves its edges
     * untouched.
     */
    public void addNode(T node) {
        if (!this.adjacency.containsKey(node)) {
            this.adjacency.put(node, null);
        }
    }

    public boolean hasNode(T node) {
        return this.adjacency.containsKey(node);
    }

    /**
     * Records that node depends on node2 by appending node2 to node's list, which is created on
     * the first edge; repeating the call appends node2 again.
     */
    public void addEdge(T node, T node2) {
        if (!this.adjacency.containsKey(node) || !this.adjacency.containsKey(node2)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
        ArrayList<T> arrayList = (ArrayList) this.adjacency.get(node);
        if (arrayList == null) {
            arrayList = obtainList();
            this.adjacency.put(node, arrayList);
        }
        arrayList.add(node2);
    }

    /**
     * Returns null, not an empty list, for a node that has no edges.
     */
    public List getEdges(T node) {
        return (List) this.adjacency.get(node);
    }

    /**
     * Collects every node whose edge list contains the given node, meaning the nodes that depend
     * on it; returns null when there are none, so callers must check before iterating.
     */
    public List<T> findDependents(T node) {
        int size = this.adjacency.size();
        List list = null;
        for (int i = 0; i < size; i++) {
            List edges = this.adjacency.valueOf(i);
            if (edges != null && edges.contains(node)) {
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(this.adjacency.cancelAll(i));
            }
        }
        return list;
    }

    public boolean hasDependents(T node) {
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            List edges = this.adjacency.valueOf(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edges = this.adjacency.valueOf(i);
            if (edges != null) {
                recycle(edges);
            }
        }
        this.adjacency.clear();
    }

    /**
     * Example with edges A->B and B->C: visiting A recurses down to C, then appends C, B and A,
     * giving [C, B, A]; later nodes that are already in the result are skipped.
     */
    public ArrayList<T> topologicalSort() {
        int i;
        this.sorted.clear();
        this.visiting.clear();
        int size = this.adjacency.size();
        for (i = 0; i < size; i++) {
            visit(this.adjacency.cancelAll(i), this.sorted, this.visiting);
        }
        return this.sorted;
    }

    /**
     * Post-order visit: a node is appended only after all of its dependencies; result.contains is
     * a linear scan of the list built so far.
     */
    private void visit(T node, ArrayList<T> result, HashSet<T> inProgress) {
        int size;
        int i;
        if (result.contains(node)) {
            return;
        }
        if (inProgress.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        inProgress.add(node);
        ArrayList<T> edges = (ArrayList) this.adjacency.get(node);
        if (edges != null) {
            size = edges.size();
        } else {
            size = 0;
        }
        for (i = 0; i < size; i++) {
            visit(edges.get(i), result, inProgress);
        }
        // Leaving the path before appending means a later branch that reaches this node hits the
        // result check and returns, instead of hitting the cycle check.
        inProgress.remove(node);
        result.add(node);
    }

    private ArrayList<T> obtainList() {
        // Falls back to a new list when the pool returns null.
        ArrayList<T> arrayList = (ArrayList) this.listPool.INotificationSideChannel();
        return arrayList == null ? new ArrayList() : arrayList;
    }

    private void recycle(ArrayList<T> arrayList) {
        // The list is emptied before pooling so that a reused list carries no old edges to another
        // node.
        arrayList.clear();
        this.listPool.cancel(arrayList);
    }
}
