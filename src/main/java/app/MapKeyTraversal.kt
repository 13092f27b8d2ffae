/*
 * Walks a map node's entries, yielding keys, starting from eight key cursors.
 */
package app

class MapKeyTraversal<K, V>(node: MapNode<K, V>) :
    MapTraversal<K, V, K>(node, Array<NodeCursor<K, V>>(8) { KeyNodeCursor<K, V>() })
