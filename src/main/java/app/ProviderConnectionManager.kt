package app

import android.content.Context
import android.os.Looper

/** Manages the connections to providers on its own looper (see [ProviderConnections]). */
class ProviderConnectionManager(val context: Context, val looper: Looper)
