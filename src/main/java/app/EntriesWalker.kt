package app

// Starts with a fixed path of eight entry steps.
class EntriesWalker<K, V>(context: FlowContext<K, V>) :
    PathWalker<K, V, Map.Entry<K, V>>(context, Array(8) { EntryStep() })
