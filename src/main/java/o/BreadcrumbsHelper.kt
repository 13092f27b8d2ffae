package o

import javax.inject.Inject

/** The crash reporter's breadcrumbs helper that screens and their view models are handed; they call none of its members. */
class BreadcrumbsHelper @Inject constructor()
