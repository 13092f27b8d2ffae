/*
 * Exposes one process-wide SingletonService, a DefaultSingletonService built with null, held in a
 * volatile static field.
 */
package o;

public final class SingletonHolder {

        private final static SingletonService DEFAULT = new DefaultSingletonService(null);
        private static volatile SingletonService instance = DEFAULT;

        public static SingletonService getInstance() {
            return instance;
        }
    }
