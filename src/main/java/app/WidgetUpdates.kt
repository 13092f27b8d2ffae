/*
 * Writes a check box element into RemoteViews. On API 31 and up it uses a native check box layout;
 * below that it uses an icon and a separate text view. The steps run in order: insert the layout,
 * set the checked state and tint, write the text, then apply the modifiers to the view that
 * carries them.
 */
package app

import android.os.Build
import android.widget.RemoteViews

fun RemoteViews.translateCheckBox(
    context: RenderContext,
    data: CheckBoxElement
) {
    val insertedView: InsertedView = insertView(
        this,
        context,
        if (Build.VERSION.SDK_INT >= 31) {
            // This SDK check must agree with the one below, because the stub ids inflated there
            // must exist in the layout chosen here.
            LayoutKind.CheckBox
        } else {
            LayoutKind.CheckBoxBackport
        },
        data.modifier()
    )
    // Each branch assigns these once, choosing which view gets the text and which gets the
    // modifiers.
    val textViewId: Int
    val targetViewId: Int
    // API 31+ has a native check box; older versions use an icon plus a separate text view.
    if (Build.VERSION.SDK_INT >= 31) {
        val checkBoxId: Int = inflateStub(context, R.id.checkBox)
        CheckedStateApi31.setChecked(this, checkBoxId, data.isChecked())
        val checkedColor: CheckedColorSource = data.colors().checkedColor()
        when (checkedColor) {
            is FixedCheckedColors -> resolveColors(checkedColor, context.androidContext()).let { inset ->
                setButtonTint(this, checkBoxId, inset.first(), inset.second())
            }
            is ResourceCheckedColors -> setButtonTintResource(this, checkBoxId, checkedColor.resourceId())
        }
        // The native check box shows its own label, so it takes both the text and the modifiers.
        textViewId = checkBoxId
        targetViewId = checkBoxId
    } else {
        val iconId: Int = inflateStub(context, R.id.checkBoxIcon)
        textViewId = inflateStub(context, R.id.checkBoxText)
        // On older versions the modifiers go to the inserted layout's main view, not to the icon
        // or the text.
        targetViewId = insertedView.mainViewId()
        setIconChecked(this, iconId, data.isChecked())
        setImageTint(
            this,
            iconId,
            resolveCheckedColor(
                data.colors().checkedColor(),
                context.androidContext(),
                data.isChecked()
            )
        )
    }

    setText(
        this,
        context,
        textViewId,
        data.text(),
        data.style(),
        data.maxLines(),
        16
    )
    applyModifiers(
        context.childContext(targetViewId),
        this,
        data.modifier(),
        insertedView
    )
}
