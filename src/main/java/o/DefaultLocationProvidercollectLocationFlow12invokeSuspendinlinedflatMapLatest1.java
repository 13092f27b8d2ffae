/*
 * Declares an empty final class, which has no fields or methods.
 */
package o;

public final class DefaultLocationProvidercollectLocationFlow12invokeSuspendinlinedflatMapLatest1 {
}
