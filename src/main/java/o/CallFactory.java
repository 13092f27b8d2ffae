/*
 * Builder for StringLongMessage that starts from its default instance; each setter calls
 * clearIsEncore() before writing into instance and returns this so calls can be chained.
 */
package o;

public final class CallFactory extends FileOperator {
    private CallFactory() {
        super(StringLongMessage.DEFAULT_INSTANCE);
    }

    public final CallFactory setString(String str) {
        clearIsEncore();
        StringLongMessage.setStringValue((StringLongMessage) instance, str);
        return this;
    }

    public final CallFactory setLong(long j) {
        clearIsEncore();
        StringLongMessage.setLongValue((StringLongMessage) instance, j);
        return this;
    }

    CallFactory(BuilderConstructorMarker marker) {
        super(StringLongMessage.DEFAULT_INSTANCE);
    }
}
