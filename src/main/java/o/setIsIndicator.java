package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages of this runtime. Each message answers the runtime through one
 * dispatch method, by number: 1 reads the memoized initialized state, 2 stores it, 3 gives the
 * message info, 4 a new mutable instance, 5 a new builder, 6 the default instance. Subclasses
 * override that method under one of the names below; each name falls through to the next.
 */
public abstract class setIsIndicator {
    private static final Map<Class<?>, setIsIndicator> defaultInstances = new ConcurrentHashMap<>();

    protected Object ProtoBufTypeBuilder(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }

    protected Object dispatch(int method, Object arg0, Object arg1) {
        return ProtoBufTypeBuilder(method, arg0, arg1);
    }

    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dispatch(method, arg0, arg1);
    }

    /** A new builder (operation 5) for this message's type. */
    public final dispatchOnStart LocationPuck3DCreator() {
        return (dispatchOnStart) dynamicMethod(5, null, null);
    }

    /** A new mutable instance (operation 4). */
    final setIsIndicator newMutableInstance() {
        return (setIsIndicator) dynamicMethod(4, null, null);
    }

    /** Registers the default instance of a message class; called from each class's static block. */
    protected static void setIconSize(Class<?> cls, setIsIndicator defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }

    protected static void registerDefaultInstance(Class<?> cls, setIsIndicator defaultInstance) {
        setIconSize(cls, defaultInstance);
    }

    static <T extends setIsIndicator> T getDefaultInstance(Class<T> cls) {
        setIsIndicator instance = defaultInstances.get(cls);
        if (instance == null) {
            // The class registers itself when it is initialized.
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
        return cls.cast(instance);
    }

    /** The message info (operation 3): the default instance, its info text and its field objects. */
    protected static Object findIgnoreUnknownProperties(setIsIndicator defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    protected static Object newMessageInfo(setIsIndicator defaultInstance, String info, Object[] objects) {
        return findIgnoreUnknownProperties(defaultInstance, info, objects);
    }

    /** An empty, immutable message list. */
    protected static ProtobufList getCertificatePinner() {
        return MessageList.EMPTY;
    }

    protected static ProtobufList emptyProtobufList() {
        return getCertificatePinner();
    }

    /** A mutable copy of a list with room to grow: twice its size, or 10 when empty. */
    protected static ProtobufList setIconSize(ProtobufList list) {
        int size = list.size();
        return list.accessgetALLcp(size == 0 ? 10 : size + size);
    }

    /** An empty, immutable int list. */
    protected static constructorDesc getPurchaseDetailsMap() {
        return IntList.EMPTY;
    }

    static final class MessageInfo {
        final setIsIndicator defaultInstance;
        final String info;
        final Object[] objects;

        MessageInfo(setIsIndicator defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /** The message list: an array list behind the project's modifiable-check base. */
    static final class MessageList extends PaceGraphView {
        static final MessageList EMPTY = new MessageList(new ArrayList<>(0), false);
        private final ArrayList<Object> elements;

        private MessageList(ArrayList<Object> elements, boolean modifiable) {
            super(modifiable);
            this.elements = elements;
        }

        @Override
        public final ProtobufList accessgetALLcp(int capacity) {
            if (capacity < size()) {
                throw new IllegalArgumentException();
            }
            ArrayList<Object> copy = new ArrayList<>(capacity);
            copy.addAll(elements);
            return new MessageList(copy, true);
        }

        @Override
        public final void add(int index, Object element) {
            checkModifiable();
            elements.add(index, element);
            modCount++;
        }

        @Override
        public final Object get(int index) {
            return elements.get(index);
        }

        @Override
        public final Object remove(int index) {
            checkModifiable();
            Object removed = elements.remove(index);
            modCount++;
            return removed;
        }

        @Override
        public final Object set(int index, Object element) {
            checkModifiable();
            Object old = elements.set(index, element);
            modCount++;
            return old;
        }

        @Override
        public final int size() {
            return elements.size();
        }
    }

    /** The int list: a growable int array that can be frozen. */
    static final class IntList extends java.util.AbstractList<Integer> implements constructorDesc {
        static final IntList EMPTY = new IntList(new int[0], 0, false);
        private int[] values;
        private int size;
        private boolean modifiable;

        private IntList(int[] values, int size, boolean modifiable) {
            this.values = values;
            this.size = size;
            this.modifiable = modifiable;
        }

        @Override
        public final boolean accessgetALLcp() {
            return modifiable;
        }

        @Override
        public final constructorDesc findIgnoreUnknownProperties(int capacity) {
            if (capacity < size) {
                throw new IllegalArgumentException();
            }
            return new IntList(Arrays.copyOf(values, capacity), size, true);
        }

        @Override
        public final void BuiltInFictitiousFunctionClassFactory(int value) {
            if (!modifiable) {
                throw new UnsupportedOperationException();
            }
            if (size == values.length) {
                values = Arrays.copyOf(values, size == 0 ? 10 : size + size);
            }
            values[size++] = value;
            modCount++;
        }

        @Override
        public final Integer get(int index) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
            }
            return values[index];
        }

        @Override
        public final int size() {
            return size;
        }
    }
}
