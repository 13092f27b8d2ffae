/*
 * Builds a three-argument lambda over a node, a Composer and an Int, registers it through
 * setVerticalGravity.valueOf, and returns the result cast back to that lambda type.
 */
@file:JvmName("MaterializerFactory")

package o

import androidx.compose.runtime.Composer

fun createMaterializer( margin : setTitleMargin ) : Function3<setCheckMarkDrawable<setLinkUri>, Composer, Int, Unit>
{
    // The lambda takes values from the Composer via setPadding.cancel and
    // setLogoDescription.INotificationSideChannel with margin, then pushes them through iBinder
    // between applier.cancel and applier.asBinder; tracing calls happen only when
    // setPopupCallback.`_access$000`() is true.
    val materializer : Function3<setCheckMarkDrawable<setLinkUri>, Composer, Int, Unit> = { node : setCheckMarkDrawable<setLinkUri>, boxChildDataElement : Composer, i : Int ->
        val applier = node.INotificationSideChannel()
        setPopupCallback.valueOf( boxChildDataElement, "C202@7952L23:Layout.kt#80mrfh" )
        if ( setPopupCallback.`_access$000`() )
            setPopupCallback.cancel(
                    -1586257396,
                    i,
                    -1,
                    "androidx.compose.ui.layout.materializerOf.<anonymous> (Layout.kt:201)"
            )

        val value = setPadding.cancel( boxChildDataElement, 0 )
        val value2 = setLogoDescription.INotificationSideChannel( boxChildDataElement, margin )
        applier.cancel( 509942095 )
        val iBinder = setDropDownVerticalOffset.valueOf( applier )
        setDropDownVerticalOffset.valueOf( iBinder, value2, setLinkUri.cancel.asBinder() )
        val keySetter = setLinkUri.cancel.cancelAll()
        if ( iBinder.readTypedObject() || iBinder.writeTypedObject() != value )
        {
            // Reached only when readTypedObject() is true or writeTypedObject() differs from
            // value.
            iBinder.cancel( value as Any )
            iBinder.cancel( value, keySetter )
        }
        applier.asBinder()
        if ( setPopupCallback.`_access$000`() )
            setPopupCallback.onTransact()
    }

    // The key -1586257396 matches the one passed to the tracing call inside the lambda.
    return setVerticalGravity.valueOf(
            -1586257396,
            true,
            materializer
    ) as Function3<setCheckMarkDrawable<setLinkUri>, Composer, Int, Unit>
}
