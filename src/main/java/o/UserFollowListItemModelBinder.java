package o;

/**
 * Final class with no fields, methods or behavior of its own.
 */
public final class UserFollowListItemModelBinder {}
