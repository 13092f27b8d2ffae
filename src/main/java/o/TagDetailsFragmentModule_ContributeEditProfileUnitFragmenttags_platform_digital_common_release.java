package o;

/**
 * A marker type without members: its implementations are singletons that callers hand around and
 * compare under this type.
 */
public interface TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
}
