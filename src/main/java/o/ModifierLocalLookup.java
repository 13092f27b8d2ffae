/*
 * Resolves modifier-local values by searching up the node tree. findValue starts at the parent of
 * the given node and walks parents within the current chain, then moves to the tail of each parent
 * chain in turn. It returns the first value from a provider whose provided values contain the key,
 * and forwarding nodes are expanded into their matching delegates on the way. getDefault returns
 * the shared empty map whatever node it is given.
 */
package o;

import androidx.compose.ui.Modifier;

public final class ModifierLocalLookup {
   public static LocalValueMap getDefault(LocalProviderNode node) {
      return (LocalValueMap) EmptyLocalValueMap.INSTANCE;
   }

   // Walks the ancestors of the node, chain node by chain node, and returns the nearest value
   // provided for the key, or the key's default value when no ancestor provides one.
   public static Object findValue(LocalProviderNode node, LocalKey modifierLocal) {
      if (!node.getNode().isAttached()) {
         throw new java.lang.IllegalArgumentException("ModifierLocal accessed from an unattached node".toString());
      }
      NodeOwner owner = (NodeOwner) node;
      // Only nodes whose kind set includes this bit are inspected as possible providers.
      int mask = NodeKindMask.mask(32);
      if (!owner.getNode().isAttached()) {
         throw new IllegalStateException("visitAncestors called on an unattached node".toString());
      }
      Modifier.Node ancestor = owner.getNode().getParent();
      ChainNode chainNode = NodeChainUtils.chainNodeOf(owner);
      while (chainNode != null) {
         // The head's aggregate kind set covers the whole chain, so a chain with no matching node
         // is passed over without walking it.
         if ((chainNode.getNodes().getHead().getAggregateKindSet() & mask) != 0) {
            for (; ancestor != null; ancestor = ancestor.getParent()) {
               if ((ancestor.getKindSet() & mask) != 0) {
                  Modifier.Node current = ancestor;
                  GrowableArray pending = null;
                  while (current != null) {
                     if (current instanceof LocalProviderNode) {
                        LocalProviderNode provider = (LocalProviderNode) current;
                        if (provider.getProvidedValues().contains(modifierLocal)) {
                           return provider.getProvidedValues().get(modifierLocal);
                        }
                     } else if ((current.getKindSet() & mask) != 0 && current instanceof ForwardingNode) {
                        Modifier.Node delegate = ((ForwardingNode) current).getDelegate();
                        int matchCount = 0;
                        for (; delegate != null; delegate = delegate.getChild()) {
                           if ((delegate.getKindSet() & mask) != 0) {
                              if (++matchCount == 1) {
                                 current = delegate;
                              } else {
                                 if (pending == null) {
                                    pending = new GrowableArray<>(new Modifier.Node[16], 0);
                                 }
                                 if (current != null) {
                                    if (pending != null) {
                                       pending.add(current);
                                    }
                                    current = null;
                                 }
                                 if (pending != null) {
                                    pending.add(delegate);
                                 }
                              }
                           }
                        }
                        if (matchCount == 1) {
                           continue;
                        }
                     }
                     // Takes the next pending delegate; the inner walk ends when none is left.
                     current = NodeChainUtils.popOrNull(pending);
                  }
               }
            }
         }
         // Moving to the parent chain restarts the walk at its tail node; if that chain has no
         // node list, ancestor becomes null and the chain above is tried next.
         chainNode = chainNode.getParent();
         if (chainNode != null) {
            ChainNodeList nodes = chainNode.getNodes();
            if (nodes != null) {
               ancestor = nodes.getTail();
               continue;
            }
         }
         ancestor = null;
      }
      // No ancestor provided the key, so the key's default factory is invoked, and this happens on
      // every such miss.
      return modifierLocal.getDefaultFactory().invoke();
   }
}
