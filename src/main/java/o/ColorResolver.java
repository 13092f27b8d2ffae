package o;

public interface ColorResolver {
    int resolve(int colorStateList);

    // Callers ask for the same colour under these names too.
    default int getColor(int colorRes) {
        return resolve(colorRes);
    }

    default int resolveColor(int colorRes) {
        return resolve(colorRes);
    }
}
