package o

import android.net.Uri
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The image loading that o.PairingHelpView reaches through a selector call (key + offset, as
 * AlertModalDelegate.dispatch reads it): 1 loads the image of args[1] (a Uri) into the Fresco view of
 * args[0]; the call's remaining arguments leave the load's options at their defaults.
 */
object ImageLoading {
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, offset: Int, noise: Int): Any? {
        if (key + offset == 1) (args[0] as SimpleDraweeView).setImageURI(args[1] as Uri?, null)
        return null
    }
}
