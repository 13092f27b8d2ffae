/*
 * Final class that declares no members, so it holds no state.
 */
package o;

public final class AntChannel$ChannelEventDispatcher {
}
