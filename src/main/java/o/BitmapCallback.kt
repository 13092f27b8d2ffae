/*
 * Passes each PinBitmap it receives to the onPin handler of the SettingsPage view model.
 */
package o

internal class BitmapCallback(
    private val page: SettingsPage
) : (PinBitmap) -> Unit {
    override fun invoke(bitmap: PinBitmap) {
        page.viewModel.onPin(bitmap)
    }
}
