package o;

/**
 * The attributes type of ProgressInfo's ComponentSpec.
 */
public interface ComponentAttributes {
}
