/*
 * Single-method functional interface combining any number of MessageChannel values into one
 * String.
 */
package app

fun interface ChannelCombiner {
    fun combineChannels(vararg channels: MessageChannel): String
}
