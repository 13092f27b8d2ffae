/*
 * Renders a consumer's current MultimapData into a RecyclerView, choosing between show and showAlt
 * for loaded items. createPlan builds a SubscriptionPlan around the consumer, this controller and
 * the view. dispatch forwards to bind, which reads the latest data and then clears preferShow, so
 * only the first bind after construction or reset uses show for loaded items. reset sets
 * preferShow back to true.
 */
package o

import androidx.recyclerview.widget.RecyclerView

public class ManufacturerSerialController @InjectConstructor public constructor() {

  /**
   * Stays true until bind runs; bind clears it and reset sets it again.
   */
  private var preferShow: Boolean = true

  public fun createPlan(consumer: DataConsumer<MultimapData>, view: RecyclerView):
      SubscriptionHandle {
    val zero = 2 % 2
    val seed = counterA
    counterB = (seed + 39) % 128
    val parity = seed % 2
    return SubscriptionPlan(consumer, this, view)
  }

  public fun reset() {
    val zero = 2 % 2
    val seed = counterA
    counterB = (seed + 85) % 128
    val parity = seed % 2
    preferShow = true
    val nextStep = seed + 19
    counterB = nextStep % 128
    if ((nextStep % 2) == 0) {
      throw NullPointerException()
    }
  }

  public companion object {
    private var counterA: Int = 0

    private var counterB: Int = 1

    @JvmStatic
    public fun dispatch(
      consumer: DataConsumer<MultimapData>,
      serial: ManufacturerSerialController,
      view: RecyclerView,
      style: ExtensionStyle,
    ) {
      val zero = 2 % 2
      val seed = counterA
      counterB = (seed + 77) % 128
      val parity = seed % 2
      bind(consumer, serial, view, style)
      val nextSeed = counterA
      counterB = (nextSeed + 29) % 128
      if ((nextSeed % 2) != 0) {
        throw NullPointerException()
      }
    }

    private fun bind(
      consumer: DataConsumer<MultimapData>,
      serial: ManufacturerSerialController,
      view: RecyclerView,
      style: ExtensionStyle,
    ) {
      val zero = 2 % 2
      // Null data renders nothing, but preferShow is still cleared below.
      val data: MultimapData? = consumer.currentData()
      if (data != null) {
        val state = data.state
        if (state is MultimapData.State.Loaded) {
          if (serial.preferShow) {
            show(view, state.items)
          } else {
            showAlt(view, state.items)
          }
        } else if (state is MultimapData.State.Failed) {
          val seed = counterA
          counterB = (seed + 49) % 128
          if ((seed % 2) != 0) {
            show(view, state.error)
            throw NullPointerException()
          }
          show(view, state.error)
        } else {
          val seed = counterA
          counterB = (seed + 37) % 128
          if ((seed % 2) != 0) {
            val remainder = 3 % 4
          }
        }
      }
      // This is also cleared after Failed or absent data, so a Loaded state seen later goes to
      // showAlt unless reset runs first.
      serial.preferShow = false
    }
  }
}
