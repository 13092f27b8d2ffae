/*
 * Lets Button and IconButton carry a ButtonActionTypes.Action in the view tag keyed
 * R.id.button_action, read back as UNKNOWN when the tag is missing or holds another type.
 */
@file:JvmName("ButtonActionTags")

package o

import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.iconbutton.IconButton

var Button.buttonAction: ButtonActionTypes.Action
    get() = getTag(R.id.button_action) as? ButtonActionTypes.Action ?: ButtonActionTypes.Action.UNKNOWN
    set(buttonActionTag) = setTag(R.id.button_action, buttonActionTag)

var IconButton.buttonAction: ButtonActionTypes.Action
    get() = getTag(R.id.button_action) as? ButtonActionTypes.Action ?: ButtonActionTypes.Action.UNKNOWN
    set(buttonActionTag) = setTag(R.id.button_action, buttonActionTag)
