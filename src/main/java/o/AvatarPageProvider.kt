/*
 * Supplies one fixed page, keyed "user_avatar_small" and built once at construction from the
 * avatar size dimension.
 */
package o

public class AvatarPageProvider @InjectConstructor constructor(pageFactory: PageFactory) : PageProvider {
    private val avatarPages: Map<String, Page> =
        mapOf("user_avatar_small" to pageFactory.create(R.dimen.user_list_avatar_size))

    override val pages: Map<String, Page>
        get() = avatarPages
}
