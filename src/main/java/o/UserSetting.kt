/*
 * Dagger factory that builds a UserSettingValue on each get() by taking a fresh value from its
 * provider and wrapping it.
 */
package o

import javax.inject.Provider

/** Factory that builds a [UserSettingValue] from the provided store. */
public class UserSetting(private val provider: Provider<`WindowInsetsCompat$Impl30`<hide>>) :
    dagger.internal.Factory<UserSettingValue> {
  public override fun get(): UserSettingValue {
    return wrap(provider.get())
  }

  public companion object {
    @JvmStatic
    @JvmName(name = "create")
    public fun create(provider: Provider<`WindowInsetsCompat$Impl30`<hide>>): UserSetting =
        UserSetting(provider = provider)

    /**
     * Accepts null and passes it to the UserSettingValue constructor unchecked.
     */
    @JvmStatic
    fun wrap(impl: `WindowInsetsCompat$Impl30`<hide>?): UserSettingValue {
      return UserSettingValue(impl);
    }
  }
}
