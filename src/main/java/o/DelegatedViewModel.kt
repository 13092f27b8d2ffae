package o

/**
 * The ViewModel type that FragmentViewModelDelegate hands out.
 */
interface DelegatedViewModel
