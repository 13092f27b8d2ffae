/*
 * Singleton ModelSourceWrapper that forwards scale and resize unchanged to
 * InterruptibleKt.INSTANCE and returns that object's results as they are. The delegate is stored
 * in a field when INSTANCE is created.
 */
package o;

public final class FacebookActivityCompanion implements ModelSourceWrapper {
    public static final FacebookActivityCompanion INSTANCE = new FacebookActivityCompanion();
    private final InterruptibleKt delegate = InterruptibleKt.INSTANCE;

    private FacebookActivityCompanion() {
    }

    @Override
    public CustomAction scale(CustomAction customAction, float f, boolean z) {
        return this.delegate.scale(customAction, f, z);
    }

    @Override
    public CustomAction resize(CustomAction customAction, Sizing.Size size) {
        return this.delegate.resize(customAction, size);
    }
}
