/*
 * Supplies NamespaceImpl instances through a single NamespaceSupplier held by the nested Holder.
 * getInstance touches Holder, whose static initializer creates that instance once. get calls
 * createNamespace, which calls newNamespace to construct a fresh NamespaceImpl each time, so the
 * supplier itself keeps no namespace state. The methods update static seq and counter fields, each
 * reduced modulo 128, and branch on their parity; Holder keeps its own separate pair.
 */
package o;

public final class NamespaceSupplier implements InstanceFactory {
    // Counters driving the branch predicates below.
    private static int counter = 1;
    private static int seq;

    @Override
    public Object get() {
        // From the initial state counter is 1, so n is 110, seq becomes 110, and the even value
        // sets flag to 49, which returns createNamespace directly.
        int n = counter + 109;
        seq = n % 128;
        int flag = n % 2 != 0 ? 53 : 49;
        NamespaceImpl namespace;
        try {
            if (flag != 53) {
                return this.createNamespace();
            }
            namespace = this.createNamespace();
        } catch (Exception exception) {
            throw exception;
        }
        try {
            int unused = 93 / 0;
            return namespace;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public NamespaceImpl createNamespace() {
        int two;
        NamespaceImpl namespace;
        try {
            int n = counter + 23;
            seq = n % 128;
            two = 2;
            int parity = n % 2;
            namespace = newNamespace();
        } catch (Exception exception) {
            throw exception;
        }
        int n2 = counter + 15;
        seq = n2 % 128;
        if ((n2 % 2 != 0 ? 48 : two) != 48) {
            return namespace;
        }
        try {
            int unused = 16 / 0;
            return namespace;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static NamespaceSupplier getInstance() {
        int n = seq + 105;
        counter = n % 128;
        int parity = n % 2;
        // The first access to Holder runs its static initializer, and JVM class initialization
        // runs that block only once, even with concurrent callers.
        NamespaceSupplier namespaceSupplier = Holder.instance();
        int n2 = seq + 19;
        counter = n2 % 128;
        if ((n2 % 2 == 0 ? 68 : 20) != 20) {
            try {
                int unused = 35 / 0;
                return namespaceSupplier;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return namespaceSupplier;
    }

    public static NamespaceImpl newNamespace() {
        // A new NamespaceImpl is built on every call; nothing is cached.
        NamespaceImpl namespace = new NamespaceImpl();
        int n = seq + 17;
        counter = n % 128;
        int parity = n % 2;
        return namespace;
    }

    static final class Holder {
        /**
         * These fields shadow the outer class's seq and counter, so Holder's arithmetic reads and
         * writes only its own pair.
         */
        private static int seq;
        private static final NamespaceSupplier INSTANCE;
        private static int counter;

        static {
            counter = 1;
            INSTANCE = new NamespaceSupplier();
            // During initialization seq is 0, so n is 41, counter becomes 41, and the odd value
            // skips the block below.
            int n = seq + 41;
            counter = n % 128;
            if ((n % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int unused = 23 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        static NamespaceSupplier instance() {
            int n = counter + 37;
            seq = n % 128;
            int parity = n % 2;
            NamespaceSupplier namespaceSupplier = INSTANCE;
            // Nothing changes counter after the initializer sets 41, so n2 is 112 on every call
            // and the even value always returns INSTANCE directly.
            int n2 = counter + 71;
            seq = n2 % 128;
            if ((n2 % 2 != 0 ? 1 : 0) != 1) {
                return namespaceSupplier;
            }
            try {
                ((Object) null).hashCode();
                return namespaceSupplier;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

}
