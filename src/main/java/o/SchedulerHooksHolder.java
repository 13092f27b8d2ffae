package o;

/**
 * Final and memberless; it can be neither subclassed nor given state.
 */
public final class SchedulerHooksHolder
{
}
