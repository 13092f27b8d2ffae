package o;

/**
 * Has no members; used only as a type.
 */
public final class RetryImageScaleType {}
