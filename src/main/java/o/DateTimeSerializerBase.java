/*
 * Builds Visitor objects for a dependency-injection factory: get calls createVisitor, which takes
 * a Serializer from the injected provider and wraps it through visitorFor. Each method also
 * advances two static integers shared by all instances, keeping each in 0..127 by taking the
 * remainder by 128, and the parity of those sums picks the branches taken.
 */
package o;

import javax.inject.Provider;

public final class DateTimeSerializerBase implements dagger.internal.Factory {
    private static int index = 1;
    private final Provider<Serializer> provider;
    private static int counter;

    public DateTimeSerializerBase(final Provider<Serializer> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // From a fresh start (counter 0), n is 47 and odd, so this check passes; createVisitor
        // then sets index to 73, and visitorFor sets counter to 188 % 128 = 60.
        final int n = DateTimeSerializerBase.counter + 47;
        DateTimeSerializerBase.index = n % 128;
        final Visitor visitor = this.createVisitor();
        if (n % 2 == 0) {
            // deliberately throws a NullPointerException
            final int length = ((Object[]) null).length;
        }
        // Reads index after createVisitor has rewritten it, so this sum depends on that call.
        // Continuing the trace, 73 + 11 = 84, which is even, so counter becomes 84 and the visitor
        // is returned.
        final int n2 = DateTimeSerializerBase.index + 11;
        DateTimeSerializerBase.counter = n2 % 128;
        if (n2 % 2 != 0) {
            // deliberately throws a NullPointerException
            final int length = ((Object[]) null).length;
        }
        return visitor;
    }

    public Visitor createVisitor() {
        final int counter = DateTimeSerializerBase.counter + 73;
        DateTimeSerializerBase.index = counter % 128;
        Visitor visitor;
        if (counter % 2 == 0) {
            visitor = visitorFor(this.provider.get());
            // deliberately throws an ArithmeticException
            final int e = 14 / 0;
        }
        else {
            visitor = visitorFor(this.provider.get());
        }
        return visitor;
    }

    public static DateTimeSerializerBase create(final Provider<Serializer> provider) {
        // Besides constructing the factory, it advances index from the shared counter.
        final DateTimeSerializerBase dateTimeSerializerBase = new DateTimeSerializerBase(provider);
        final int n = DateTimeSerializerBase.counter + 41;
        DateTimeSerializerBase.index = n % 128;
        return dateTimeSerializerBase;
    }

    public static Visitor visitorFor(final Serializer serializer) {
        final Visitor visitor = new Visitor(serializer);
        final int n = DateTimeSerializerBase.index + 115;
        DateTimeSerializerBase.counter = n % 128;
        if (n % 2 != 0) {
            // deliberately throws an ArithmeticException
            final int e = 52 / 0;
        }
        return visitor;
    }
}
