/*
 * A radio-button node that holds its text, checked state, enabled flag, style, line limit and
 * modifier. Only this class can set these, so copy() fills a new instance inside apply. The colors
 * are fixed at construction.
 */
package o

class InvitedUserStatusCancelledCreator(
  val colors: RadioButtonColors
) : RadioButtonNode {
  var text: String = ""
    private set

  var checked: Boolean = false
    private set

  var enabled: Boolean = true
    private set

  var style: RadioButtonStyle? = null
    private set

  /**
   * Defaults to Integer.MAX_VALUE, so the line count has no practical limit unless it is set.
   */
  var maxLines: Int = Integer.MAX_VALUE
    private set
  /**
   * The colors and style objects are shared with the copy, not cloned. The copy's own fields can
   * change without touching this node.
   */
  override fun copy(): RadioButtonNode {
    val newRadioButtonNode = InvitedUserStatusCancelledCreator(colors).apply {
      modifier = this@InvitedUserStatusCancelledCreator.modifier
      checked = this@InvitedUserStatusCancelledCreator.checked
      enabled = this@InvitedUserStatusCancelledCreator.enabled
      text = this@InvitedUserStatusCancelledCreator.text
      style = this@InvitedUserStatusCancelledCreator.style
      maxLines = this@InvitedUserStatusCancelledCreator.maxLines
    }
    return newRadioButtonNode
  }

  /**
   * The label reads EmittableRadioButton, not the class name, and the text appears twice.
   */
  override fun toString(): String {
    return "EmittableRadioButton(" + text + ", modifier=" + modifier + ", checked=" +
      checked + ", enabled=" + enabled + ", text=" +
      text + ", style=" + style + ", colors=" + colors +
      ", maxLines=" + maxLines + ", )"
  }

  override var modifier: NodeModifier = NodeModifier.Default
}
