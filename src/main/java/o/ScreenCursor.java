package o;

/**
 * A cursor over screens: its current position, and a move to a given position that reports
 * whether it succeeded (ScreenNavigation).
 */
public interface ScreenCursor {
    int position();

    boolean moveTo(int position);
}
