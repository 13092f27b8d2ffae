package o;

/**
 * Two separate predicates over the same SourceApplicationInfo.
 */
public interface ChangeAnimationCheck extends ApplicationInfoFilter {
    boolean isAnimatable(SourceApplicationInfo info);

    boolean isExcluded(SourceApplicationInfo info);
}
