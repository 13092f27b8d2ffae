/*
 * Wraps another MessageApi so a message can be streamed through it while snaps are pulled out of
 * the stream. Each write method forwards to the delegate and returns this, so calls can be
 * chained. writeSnap records the value keyed by the delegate's path at that moment. Once writing
 * is done, cachedSnaps gives the keyed values, whose paths match where the delegate's output holds
 * nulls.
 */
package app

import java.io.IOException

/**
 * A [MessageApi] that forwards every write to [delegate]. Snaps are not forwarded: each one is kept in a map under the
 * delegate's current path, and a null value is written in its place.
 */
public class DelegatingMessage(private val delegate: MessageApi) : MessageApi {
  /**
   * Keyed by path string; a second snap written at the same path replaces the first one.
   */
  private val cache: MutableMap<String, CachedSnap> = mutableMapOf()

  @Throws(IOException::class)
  override fun beginObject(): DelegatingMessage {
    delegate.beginObject()
    return this
  }

  @Throws(IOException::class)
  override fun endObject(): DelegatingMessage {
    delegate.endObject()
    return this
  }

  @Throws(IOException::class)
  override fun beginArray(): DelegatingMessage {
    delegate.beginArray()
    return this
  }

  @Throws(IOException::class)
  override fun endArray(): DelegatingMessage {
    delegate.endArray()
    return this
  }

  @Throws(IOException::class)
  override fun writeName(name: String): DelegatingMessage {
    delegate.writeName(name)
    return this
  }

  @Throws(IOException::class)
  override fun writeString(value: String): DelegatingMessage {
    delegate.writeString(value)
    return this
  }

  @Throws(IOException::class)
  override fun writeNumber(value: JsonValueHolder): DelegatingMessage {
    delegate.writeNumber(value)
    return this
  }

  @Throws(IOException::class)
  override fun writeBoolean(value: Boolean): DelegatingMessage {
    delegate.writeBoolean(value)
    return this
  }

  @Throws(IOException::class)
  override fun writeDouble(value: Double): DelegatingMessage {
    delegate.writeDouble(value)
    return this
  }

  @Throws(IOException::class)
  override fun writeInt(value: Int): DelegatingMessage {
    delegate.writeInt(value)
    return this
  }

  @Throws(IOException::class)
  override fun writeLong(value: Long): DelegatingMessage {
    delegate.writeLong(value)
    return this
  }

  @Throws(IOException::class)
  override fun writeSnap(value: CachedSnap): DelegatingMessage {
    // The path is read before writeNull, so the key names the position the null placeholder fills.
    cache[delegate.currentPath()] = value
    delegate.writeNull()
    return this
  }

  @Throws(IOException::class)
  override fun writeNull(): DelegatingMessage {
    delegate.writeNull()
    return this
  }

  override fun currentPath(): String {
    return delegate.currentPath()
  }

  /**
   * Returns the internal map itself, not a copy, so later writeSnap calls and any caller edits are
   * shared both ways.
   */
  public fun cachedSnaps(): MutableMap<String, CachedSnap> = cache

  @Throws(IOException::class)
  override fun close() {
    // Only the delegate is closed; the cached snaps remain readable afterwards.
    return delegate.close()
  }
}
