/*
 * Singleton getBooleanBuilder whose call returns null and whose subscribeActual passes the
 * subscriber to findSuperTypes.INotificationSideChannel. The private constructor leaves INSTANCE
 * as the only instance.
 */
package o;

public final class SimpleBeanPropertyDefinition extends getBooleanBuilder<Object> implements getTypeDescription<Object> {
    public static final getBooleanBuilder<Object> INSTANCE = new SimpleBeanPropertyDefinition();

    @Override
    public Object call() {
        return null;
    }

    private SimpleBeanPropertyDefinition() {
    }

    @Override
    protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super Object> builder) {
        findSuperTypes.INotificationSideChannel(builder);
    }
}
