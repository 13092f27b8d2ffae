/*
 * Holds two EmptySequence instances: a FallbackSequence built eagerly, and one created
 * reflectively from com.google.protobuf.ExtensionSchemaFull during class initialisation.
 * getFallback returns the first; getLoaded returns the second or throws IllegalStateException when
 * it is null.
 */
package o;

final class SequenceLoader {
    private static final EmptySequence fallbackSequence = new FallbackSequence();
    private static final EmptySequence loadedSequence;

    static {
        EmptySequence emptySequence = null;
        try {
            // The cast sits inside the try, so a class that isn't an EmptySequence also leaves the
            // result null instead of failing class initialisation.
            emptySequence = (EmptySequence) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception ignored) {
            // the full schema is optional; stays null when it can't be loaded
        }
        loadedSequence = emptySequence;
    }

    static EmptySequence getLoaded() {
        EmptySequence emptySequence = loadedSequence;
        if (emptySequence == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return emptySequence;
    }

    static EmptySequence getFallback() {
        return fallbackSequence;
    }
}
