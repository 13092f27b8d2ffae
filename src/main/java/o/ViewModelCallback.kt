package o

/** A view model's hook that its screen calls back; screens with nothing to do leave it empty. */
interface ViewModelCallback {
    fun onCallback()
}
