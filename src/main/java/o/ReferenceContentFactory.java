package o;

/**
 * Dagger's {@link dagger.internal.Factory} under the name that the decompiled factories beside it
 * implement.
 */
public interface ReferenceContentFactory<T> extends dagger.internal.Factory<T> {
}
