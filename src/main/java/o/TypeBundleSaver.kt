/*
 * The save side of the controller saver ignores the scope and returns the controller's own Bundle.
 */
package o

import android.os.Bundle

internal object TypeBundleSaver : (getNumRawData, ProtoBufAnnotationArgumentValueType1) -> Bundle? {
    override fun invoke(scope: getNumRawData, navController: ProtoBufAnnotationArgumentValueType1) = navController.aVs_()
}
