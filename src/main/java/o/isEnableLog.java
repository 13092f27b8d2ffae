package o;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages of this runtime. Each message answers through values(int, ...), by
 * number: 1 reads the memoized initialized state, 2 stores it, 3 gives the message info, 4 a new
 * mutable instance, 5 a new builder, 6 the default instance.
 */
public abstract class isEnableLog<MessageType extends isEnableLog<MessageType, BuilderType>, BuilderType extends validateAndLogInAppPurchase<MessageType, BuilderType>> {
    private static final Map<Class<?>, isEnableLog<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    protected abstract Object values(int method, Object arg0, Object arg1);

    /** A new builder (operation 5) for this message's type. */
    public final BuilderType _access$000() {
        return (BuilderType) values(5, null, null);
    }

    /** Registers the default instance of a message class; called from each class's static block. */
    protected static void values(Class<?> cls, isEnableLog<?, ?> defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }

    /** The registered default instance of a message class; the class registers itself when it is initialized. */
    static isEnableLog<?, ?> defaultInstanceFor(Class<?> cls) {
        isEnableLog<?, ?> instance = defaultInstances.get(cls);
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(cls);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + cls.getName());
        }
        return instance;
    }

    /** The message info (operation 3): the default instance, its info text and its field objects. */
    protected static Object cancel(isEnableLog<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /** An empty, frozen message list. */
    protected static <E> onNewToken<E> INotificationSideChannel$Stub$Proxy() {
        return DeepLinkResult$Status.empty();
    }

    /** An empty, frozen int list. */
    protected static AppsFlyerProperties$EmailsCryptType INotificationSideChannel$Stub() {
        return IntList.EMPTY;
    }

    static final class MessageInfo {
        final isEnableLog<?, ?> defaultInstance;
        final String info;
        final Object[] objects;

        MessageInfo(isEnableLog<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /** The int list: a growable int array that can be frozen. */
    static final class IntList extends AbstractProtobufList<Integer> implements AppsFlyerProperties$EmailsCryptType {
        static final IntList EMPTY = new IntList(new int[0], 0);
        private int[] array;
        private int size;

        static {
            EMPTY.cancelAll();
        }

        private IntList(int[] array, int size) {
            this.array = array;
            this.size = size;
        }

        @Override
        public final onNewToken<Integer> values(int capacity) {
            if (capacity < size) {
                throw new IllegalArgumentException();
            }
            return new IntList(Arrays.copyOf(array, capacity), size);
        }

        @Override
        public final void add(int index, Integer value) {
            values();
            if (index < 0 || index > size) {
                throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
            }
            if (size == array.length) {
                array = Arrays.copyOf(array, ((size * 3) / 2) + 1);
            }
            System.arraycopy(array, index, array, index + 1, size - index);
            array[index] = value;
            size++;
            modCount++;
        }

        @Override
        public final Integer get(int index) {
            checkIndex(index);
            return array[index];
        }

        @Override
        public final Integer remove(int index) {
            values();
            checkIndex(index);
            int old = array[index];
            System.arraycopy(array, index + 1, array, index, size - index - 1);
            size--;
            modCount++;
            return old;
        }

        @Override
        public final Integer set(int index, Integer value) {
            values();
            checkIndex(index);
            int old = array[index];
            array[index] = value;
            return old;
        }

        @Override
        public final int size() {
            return size;
        }

        private void checkIndex(int index) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
            }
        }
    }
}
