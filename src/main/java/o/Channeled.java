/*
 * Interface for cloneable channel sources that expose a ChannelSpec through channel().
 */
package o;

public interface Channeled extends Cloneable, ChannelSource {
    ChannelSpec channel();
}
