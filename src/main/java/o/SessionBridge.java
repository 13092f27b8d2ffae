/*
 * Defines a contract for a session-like object: begin and end steps, per-type value checks,
 * stores, lookups and scope handling, plus a shared Absent marker. The interface holds no state,
 * so implementations decide call order and meaning. Absent supplies one sentinel object, distinct
 * from null and every other value.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface SessionBridge {
    /**
     * Interface constant, so implementers and callers reach the Absent singleton without naming
     * the nested class.
     */
    Absent ABSENT = Absent.INSTANCE;

    public static final class Absent {
        static final Absent INSTANCE = new Absent();
        /**
         * A bare anonymous Object equals only itself by identity, so it can be compared with ==;
         * toString only aids debugging.
         */
        private static final Object EMPTY = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        /**
         * The private constructor keeps INSTANCE the only Absent.
         */
        private Absent() {
        }

        /**
         * Returns the same EMPTY object on every call, so results can be checked by reference.
         */
        public final Object getValue() {
            return EMPTY;
        }
    }

    void open();

    void close();

    void commit();

    void rollback();

    void reset();

    void beginWithData(int key, Object data);

    <T> void create(Function0<? extends T> factory);

    boolean checkInt(int value);

    void skip();

    SessionState getState();

    SessionContainer getContainer();

    CoroutineContext getCoroutineContext();

    void flush();

    SessionScope getScope();

    SessionTracker<?> getTracker();

    boolean isActive();

    void pause();

    void resume();

    void finish();

    void begin(int key);

    void beginNamed(int key, String name);

    void store(Object value);

    <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block);

    <T> T lookup(ValueKey<T> key);

    SessionHandle getHandle();

    SessionBridge withKey(int key);

    void beginTagged(int key, Object data);

    void post(Function0<Unit> action);

    void setScope(SessionScope scope);

    boolean checkObject(Object value);

    boolean checkBoolean(boolean value);

    int getCurrentKey();

    SessionRecord getRecord();

    boolean isPending();

    boolean isReady();

    void complete();

    void trace(String info);

    void bind(ValueBinding<?>[] bindings);

    boolean checkFloat(float value);

    boolean checkLong(long value);

    boolean checkInstance(Object value);

    void release();

    void setEnabled(boolean enabled);

    void done();

    Object currentValue();
}
