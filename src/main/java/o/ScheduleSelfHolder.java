package o;

/**
 * Empty final class with no members, state or behaviour of its own.
 */
public final class ScheduleSelfHolder {
}
