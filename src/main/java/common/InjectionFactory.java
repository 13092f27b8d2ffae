package common;

/**
 * Dagger's {@link dagger.internal.Factory} under the name that the decompiled factories beside it
 * implement.
 */
public interface InjectionFactory<T> extends dagger.internal.Factory<T> {
}
