/*
 * Component whose settings are replaced in place by update and read by configure. configure sets
 * the target if one is given and adds the main action. It adds a secondary action only when a
 * dismiss callback exists, and it disables the scope when the component is not dismissible.
 */
package o

/**
 * Applies an action, an optional second action and a target to a [ContentScope].
 */
private class SocialLoginErrorUnknown private constructor(
  private var dismissible: Boolean,
  private var text: String?,
  private var target: ActionTarget?,
  private var onAction: () -> Unit,
  private var actionText: String?,
  private var onDismiss: (() -> Unit)?
) : Component.Base(), TypeUtilsSpecialType {

  override fun isIsolating(): Boolean = DismissPolicy.isIsolating(this)

  fun update(
    dismissible: Boolean,
    text: String?,
    target: ActionTarget?,
    onAction: () -> Unit,
    actionText: String?,
    onDismiss: (() -> Unit)?
  ) {
    this.dismissible = dismissible
    this.text = text
    this.target = target
    this.onAction = onAction
    this.actionText = actionText
    this.onDismiss = onDismiss
  }

  override fun isGrouping() = true

  override fun ContentScope.configure() {
    target?.let { setTarget(it.value) }
    // The lambda reads the onAction field when it runs, so an update made later changes which
    // callback fires.
    addAction(text) {
      onAction.invoke()
      true
    }
    // The secondary action is labelled with actionText, while the main action uses text.
    if (onDismiss != null) addSecondaryAction(actionText) {
      onDismiss?.invoke()
      true
    }

    if (!dismissible) disable()

  }
}
