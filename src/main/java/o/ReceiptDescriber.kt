/*
 * Renders each receipt through ReceiptDescriptions.describe for joined receipt lists.
 */
package o

import com.amazon.device.iap.model.Receipt

internal object ReceiptDescriber : (Receipt) -> CharSequence { override fun invoke(receipt: Receipt): CharSequence = ReceiptDescriptions.describe(receipt) }
