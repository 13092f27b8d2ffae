package o;

/**
 * Has no members and cannot be subclassed, so it carries no behaviour.
 */
public final class AccessibilityNodeProviderCompat {}
