package o;

final class afterInAppMessageViewOpened extends IllegalArgumentException {
    afterInAppMessageViewOpened(int index, int limit) {
        super("Unpaired surrogate at index " + index + "" + limit);
    }
}
