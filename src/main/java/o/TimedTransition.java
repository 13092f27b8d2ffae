package o;

/**
 * A transition that is drawn at a given time; BlurRunnable posts a fixed time to it.
 */
interface TimedTransition {
    void drawTime(long time);
}
