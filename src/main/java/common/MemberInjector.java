package common;

/**
 * Dagger's members injector under the name that the decompiled injectors beside it implement. They
 * keep only their static inject methods (no injectMembers), so this type declares no members.
 */
public interface MemberInjector<T> {
}
