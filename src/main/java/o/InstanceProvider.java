package o;

/**
 * Dagger's {@link dagger.internal.Factory} under the name that the classes beside it take their
 * providers as ({@code InstanceProvider<T>}).
 */
public interface InstanceProvider<T> extends dagger.internal.Factory<T> {
}
