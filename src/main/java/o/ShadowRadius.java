package o;

/**
 * Marker interface that adds nothing beyond BaseContract.
 */
public abstract interface ShadowRadius extends BaseContract {}
