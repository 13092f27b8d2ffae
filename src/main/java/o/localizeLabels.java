package o;

/**
 * Extends frameHeader with a getter for the back-press dispatcher, typed as clearIsEncore.
 */
public interface localizeLabels extends frameHeader {
    clearIsEncore getOnBackPressedDispatcher();
}
