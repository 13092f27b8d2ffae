package o

/**
 * The view logic of a page of the profile screen's pager, as its page fragment
 * ([BaseProfileFragment.provideAliases]) hands it over: the page fragment tells it when it is resumed,
 * so the page asks for its content again each time it is shown.
 */
interface ProfileAliases {
    fun onResume()
}
