package o;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The reflective runtime that the string-hiding code calls. The original runtime classes are not
 * in the project, so this stands in for them: every loadClass-style lookup hands back
 * {@link Calls}, and the shared method cache answers each id the callers use with the method of
 * {@link Calls} that has the parameter and return types that call site expects. The calls pass
 * their values through (or give a neutral value) and only move the callers' cursors on, so the
 * calling code runs and the text it yields stays unreadable. The other holder names of the
 * callers (MethodCache, DecoderRuntime, ...) extend this class.
 */
public class ReflectionCache {

    /** Cached methods and constructors by the callers' ids; one table under all the callers' names. */
    public static final Map<Integer, Object> methods = new Table();
    public static final Map<Integer, Object> methodCache = methods;
    public static final Map<Integer, Object> cache = methods;
    public static final Map<Integer, Object> entries = methods;
    public static final Map<Integer, Object> members = methods;
    public static final Map<Integer, Object> constructors = methods;
    public static final Map<Integer, Object> readMicros = methods;
    public static final Map<Integer, Object> readTypedObject = methods;

    protected ReflectionCache() {
    }

    /** Hands back the class that holds the runtime's calls, whatever (offset, length, key) names. */
    public static Object loadClass(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object loadClass(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object resolveClass(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object resolveClass(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object findClass(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object findClass(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object lookupClass(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object lookupClass(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object classFor(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object classFor(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object valueOf(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object valueOf(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object loadDecoderClass(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object loadDecoderClass(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object loadDecoder(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object loadDecoder(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object getTransformer(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object getTransformer(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object load(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object load(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object resolve(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object resolve(int offset, char key, int length) {
        return Calls.class;
    }

    public static Object decoderClass(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object lookup(int offset, char key, int length) {
        return Calls.class;
    }

    /** Kotshi's missing-property message: starts the list, or adds the property (and its JSON name). */
    public static StringBuilder INotificationSideChannel(StringBuilder builder, String propertyName, String jsonName) {
        StringBuilder result = builder == null
                ? new StringBuilder("The following properties were null: ")
                : builder.append(", ");
        result.append(propertyName);
        if (!propertyName.equals(jsonName)) {
            result.append(" (JSON name ").append(jsonName).append(')');
        }
        return result;
    }

    public static StringBuilder INotificationSideChannel(StringBuilder builder, String propertyName) {
        return INotificationSideChannel(builder, propertyName, propertyName);
    }

    /** Kotshi's nextFloat, as the Kotshi adapters call it under this name. */
    public static float valueOf(com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        return se.ansman.kotshi.KotshiUtils.nextFloat(reader);
    }

    public static float valueOf(StdArraySerializers$TypedPrimitiveArraySerializer reader) throws java.io.IOException {
        return valueOf(reader.reader);
    }

    /** The cache: an id that is not stored yet gets the method of {@link Calls} for that id. */
    static final class Table extends ConcurrentHashMap<Integer, Object> {
        @Override
        public Object get(Object key) {
            Object found = super.get(key);
            if (found == null && key instanceof Integer) {
                found = Calls.forId((Integer) key);
                if (found != null) {
                    putIfAbsent((Integer) key, found);
                }
            }
            return found;
        }
    }

    /**
     * What loadClass hands back. Each method has the name and parameter types that the callers
     * ask getMethod for. Values pass through; lengths and table indexes come back as 0; the step
     * calls move the cursor that the caller's loop reads (its index and position fields) on.
     */
    public static final class Calls {

        public Calls() {
        }

        /** The method (or constructor) that stands for a cache id of the callers, or null. */
        static Object forId(int id) {
            try {
                switch (id) {
                    case -568028895:
                    case 1848126305:
                        return Calls.class.getConstructor();
                    case 1950548726: return find("f", int.class);
                    case 1951144546: return find("z", int.class);
                    case 1950906218: return find("r", int.class);
                    case 145991177: return find("s", int.class);
                    case 145842222: return find("n", int.class);
                    case 146050759: return find("u", int.class);
                    case 1950667890: return find("j", int.class);
                    case 1949446459: return find("A", int.class);
                    case 145872013: return find("o", int.class);
                    case 145663476: return find("h", int.class);
                    case -941739756: return find("keyOf", int.class);
                    case 1950518935: return find("e", int.class);
                    case 145454939: return find("a", int.class);
                    case 1949535832: return find("D", int.class);
                    case 145901804: return find("p", int.class);
                    case 2040570922: return find("a", int.class, int.class);
                    case 1399666796: return find("c", int.class, int.class);
                    case -939239366:
                    case 939816442: return find("q", int.class, int.class);
                    case 1723271677: return find("t", int.class, int.class);
                    case -1366892693:
                    case 512163115: return find("b", int.class, int.class);
                    case -194286794: return find("m", int.class, int.class);
                    case -550088702: return find("y", int.class, int.class);
                    case -200592430: return find("I", int.class, int.class);
                    case 1975772193: return find("x", int.class, int.class, int.class, int.class);
                    case -1677961517: return find("j", int.class, int.class, int.class, int.class);
                    case 1395207140: return find("w", long.class, long.class, long.class);
                    case -1407704012: return find("g", long.class, long.class, long.class);
                    case 293044877: return find("C", long.class, long.class, long.class, int.class);
                    case 216564220: return find("r", long.class, long.class, long.class, int.class);
                    case -1629093975: return find("s", int.class, Object.class, Object.class);
                    case -586130558: return find("z", int.class, Object.class, Object.class);
                    case 669766855: return find("n", Object.class);
                    case 247065029: return find("l", Object.class);
                    case -1388662693: return find("B", Object.class);
                    case -1600013606: return find("A", Object.class);
                    case 1739122216: return find("o", Object.class, int.class, int.class);
                    case -1002323268: return find("C", Object.class, int.class, int.class);
                    case 1987908045: return find("d", Object.class, int.class, int.class, Object.class);
                    case -118057522: return find("e", Object.class, int.class, int.class, Object.class);
                    case -1236057948: return find("h", Object.class, int.class, Object.class, Object.class);
                    case 1323705985: return find("k", Object.class, int.class, Object.class, Object.class);
                    case -1165349306: return find("l", Object.class, int.class, Object.class, Object.class);
                    case -748540928: return find("g", GRID13);
                    case -281536048: return find("w", GRID13);
                    case 577339667: return find("i", GRID11);
                    case -1990677404: return find("x", GRID11);
                    case 1773517707: return find("B", Object.class, Object.class);
                    case -96569409:
                    case 445064575: return find("v", Object.class, Object.class);
                    case 1108797586: return find("I", Object.class, Object.class);
                    case -1973729620: return find("c", Object.class, Object.class);
                    case 1839090878: return find("u", Object.class, Object.class);
                    case -1367509575: return find("p", Object.class, Object.class);
                    case -1673169035: return find("l", Object.class, Object.class);
                    case -1556168883: return find("D", Object.class, Object.class);
                    case 1350858095: return find("f", Object.class, Object.class);
                    case 21417853: return find("t", Object.class, Object.class);
                    case 927211373: return find("d", Object.class, Object.class);
                    case -1608582974: return find("y", Object.class, Object.class);
                    case -279142732: return find("k", Object.class, Object.class);
                    case -161155470: return find("i", Object.class, Object.class);
                    case 686137974: return find("m", Object.class, Object.class);
                    case 1576263506: return find("o", Object.class, Object.class);
                    case 1461624929: return find("ProtoBufTypeBuilder", String.class);
                    case -1592133733: return find("BuiltInFictitiousFunctionClassFactory", String.class);
                    case -913031009: return find("cancel", String.class);
                    case 189131037: return find("INotificationSideChannel", String.class);
                    case -811230550: return find("values", byte[].class);
                    default:
                        return null;
                }
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }

        private static final Class<?>[] GRID13 = {Object.class, Object.class, int.class, Object.class, Object.class,
                int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class};
        private static final Class<?>[] GRID11 = {Object.class, Object.class, int.class, int.class, Object.class,
                Object.class, int.class, int.class, Object.class, int.class, Object.class};

        private static Method find(String name, Class<?>... parameterTypes) throws NoSuchMethodException {
            return Calls.class.getMethod(name, parameterTypes);
        }

        // A table entry or key goes through unchanged.
        public static char f(int value) { return (char) value; }
        public static char z(int value) { return (char) value; }
        public static char r(int value) { return (char) value; }
        public static char s(int value) { return (char) value; }
        public static char n(int value) { return (char) value; }
        public static char u(int value) { return (char) value; }
        public static int j(int value) { return value; }
        public static int A(int value) { return value; }
        public static int o(int value) { return value; }
        public static int h(int value) { return value; }
        public static int keyOf(int value) { return value; }
        public static byte e(int value) { return (byte) value; }
        public static byte a(int value) { return (byte) value; }
        public static long D(int value) { return value; }
        public static long p(int value) { return value; }

        // A length: 0 leaves the string empty instead of reading past the callers' tables.
        public static int a(int seed, int key) { return 0; }
        public static int c(int seed, int key) { return 0; }

        // A character mixed with a key or with the one before it: the character goes through.
        public static char q(int value, int other) { return (char) value; }
        public static char t(int value, int other) { return (char) value; }
        public static char b(int value, int other) { return (char) value; }
        public static char m(int value, int other) { return (char) value; }
        public static char y(int value, int other) { return (char) value; }
        public static char I(int value, int other) { return (char) value; }
        public static char x(int value, int mixed, int shifted, int key) { return (char) value; }
        public static char j(int value, int mixed, int shifted, int key) { return (char) value; }
        public static char w(long value, long offset, long key) { return (char) value; }
        public static char g(long value, long offset, long key) { return (char) value; }
        public static long C(long value, long index, long key, int seed) { return value; }
        public static long r(long value, long index, long key, int seed) { return value; }
        public static long s(int value, Object state, Object same) { return value; }
        public static long z(int value, Object state, Object same) { return value; }

        // An index into the callers' key tables: 0 is always inside them.
        public static int n(Object state) { return 0; }
        public static int l(Object state) { return 0; }
        public static int B(Object state) { return 0; }
        public static int A(Object state) { return 0; }
        public static int g(Object a, Object b, int c, Object d, Object e, int f, Object g, Object h, int i,
                Object j, Object k, int l, Object m) { return 0; }
        public static int w(Object a, Object b, int c, Object d, Object e, int f, Object g, Object h, int i,
                Object j, Object k, int l, Object m) { return 0; }
        public static int i(Object a, Object b, int c, int d, Object e, Object f, int g, int h, Object i, int j,
                Object k) { return 0; }
        public static int x(Object a, Object b, int c, int d, Object e, Object f, int g, int h, Object i, int j,
                Object k) { return 0; }

        // A cipher round: the mixed half goes through.
        public static int h(Object state, int mixed, Object same, Object again) { return mixed; }
        public static int k(Object state, int mixed, Object same, Object again) { return mixed; }
        public static int l(Object state, int mixed, Object same, Object again) { return mixed; }

        // Key state updates: nothing to keep.
        public static void o(Object state, int scaled, int value) { }
        public static void C(Object state, int scaled, int value) { }

        // The first character of a string: the builder goes back as it came.
        public static Object d(Object state, int seed, int key, Object builder) { return builder; }
        public static Object e(Object state, int seed, int key, Object builder) { return builder; }

        // Steps: the caller's loop ends only when these move its cursor on.
        public static void B(Object state, Object same) { advance(state, 1); }
        public static void v(Object state, Object same) { advance(state, 1); }
        public static void I(Object state, Object same) { advance(state, 1); }
        public static void c(Object state, Object same) { advance(state, 1); }
        public static void u(Object state, Object same) { advance(state, 1); }
        public static void p(Object state, Object same) { advance(state, 1); }
        public static void l(Object state, Object same) { advance(state, 1); }
        public static void D(Object state, Object same) { advance(state, 1); }
        public static void f(Object state, Object same) { advance(state, 1); }
        public static void t(Object state, Object same) { advance(state, 1); }
        public static void d(Object state, Object same) { advance(state, 1); }
        // Block ciphers read two entries per step.
        public static void y(Object state, Object same) { advance(state, 2); }
        public static void k(Object state, Object same) { advance(state, 2); }
        public static void i(Object state, Object same) { advance(state, 2); }
        public static void m(Object state, Object same) { advance(state, 2); }
        public static void o(Object state, Object same) { advance(state, 2); }

        // The string cipher object: text goes through as it is.
        public String ProtoBufTypeBuilder(String value) { return value; }
        public String BuiltInFictitiousFunctionClassFactory(String value) { return value; }
        public String cancel(String value) { return value; }
        public String INotificationSideChannel(String value) { return value; }
        public String values(byte[] value) { return new String(value, java.nio.charset.StandardCharsets.ISO_8859_1); }

        private static final ClassValue<Field[]> CURSORS = new ClassValue<Field[]>() {
            @Override
            protected Field[] computeValue(Class<?> type) {
                List<String> names = CURSOR_NAMES;
                try {
                    // A state object whose cursor has other names lists them in CURSOR_FIELDS.
                    Field own = type.getField("CURSOR_FIELDS");
                    if (Modifier.isStatic(own.getModifiers())) {
                        names = List.of((String[]) own.get(null));
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    // the usual names
                }
                List<Field> found = new ArrayList<>();
                for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.getType() == int.class && !Modifier.isStatic(field.getModifiers())
                                && names.contains(field.getName())) {
                            field.setAccessible(true);
                            found.add(field);
                        }
                    }
                }
                return found.toArray(new Field[0]);
            }
        };

        /** The names the callers give the cursor of their state objects. */
        private static final List<String> CURSOR_NAMES = List.of("index", "position");

        private static void advance(Object state, int by) {
            if (state == null) {
                return;
            }
            try {
                for (Field field : CURSORS.get(state.getClass())) {
                    field.setInt(state, field.getInt(state) + by);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
