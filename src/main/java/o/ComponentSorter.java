/*
 * Checks that a list of components forms an acyclic dependency graph by peeling it in Kahn's
 * style. toGraph wraps each component in a Node and indexes nodes by Key, which pairs a provided
 * type with whether several providers are allowed. It then links each node, in both directions, to
 * the providers of its direct dependencies. sort repeatedly takes a node with no remaining
 * dependents, removes it from its dependencies' dependent sets, and queues any dependency that
 * becomes free. The graph is rebuilt on every call and mutated during the walk.
 */
package o;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ComponentSorter {

  /**
   * Walks the dependency graph of the given {@code Component}s from its roots.
   * <p>Throws a {@code DependencyCycleException} if there is a cycle.
   */
  static void sort(List<Component<?>> components) {
    Set<Node> nodes = toGraph(components);
    Set<Node> roots = findRoots(nodes);
    // Counts removed roots; after the walk this is compared with components.size() to detect nodes
    // that could never be freed.
    int topologicallyOrdered = 0;
    while (!roots.isEmpty()) {
      Node currentRoot = roots.iterator().next();
      roots.remove(currentRoot);
      topologicallyOrdered++;
      // A dependency becomes a root only after its last dependent is removed: if A and B both
      // depend on C, C is queued only after both A and B have been taken.
      for (Node dependency : currentRoot.getDependencies()) {
        dependency.removeDependent(currentRoot);
        if (dependency.hasNoDependents()) {
          roots.add(dependency);
        }
      }
    }
    if (topologicallyOrdered != components.size()) {
      List<Component<?>> componentsWithCycle = new ArrayList<>();
      for (Node n : nodes) {
        // Reports the nodes that still have both an unremoved dependent and a dependency after the
        // walk.
        if (!n.hasNoDependents() && !n.hasNoDependencies()) {
          componentsWithCycle.add(n.getComponent());
        }
      }
      throw new DependencyCycleException(componentsWithCycle);
    }
  }

  private static Set<Node> toGraph(List<Component<?>> list) {
    Map<Key, Set<Node>> keyToNodes = new HashMap<>(list.size());
    for (Component<?> component : list) {
      Node wrapper = new Node(component);
      for (Class<?> iface : component.getProvidedInterfaces()) {
        // Unique components get allowsMultiple false, so a second provider of the same type under
        // that key is rejected below, while non-unique providers share one set.
        Key key = new Key(iface, !component.isUnique());
        if (!keyToNodes.containsKey(key)) {
          keyToNodes.put(key, new HashSet<Node>());
        }
        Set<Node> nodes = keyToNodes.get(key);
        if (!nodes.isEmpty() && !key.allowsMultiple) {
          throw new java.lang.IllegalArgumentException(
              String.format(
                  "Multiple components provide %s.", iface));
        }
        nodes.add(wrapper);
      }
    }

    // A component directly depends on a node if it depends on a key implemented
    // by that node.
    for (Set<Node> nodes : keyToNodes.values()) {
      for (Node node : nodes) {
        for (Dependency dependency : node.getComponent().getDependencies()) {
          // Only direct dependencies create edges. The lookup key uses the dependency's own
          // multiple flag, so it matches only providers registered with the same setting, and a
          // type nobody provides adds no edge.
          if (dependency.isDirect()) {
            Set<Node> dependencyNodes =
                keyToNodes.get(new Key(dependency.getType(), dependency.isMultiple()));
            if (dependencyNodes != null) {
              for (Node dependencyNode : dependencyNodes) {
                node.addDependency(dependencyNode);
                dependencyNode.addDependent(node);
              }
            }
          }
        }
      }
    }
    // Node keeps identity equality, so a node registered under several interfaces appears once
    // here; a component that provides no interface never gets a node.
    Set<Node> allNodes = new HashSet<>();
    for (Set<Node> n : keyToNodes.values()) {
      allNodes.addAll(n);
    }
    return allNodes;
  }

  private static Set<Node> findRoots(Set<Node> allNodes) {
    Set<Node> roots = new HashSet<>();
    for (Node n : allNodes) {
      if (n.hasNoDependents()) {
        roots.add(n);
      }
    }
    return roots;
  }

  /**
   * Graph vertex: dependencies are the nodes it needs and dependents are the nodes that need it;
   * sort shrinks dependents as it peels.
   */
  static class Node {
    private final Component<?> component;
    private final Set<Node> dependencies = new HashSet<>();
    private final Set<Node> dependents = new HashSet<>();

    Node(Component<?> c) {
      this.component = c;
    }

    void addDependency(Node node) {
      dependencies.add(node);
    }

    void addDependent(Node node) {
      dependents.add(node);
    }

    void removeDependent(Node n) {
      dependents.remove(n);
    }

    boolean hasNoDependents() {
      return dependents.isEmpty();
    }

    boolean hasNoDependencies() {
      return dependencies.isEmpty();
    }

    Set<Node> getDependencies() {
      return dependencies;
    }

    Component<?> getComponent() {
      return component;
    }
  }

  /**
   * Equality combines the class and the flag, so the same type can appear under two separate keys,
   * one for each setting.
   */
  static class Key {
    private final Class<?> type;
    // whether several components may provide this type
    private final boolean allowsMultiple;

    private Key(Class<?> type, boolean allowsMultiple) {
      this.type = type;
      this.allowsMultiple = allowsMultiple;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof Key) {
        Key other = (Key) obj;
        return other.type.equals(type) && other.allowsMultiple == allowsMultiple;
      }
      return false;
    }

    @Override
    public int hashCode() {
      return ((type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(allowsMultiple).hashCode();
    }
  }
}
