/*
 * Fills an upgrade sheet fragment's views from a view model. onViewsBound sets the fixed title and
 * link text, wires the link click to the view model, and collects the featuresAndInitialDeal flow
 * in the holder's coroutine scope. Each emission redraws the feature list, chooses the deal text
 * and button label for a free trial, a promo trial or no deal, and shows or clears the disclaimer.
 * The promo text joins two formatted strings with one produced by the companion's decode routine.
 * That routine maps a character table through reflectively loaded helpers and then turns its input
 * back into characters two at a time.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.calmevan.membership.common.ui.features.FeatureContainerView
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragmentViewModel
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MicrosWithCurrency
import com.calmevan.ui.digital.button.Button
import java.lang.reflect.Method
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BaseMeasuredActivity @InjectConstructor constructor(
  viewModelProvider: InstanceProvider<UpgradeFreeToAppOneMonthlySheetFragmentViewModel>,
  private val priceFormatter: PriceFormatter,
  private val trialFormatter: TrialFormatter,
  private val stringSource: StringSource,
  private val currencyFormatter: CurrencyFormatter,
  private val textBuilder: TextBuilder,
) : FragmentDelegate() {
  /**
   * Fetched once when this delegate is built, so every click listener and refresh() reach the same
   * view model instance.
   */
  private val viewModel = viewModelProvider.get()
  private val title: TextView by viewBindings().bindView(R.id.membership_gating_upgrade_title, TextView::class)
  private val featureContainer: FeatureContainerView by viewBindings().bindView(
    R.id.membership_gating_upgrade_free_to_app_one_monthly_feature_container,
    FeatureContainerView::class
  )
  private val initialDealText: TextView by viewBindings().bindView(
    R.id.membership_gating_upgrade_free_to_app_one_monthly_initial_deal,
    TextView::class
  )
  private val upgradeButton: Button by viewBindings().bindView(R.id.membership_gating_upgrade_button, Button::class)
  private val seeMembershipsText: TextView by viewBindings().bindView(
    R.id.membership_gating_upgrade_see_memberships_text,
    TextView::class
  )
  private val disclaimerText: TextView by viewBindings().bindView(
    R.id.membership_gating_upgrade_free_to_app_one_monthly_disclaimer,
    TextView::class
  )

  override fun onViewsBound(boundViews: BoundViewsDelegate, holder: ViewHolderScope) {
    title.text =
      stringSource.getString(R.string.membership_gating_upgrade_free_to_app_one_monthly_title)

    seeMembershipsText.setOnClickListener { viewModel.onSeeMembershipsClicked() }
    seeMembershipsText.text =
      stringSource.getString(R.string.membership_gating_upgrade_free_to_app_one_monthly_see_all_memberships_text)

    // Collection is tied to holder.coroutineScope, so it ends with that scope; every emission
    // reruns updateFeaturesAndInitialDeal.
    viewModel.featuresAndInitialDeal
      .onEach {
        updateFeaturesAndInitialDeal(it)
      }.launchIn(holder.coroutineScope)
  }

  /**
   * Every path through here sets the feature list, the click listener, the deal text, the button
   * label and the disclaimer, so a later emission fully replaces whatever an earlier one showed.
   */
  private fun updateFeaturesAndInitialDeal(
    features: UpgradeFreeToAppOneMonthlySheetFragmentViewModel.FeaturesAndInitialDealInfo,
  ) {
    // show features
    featureContainer.setFeatures(features.features())

    // handle upgrade clicks
    upgradeButton.setOnClickListener { viewModel.onUpgradeClicked() }

    // set text based on intro offer
    val info = features.initialDealWithPrice()
    when (val deal = info.deal) {
      is InitialDeal.FreeTrial -> setFreeTrial(deal, info.formattedPrice())
      InitialDeal.NoneOffered -> setNoFreeTrialText(info.formattedPrice())
    }

    // Only the new-year promo trial passes true; OneMonth, TwoMonths and NoneOffered all pass
    // false.
    setRecommendedTierLegalText(showLegalText = info.deal is InitialDeal.FreeTrial.TwoMonthsNewYearPromo)
  }

  private fun setFreeTrial(trial: InitialDeal.FreeTrial, formattedPrice: String) {
    // The deal text depends on the trial subtype, but every trial gets its button label from
    // trialFormatter, set after the text.
    when (trial) {
      is InitialDeal.FreeTrial.TwoMonthsNewYearPromo -> setPromoText(trial, formattedPrice)
      is InitialDeal.FreeTrial.OneMonth,
      is InitialDeal.FreeTrial.TwoMonths,
      -> setFreeTrialText(trial, formattedPrice)
    }

    upgradeButton.text = trialFormatter.formatButtonText(trial)
  }

  private fun setRecommendedTierLegalText(showLegalText: Boolean) {
    // The legal string is passed only when requested; otherwise null is passed in place of text.
    disclaimerText.setTextOrHide(
      if (showLegalText) {
        stringSource.getString(R.string.membership_gating_recommended_tier_legal_text)
      } else {
        null
      }
    )
  }

  /**
   * With no deal, the button gets a fixed string instead of a trialFormatter label.
   */
  private fun setNoFreeTrialText(formattedPrice: String) {
    initialDealText.text = stringSource.getString(
      R.string.membership_gating_upgrade_free_to_app_one_monthly_no_free_trial_text,
      priceFormatter.format(formattedPrice)
    )

    upgradeButton.text =
      stringSource.getString(R.string.membership_gating_upgrade_free_to_app_one_upgrade_button_text)
  }

  private fun setPromoText(trial: InitialDeal.FreeTrial.TwoMonthsNewYearPromo, formattedPrice: String) {
    // Three parts in this order: the limited-time sentence, a decoded separator string, then the
    // accessories discount.
    initialDealText.text =
      SpannableString.valueOf(
        SpannableStringBuilder()
          .append(promoLimitedTimeText(trial, formattedPrice))
          .append(
            decode(Color.red(0) + 1, (74 - TextUtils.getTrimmedLength("")).toByte(), charArrayOf('\u3604')).intern()
          )
          .append(formatAccessoriesDiscount(trial.formattedMicros))
      )
  }

  private fun setFreeTrialText(trial: InitialDeal.FreeTrial, formattedPrice: String) {
    initialDealText.text = trialFormatter.format(trial, formattedPrice)
  }

  private fun promoLimitedTimeText(
    trial: InitialDeal.FreeTrial.TwoMonthsNewYearPromo,
    formattedPrice: String,
  ): CharSequence {
    // The raw string carries the trial label and the formatted price; textBuilder.build returns a
    // CharSequence, which the builder appends as is.
    return textBuilder.build(
      stringSource.getString(
        R.string.membership_common_free_to_app_one_upgrade_limited_time_promo,
        TrialLabelFormatter.label(trial),
        priceFormatter.format(formattedPrice)
      )
    )
  }

  /**
   * The discount amount comes from the trial's micros via currencyFormatter, not from the
   * formatted price used elsewhere.
   */
  private fun formatAccessoriesDiscount(micros: MicrosWithCurrency): String =
    stringSource.getString(
      resId = R.string.membership_common_free_to_app_one_upgrade_promo_accessories_discount,
      currencyFormatter.format(micros)
    )

  /**
   * Only forwards to the view model; views change here only if the flow collected in onViewsBound
   * emits again.
   */
  fun refresh() {
    viewModel.refresh()
  }

  companion object {
    /**
     * When this is null, decode skips the table-mapping loop.
     */
    private var cipherTable: CharArray? = charArrayOf('\u7dfe')
    private var cipherKey: Char = '\u4845'

    // Decodes an encrypted string literal with a table-based pair cipher.
    private fun decode(length: Int, key: Byte, chars: CharArray): String {
      // Holds the pair position and its two characters, plus the row and column fields the
      // branches below read.
      val state = CipherState()
      var table = cipherTable
      if (table != null) {
        val mapped = CharArray(table.size)
        for (index in table.indices) {
          mapped[index] = try {
            // Reflected methods are cached in ReflectionCache.methods under an integer key, so
            // class loading and getMethod run only on a miss; the width step below uses the same
            // key, so whichever runs first fills the cache for both.
            var method = ReflectionCache.methods.get(1950548726)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                Color.argb(0, 0, 0, 0),
                View.MeasureSpec.getMode(0) + 16,
                (58394 - View.combineMeasuredStates(0, 0)).toChar()
              ) as Class<*>).getMethod("f", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950548726, method)
            }
            (method as Method).invoke(null, table[index].code) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing
            // the cause surfaces the helper's own exception.
            throw e.cause ?: e
          }
        }
        table = mapped
      }

      // Derived from cipherKey through the same helper; its code is the row width in every index
      // calculation below.
      val width = try {
        var method = ReflectionCache.methods.get(1950548726)
        if (method == null) {
          method = (ReflectionCache.loadClass(
            KeyEvent.keyCodeFromString(""),
            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
          ) as Class<*>).getMethod("f", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1950548726, method)
        }
        (method as Method).invoke(null, cipherKey.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      val result = CharArray(length)
      val limit: Int
      // An odd length leaves one unpaired last character, which only has the key subtracted; e.g.
      // length 5 gives limit 4, so pairs cover indexes 0 to 3 and index 4 is handled here.
      if (length % 2 != 0) {
        limit = length - 1
        result[limit] = (chars[limit].code - key).toChar()
      } else {
        limit = length
      }

      // The pair loop runs only when at least one full pair exists.
      if (limit > 1) {
        state.index = 0
        while (state.index < limit) {
          state.first = chars[state.index]
          state.second = chars[state.index + 1]
          // A pair of identical characters skips the table and just has the key subtracted from
          // each.
          if (state.first == state.second) {
            result[state.index] = (state.first.code - key).toChar()
            result[state.index + 1] = (state.second.code - key).toChar()
          } else {
            // This method never assigns firstRow, secondRow, firstColumn or secondColumn before
            // this call, so the branches below use whatever values the state holds after it.
            val column = try {
              var method = ReflectionCache.methods.get(-748540928)
              if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ReflectionCache.loadClass(
                  1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                  16 - Color.alpha(0),
                  (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                ) as Class<*>).getMethod(
                  "g",
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java
                )
                ReflectionCache.methods.put(-748540928, method)
              }
              (method as Method).invoke(
                null,
                state, state, width.code, state, state, width.code, state, state, width.code,
                state, state, width.code, state
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }

            // Here the first index comes from the second helper, while the second index is plain
            // row-times-width arithmetic.
            if (column == state.secondColumn) {
              val firstIndex = try {
                var method = ReflectionCache.methods.get(577339667)
                if (method == null) {
                  method = (ReflectionCache.loadClass(
                    KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getTapTimeout() shr 16) + 16,
                    (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                  ) as Class<*>).getMethod(
                    "i",
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                  )
                  ReflectionCache.methods.put(577339667, method)
                }
                (method as Method).invoke(
                  null,
                  state, state, width.code, width.code, state, state, width.code, width.code,
                  state, width.code, state
                ) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * width.code + state.secondColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Same row: both columns move one left with wraparound and are written back into
              // state; e.g. width 5 turns column 0 into (0+5-1)%5 = 4 and column 3 into 2.
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstIndex = state.firstRow * width.code + state.firstColumn
              val secondIndex = state.secondRow * width.code + state.secondColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            } else {
              // Different rows and columns: each character takes its own row and the other's
              // column; e.g. width 5, first at row 1 column 2, second at row 3 column 4, gives
              // indexes 1*5+4 = 9 and 3*5+2 = 17.
              val firstIndex = state.firstRow * width.code + state.secondColumn
              val secondIndex = state.secondRow * width.code + state.firstColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            }
          }
          // Since limit is even, index + 1 stays below limit on every pass.
          state.index += 2
        }
      }

      for (index in 0 until length) {
        // Applied to every position, including the trailing odd character and identical pairs,
        // after all other steps.
        result[index] = (result[index].code xor 0x359a).toChar()
      }
      return String(result)
    }
  }
}
