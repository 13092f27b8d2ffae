/*
 * Provides TypeSerializerImpl objects through a single factory held in the nested Holder. get
 * calls createSerializer, which calls the static newTypeSerializer to build a new
 * TypeSerializerImpl on each call. getInstance returns Holder's one TypeSerializerFactory, created
 * when Holder is first initialized. Each method advances static seq and counter fields modulo 128
 * and picks a branch from the parity of the result; Holder keeps its own separate pair.
 */
package o;

public final class TypeSerializerFactory implements InstanceFactory {
    // Counters driving the branch predicates below.
    private static int seq;
    private static int counter = 1;

    @Override
    public Object get() {
        // Starting from seq 0, n is 113, so counter becomes 113 and the odd value takes the else
        // branch.
        int n = seq + 113;
        counter = n % 128;
        TypeSerializerImpl serializer;
        if ((n % 2 == 0 ? 0 : 1) != 1) {
            serializer = createSerializer();
            try {
                int unused = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            serializer = createSerializer();
        }
        // In that example createSerializer sets counter to 11 and newTypeSerializer sets seq to
        // 72, so n2 is 114 and the even value skips to the final return.
        int n2 = counter + 103;
        seq = n2 % 128;
        if ((n2 % 2 != 0 ? 28 : 86) != 86) {
            try {
                ((Object) null).hashCode();
                return serializer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return serializer;
    }

    public TypeSerializerImpl createSerializer() {
        int n = seq + 11;
        counter = n % 128;
        TypeSerializerImpl serializer;
        if ((n % 2 == 0 ? 0 : 1) != 1) {
            serializer = newTypeSerializer();
            try {
                int unused = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                serializer = newTypeSerializer();
            } catch (Exception e) {
                throw e;
            }
        }
        return serializer;
    }

    public static TypeSerializerFactory getInstance() {
        int n = seq + 31;
        counter = n % 128;
        int parity = n % 2;
        int one = 1;
        TypeSerializerFactory instance;
        // Both branches read the same Holder.INSTANCE, so the parity only decides which path
        // reaches it.
        if ((parity == 0 ? 0 : 1) != 0) {
            instance = Holder.instance();
        } else {
            instance = Holder.instance();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int flag;
        try {
            int n2 = seq + 41;
            counter = n2 % 128;
            flag = n2 % 2 == 0 ? 0 : one;
        } catch (Exception e) {
            throw e;
        }
        if (flag != 0) {
            return instance;
        }
        try {
            int unused = 94 / 0;
            return instance;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static TypeSerializerImpl newTypeSerializer() {
        // A new serializer is built on every call; the factory caches nothing.
        TypeSerializerImpl serializer = new TypeSerializerImpl();
        int n = counter + 61;
        seq = n % 128;
        if ((n % 2 != 0 ? 25 : 45) != 25) {
            return serializer;
        }
        try {
            int unused = 23 / 0;
            return serializer;
        } catch (Throwable e) {
            throw e;
        }
    }

    static final class Holder {
        private static int seq;
        private static final TypeSerializerFactory INSTANCE;
        private static int counter;

        static {
            counter = 1;
            INSTANCE = new TypeSerializerFactory();
            // Holder's seq starts at 0, so n is 119 and counter is fixed at 119, because nothing
            // else in Holder writes it.
            int n = seq + 119;
            counter = n % 128;
            int parity = n % 2;
        }

        static TypeSerializerFactory instance() {
            int n = counter + 9;
            seq = n % 128;
            int parity = n % 2;
            TypeSerializerFactory instance = Holder.INSTANCE;
            // With counter always 119, n2 is 208 and seq becomes 80 on every call, so the even
            // value always skips to the plain return of INSTANCE.
            int n2 = counter + 89;
            seq = n2 % 128;
            if ((n2 % 2 != 0 ? 43 : 9) != 9) {
                try {
                    int length = ((Object[]) null).length;
                    return instance;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return instance;
        }
    }

}
