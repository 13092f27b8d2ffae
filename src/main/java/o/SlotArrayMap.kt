package o

// Starts with eight fresh slots.
class SlotArrayMap<K, V>(node: SlotNode<K, V>) :
    SlotArrayBase<K, V, K>(node, Array<Slot<K, V>>(8) { DefaultSlot() })
