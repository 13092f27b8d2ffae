package o;

/**
 * Three callbacks with no arguments, for reset, start and stop.
 */
public interface SpdCadResultListener {
    void onReset();

    void onStart();

    void onStop();
}
