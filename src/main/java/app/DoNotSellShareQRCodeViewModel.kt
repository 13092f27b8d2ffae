package app

import javax.inject.Inject
import o.KPropertyImplAccessor

/**
 * The view model of the do not sell/share QR code modal (DoNotSellShareQRCodeFragmentModule hands it
 * out by class, and would pass it arguments or initialize it only when it took them). The modal shows
 * a fixed QR code and its delegate dismisses it on done, so it holds no state.
 */
class DoNotSellShareQRCodeViewModel @Inject constructor() : KPropertyImplAccessor()
