package o;

/**
 * Interface contract for a resolve call taking two objects and a long.
 */
public interface DisplaySizeResolver extends ContentInfoCompat$BuilderCompatImpl {
    dispatchPopulateAccessibilityEvent resolve(performClickableSpanAction performclickablespanaction, isSpanStillValid issnanstillvalid, long j);
}
