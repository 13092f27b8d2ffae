/*
 * Binds a container source by showing or hiding the tablet volume reps container from the source's
 * state flags.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

public class VolumeRepsPresenter @Injectable constructor(host: ScreenHost) : PresenterBase(host) {
  private val volumeRepsContainerTablet: ConstraintLayout by getDelegatedViewFinder().findView(Property.id.volume_reps_container_tablet, ConstraintLayout::class)

  public override fun bind(source: DeserializedContainerSource) {
    super.bind(source)
    // Shown when any one of the four checks holds; for example, a locked source that is not
    // hidden, animating or active still shows it.
    volumeRepsContainerTablet.setShown(source.isHidden() || source.isLocked() || source.isAnimating() || source.isActive())
  }

  public companion object {
    public const val CONTAINER_TYPE: Int = 8
  }
}
