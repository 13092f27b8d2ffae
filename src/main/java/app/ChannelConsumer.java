/*
 * Callback that receives a ChannelQueue through its single accept method.
 */
package app;

public abstract interface ChannelConsumer { public abstract void accept(ChannelQueue queue); }
