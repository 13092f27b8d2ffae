package o

/**
 * What the class picker reports back to its caller; showPicker returns nothing, so results
 * arrive as these events on PickerController.pickerEvents() / PickerNavigator.events.
 */
interface PickerEvent
