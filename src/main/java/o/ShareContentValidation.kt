/*
 * Drives a media scrubber and builds share validators. Once cancel(params) registers the state
 * listener, each scrubber state change updates the selected flag, the time view, the dimming and
 * the thumb visibility. values(error) reads that flag before consulting the injected feature set
 * and the shared enabled state. The nested factories wrap three providers and build a new
 * VideoValidator or VideoContentValidator from fresh provider values on every get().
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import javax.inject.Provider
import o.MembersInjector
import dagger.internal.Factory

class ShareContentValidation @InjectConstructor constructor(private val featureSet: EmptyFeatureSet) : LegacyNativeDialogParameters() {

  /**
   * Each view is resolved through the writeTypedObject() delegate by its id and expected class.
   */
  private val time: TextView by writeTypedObject().valueOf(R.id.scrubber_time, TextView::class)
  private val pauseIcon: View by writeTypedObject().valueOf(R.id.scrubber_pause_button, View::class)
  private val playIcon: View by writeTypedObject().valueOf(R.id.scrubber_play_button, View::class)
  /**
   * Holds the last scrubberEnabled value from the listener and starts false, so values(error)
   * cannot return true through this flag before the first state change.
   */
  private var selected = false

  override fun cancel(params: ContainerParams) {
    super.cancel(params)
    valueOf().valueOf {
      // The listener goes to the private two-argument cancel, which keeps selected in sync with
      // the scrubber.
      setStateListener { playView, scrubberEnabled -> cancel(playView, scrubberEnabled) }
      cancel(1f)
      setLevel(1f)
      valueOf(false)
    }
  }

  /** Shows the play icon when [scrubberEnabled] is set, the pause icon otherwise. */
  fun cancel(scrubberEnabled: Boolean) {
    // The two alphas always complement each other: true gives play 1 and pause 0.
    playIcon.animate().alpha(if (scrubberEnabled) 1f else 0f).start()
    pauseIcon.animate().alpha(if (scrubberEnabled) 0f else 1f).start()
  }

  fun cancel() = LegacyNativeDialogParameters.valueOf.values(false)

  /** Dims the scrubber and hides its thumb while it is not enabled. */
  private fun cancel(
    view: View,
    scrubberEnabled: Boolean
  ) {
    selected = scrubberEnabled
    ViewToggles.cancelAll(time, selected)
    if (selected) {
      readTypedObject().animate().alpha(1f).start()
      // mutate() keeps the alpha change from reaching other drawables that share the thumb's
      // state; 255 is opaque and 0 is invisible.
      valueOf().thumb.mutate().alpha = 255
    } else {
      readTypedObject().animate().alpha(0.4f).start()
      valueOf().thumb.mutate().alpha = 0
    }
  }

  /**
   * The checks run in order: selected wins outright; otherwise an error not in featureSet.values()
   * gives false, for example 5 against {1, 2}; only a listed error falls through to the shared
   * isEnabled().
   */
  override fun values(error: Int) = when {
    selected -> true
    !featureSet.values().contains(error) -> false
    else -> LegacyNativeDialogParameters.valueOf.isEnabled()
  }

  class StoryShareValidator constructor(@JvmField val valueOf: TopDrawerDelegate) : Runnable {
    override fun run() {
      // Every run hands the same stored delegate to TopDrawerDelegate.cancelAll.
      TopDrawerDelegate.cancelAll(valueOf)
    }
  }

  class Validator : MembersInjector<TopDrawer> {

    companion object {

      @JvmStatic
      fun cancelAll(drawer: TopDrawer, delegate: TopDrawerDelegate) {
        // Assigns the delegate directly onto the drawer's field.
        drawer.delegate = delegate
      }
    }
  }

  class ApiValidator(
    private val externalReaderProvider: Provider<ExternalReader>,
    private val collectionModifierProvider: Provider<CollectionModifier>,
    private val cachingCreatorProvider: Provider<CachingCreator>
  ) : Factory<Any> {

    override fun get(): Any = cancel()

    /**
     * With instances as arguments, this resolves to the companion overload that constructs a
     * VideoValidator.
     */
    fun cancel(): VideoValidator =
      values(externalReaderProvider.get(), collectionModifierProvider.get(), cachingCreatorProvider.get())

    companion object {

      @JvmStatic
      fun values(
        externalReaderProvider: Provider<ExternalReader>,
        collectionModifierProvider: Provider<CollectionModifier>,
        cachingCreatorProvider: Provider<CachingCreator>
      ): ApiValidator {
        // Only stores the providers; none is called until get().
        return ApiValidator(externalReaderProvider, collectionModifierProvider, cachingCreatorProvider)
      }

      @JvmStatic
      fun values(
        external: ExternalReader,
        modifier: CollectionModifier,
        creator: CachingCreator
      ): VideoValidator {
        return VideoValidator(external, modifier, creator)
      }
    }
  }

  class WebShareValidator(
    private val externalReaderProvider: Provider<ExternalReader>,
    private val collectionModifierProvider: Provider<CollectionModifier>,
    private val cachingCreatorProvider: Provider<CachingCreator>
  ) : Factory<Any> {

    override fun get(): Any = cancel()

    /**
     * This calls each provider once per call, so two calls may build validators from different
     * instances.
     */
    fun cancel(): VideoContentValidator =
      values(externalReaderProvider.get(), collectionModifierProvider.get(), cachingCreatorProvider.get())

    companion object {

      @JvmStatic
      fun create(
        externalReaderProvider: Provider<ExternalReader>,
        collectionModifierProvider: Provider<CollectionModifier>,
        cachingCreatorProvider: Provider<CachingCreator>
      ): WebShareValidator {
        return WebShareValidator(externalReaderProvider, collectionModifierProvider, cachingCreatorProvider)
      }

      @JvmStatic
      fun values(
        external: ExternalReader,
        modifier: CollectionModifier,
        creator: CachingCreator
      ): VideoContentValidator {
        return VideoContentValidator(external, modifier, creator)
      }
    }
  }
}
