/*
 * Map type whose builder is a MutableMap that builds a BuildableMap back.
 */
package o

import o.onCommitCorrection

interface BuildableMap<K, V> : onCommitCorrection<K, V> {
  fun builder(): MapBuilder<K, V>

  interface MapBuilder<K, V> : MutableMap<K, V> {
    fun build(): BuildableMap<K, V>
  }
}
