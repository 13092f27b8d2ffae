package o

class ValuesLambda(private val name: String, private val flag: Int) : Function2<setIcon, Int, Unit> {
  override fun invoke(
    composer: setIcon,
    changed: Int,
  ) {
    // Same as CancelLambda: changed is ignored and flag gets its lowest bit set.
    UserListText(name, composer, setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(flag or 1))
  }
}
