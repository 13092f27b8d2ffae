/*
 * Static bridges onto a ValueRecorder. The Object setter casts its argument to Number and stores
 * its float value, so a non-Number argument throws ClassCastException and a null one throws
 * NullPointerException.
 */
package app;

public final class VisitArrayValueHelper {
    public static void setValue(ValueRecorder recorder, Object value) {
        recorder.setValue(((Number) value).floatValue());
    }

    public static Object getValue(ValueRecorder recorder) {
        return recorder.getValue();
    }

    public static Float getFloatValue(ValueRecorder recorder) {
        return recorder.getFloatValue();
    }

    public static void setFloatValue(ValueRecorder recorder, float value) {
        recorder.setFloatValue(value);
    }
}
