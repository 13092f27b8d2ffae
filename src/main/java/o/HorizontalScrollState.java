/*
 * Binds StateHolder to ScrollOffset values and adds no members of its own.
 */
package o;

public class HorizontalScrollState extends StateHolder<ScrollOffset> {}
