/*
 * After the views are bound, applies ScaleAction's scale settings to the root view.
 */
package o

public class DisciplineBinder @Injectable constructor(host: ScreenHost) : ViewBinderBase(host) {

  override fun onViewsBound(holder: BindingHolder) {
    super.onViewsBound(holder)
    root.applyEffect(configure = ScaleAction)
  }
}
