/*
 * Fills a RemoteViews radio button from a WidgetStyle, using one of two layouts depending on the
 * Android version. On S and newer, the inserted main view carries the checked state and the button
 * color. On older versions, text and icon children are inflated, and the icon shows the checked
 * state through its enabled flag and a color chosen for that state. Both paths then apply the
 * text, the enabled flag and the modifiers.
 */
@file:JvmName("RadioButtonViews")

package app

import android.os.Build
import android.widget.RemoteViews

fun applyWidgetColors(views: RemoteViews, context: RemoteViewsContext, style: WidgetStyle) {
  val widgetTheme =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      WidgetLayout.RadioButton
    } else {
      WidgetLayout.RadioButtonBackport
    }
  val appContext = context.context
  val widgetColors = ViewInsertion.insertView(views, context, widgetTheme, style.modifiers)
  // Holds the id of the view that receives the text: the main view on S and newer, or the inflated
  // text child on older versions.
  val widgetTextStyleLightIndex: Int

  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    widgetTextStyleLightIndex = widgetColors.mainViewId
    SegmentSelectionType.setChecked(views, widgetColors.mainViewId, style.isChecked)
    // Only these two provider kinds are handled; any other kind leaves the button color unset.
    when (val stylePack = style.colors.buttonColor) {
      is DayNightColorProvider -> {
        val widgetTextStyle =
          ColorResolver.resolveDayNight(stylePack, appContext)
        val lightBackground = widgetTextStyle.dayColors
        val darkBackground = widgetTextStyle.nightColors

        ColorSetter.setDayNightColors(
          views,
          widgetColors.mainViewId,
          lightBackground,
          darkBackground
        )
      }
      is FixedColorProvider -> {
        ColorSetter.setColor(
          views,
          widgetColors.mainViewId,
          stylePack.value
        )
      }
    }
  } else {
    widgetTextStyleLightIndex =
      AccessPattern.inflateChild(views, context, R.id.radioText)
    val widgetTextStyleDarkIndex =
      AccessPattern.inflateChild(views, context, R.id.radioIcon)
    AccessPattern.setViewEnabled(views, widgetTextStyleDarkIndex, style.isChecked)
    ColorResolver.setRemoteTextColor(views, widgetTextStyleDarkIndex, ColorResolver.resolveColor(style.colors.buttonColor, appContext, style.isChecked))
  }
  TextTranslation.applyText(views, context, widgetTextStyleLightIndex, style.text, style.textStyle, style.maxLines, 16)
  views.setBoolean(widgetColors.mainViewId, "setEnabled", style.isEnabled)
  ModifierTranslation.applyModifiers(context, views, style.modifiers, widgetColors)
}
