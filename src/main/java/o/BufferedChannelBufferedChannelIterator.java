/*
 * Empty abstract class whose type parameter R is bounded by StylePack.
 */
package o;

public abstract class BufferedChannelBufferedChannelIterator<R extends StylePack> {
}
