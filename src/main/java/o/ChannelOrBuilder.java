/*
 * Declares an empty final class with no fields or methods defined.
 */
package o;

public final class ChannelOrBuilder {
}
