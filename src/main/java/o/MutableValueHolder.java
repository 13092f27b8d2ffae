/*
 * Subclass of getTimerTime whose two overrides forward each value unchanged to the superclass
 * method.
 */
package o;

// Makes the inherited setters public.
public class MutableValueHolder<T> extends getTimerTime<T> {
    @Override
    public void accessgetALLcp(T value) {
        super.accessgetALLcp(value);
    }

    @Override
    public void ProtoBufTypeBuilder(T value) {
        super.ProtoBufTypeBuilder(value);
    }
}
