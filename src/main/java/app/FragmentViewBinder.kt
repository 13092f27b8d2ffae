/*
 * Ties a view root and a fragment to a view lifecycle. bindView wraps the view in a
 * ViewRootProvider and passes it to bindFragment, which keeps only a weak reference to the
 * fragment and then calls attachHolder. attachHolder stores the provider in holder, runs the
 * bindLifecycle hook, and then registers lifecycleObserver. On destroy, that observer unregisters
 * itself, runs detachLifecycle (which calls onDetach), and passes holder to
 * RootProviderHolder.dispatch.
 */
package app

import android.view.View
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

public abstract class FragmentViewBinder {

  /**
   * Stays null until assignFragmentRef runs, and reading fragment before that throws
   * UninitializedPropertyAccessException.
   */
  private var fragmentRef: WeakReference<Fragment>? = null

  // Unbinds itself once the view lifecycle is destroyed
  public val lifecycleObserver: LifecycleEvents = object : LifecycleEvents {
    override fun onDestroy(owner: LifecycleHost) {
      // The observer removes itself before the hooks run, so it is not left registered on the
      // destroyed owner.
      owner.getLifecycle().removeObserver(this)
      detachLifecycle(owner)
      val target = rootHolder
      // Static entry point into the holder
      RootProviderHolder.dispatch(arrayOf<Any>(target), -1248588587, 1248588587, System.identityHashCode(target))
    }
  }

  private val holder = RootProviderHolder()

  public val rootView: View
    get() {
      val fragment = holder.get()
          ?: throw KotlinNullPointerException("No root available")
      // An empty holder and a provider with a null rootView both throw the same exception.
      return fragment.rootView ?: throw KotlinNullPointerException("No root available")
    }

  protected val rootHolder: RootProviderHolder
    get() = holder

  public val isHolderSet: Boolean
    get() {
      return holder.get() != null
    }

  public val fragment: WeakReference<Fragment>
    get() {
      return fragmentRef ?: throw UninitializedPropertyAccessException("")
    }

  public fun bindView(
    view: View,
    clazz: Fragment
  ) {
    bindFragment(ViewRootProvider(view), clazz)
  }

  public fun bindFragment(
    view: RootProvider,
    fragment: Fragment
  ) {
    this.assignFragmentRef(WeakReference(fragment))
    attachHolder(view, fragment.viewLifecycleOwner)
  }

  public fun attachHolder(
    view: RootProvider,
    lifecycleOwner: LifecycleHost
  ) {
    holder.set(view)
    bindLifecycle(view, lifecycleOwner)
    // Registration comes after bindLifecycle, so subclass bindings are in place before any destroy
    // callback can reach the observer.
    lifecycleOwner.getLifecycle().addObserver(lifecycleObserver)
  }

  protected open fun detachLifecycle(owner: LifecycleHost) {
    onDetach()
  }

  public open fun onDetach() {
    // NOOP
  }

  public open fun bindLifecycle(
    view: RootProvider,
    lifecycleOwner: LifecycleHost
  ) {
    // bind to views here!
  }

  public fun assignFragmentRef(ref: WeakReference<Fragment>) {
    fragmentRef = ref
  }
}
