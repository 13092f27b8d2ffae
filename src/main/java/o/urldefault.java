/*
 * Singleton whose getValue returns the result of FieldSet1.computeValue(), cast to int and boxed
 * as an Integer.
 */
package o;

public final class urldefault implements getTransferredBytes {
    public static final urldefault INSTANCE = new urldefault();

    @Override 
    public final Object getValue() {
        toUShort_Mh2AYeg hasFeature = textTranslatedefault.hasFeature;
        return (int) FieldSet1.computeValue();
    }

    private urldefault() {
    }
}
