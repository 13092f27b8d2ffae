/*
 * Bundles view settings and callbacks into one value, with a default for every property so callers
 * pass only what they need. Most properties are var and can change later, while duration,
 * animated, filled, range and the four colours are fixed at construction. The class only stores
 * them and prints them in toString.
 */
package o

import android.view.View

/**
 * As a data class, equals, hashCode and copy cover all 21 properties, and the function-typed ones
 * compare by reference. Changing a var after using an instance as a hash key can leave it
 * unfindable.
 */
data class RequestListener (
    var enabled          : Boolean     = false,
    var alpha            : Float       = 1.05f,
    var scaleX           : Float       = 1f,
    var maxScale     : Float?      = null,
    var scaleY           : Float       = 1f,
    var radius           : Float       = 0.3f,
    val duration         : Long        = 80L,
    var clipped          : Boolean     = false,
    var onClick          : ((View) -> Unit)? = null,
    var onLongClick      : ((View) -> Unit)? = null,
    var onVisibilityChanged: ((View, Boolean) -> Unit)? = null,
    var keyListener      : View.OnKeyListener? = null,
    var visible          : Boolean     = true,
    val animated         : Boolean     = true,
    val filled           : Boolean     = true,
    val range            : Pair<Float, Float>? = null,
    val colorFrom        : Int?        = null,
    val colorTo          : Int?        = null,
    val strokeColor      : Int?        = null,
    val fillColor        : Int?        = null,
    var onBind           : ((View) -> Boolean)?  = null
) {
    /**
     * Prints each property in constructor order under a label unlike its name, for example enabled
     * as cancel. The escaped dollar signs stop $Stub and similar text from being read as
     * templates.
     */
    override fun toString(): String =
        "RequestListener(cancel=$enabled, INotificationSideChannel\$Stub=$alpha, read=$scaleX" +
            ", readTypedObject=$maxScale, INotificationSideChannel\$Default=$scaleY, access\$100=$radius" +
            ", values=$duration, cancelAll=$clipped, INotificationSideChannel\$Stub\$Proxy=$onClick" +
            ", onTransact=$onLongClick, getInterfaceDescriptor=$onVisibilityChanged, access\$000=$keyListener" +
            ", INotificationSideChannel=$visible, valueOf=$animated, write=$filled, writeTypedObject=$range" +
            ", INotificationSideChannel\$_Parcel=$colorFrom, asBinder=$colorTo, asInterface=$strokeColor" +
            ", notify=$fillColor, RemoteActionCompatParcelizer=$onBind)"
}
