package o

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.WrappedComposition
import java.lang.reflect.Field
import java.util.Collections
import java.util.WeakHashMap

public object ComposeViewWrapper
{
	private const val WRAPPER_TAG : String = "Wrapper"
	/**
	 * Layout params used when adding the [AndroidComposeView]; both dimensions wrap their content.
	 */
	private val layoutParams : ViewGroup.LayoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	
	/**
	 * Creates a composition that applies its changes to [root], with [parent] as its parent.
	 */
	@JvmStatic
	public fun createComposition(root : UiNode, parent : CompositionParent) : CompositionHandle
	{
		return CompositionFactory.create(UiNodeApplier(root), parent)
	}
	
	/**
	 * Puts [content] into [view], reusing an [AndroidComposeView] that is already its first child
	 * and otherwise clearing [view] and adding a new one.
	 */
	@JvmStatic
	public fun attachContent(
			view : AbstractComposeView,
			parent : CompositionParent,
			content : (ContentComposer, Int) -> Unit) : CompositionHandle
	{
		GlobalStateObserver.ensureStarted()
		var androidComposeView : AndroidComposeView? = null
		// When the first child is not an AndroidComposeView, existing children stay and a new view
		// is added after them.
		if(view.getChildCount() > 0)
		{
			val existingView : View = view.getChildAt(0)
			androidComposeView = existingView as? AndroidComposeView
		} else
		{
			view.removeAllViews()
		}
		if(androidComposeView == null)
		{
			val context : Context = view.getContext()
			androidComposeView = AndroidComposeView(context, parent.effectContext())
			view.addView(androidComposeView.getItem(), ComposeViewWrapper.layoutParams)
		}
		return ComposeViewWrapper.composeInto(androidComposeView, parent, content)
	}
	
	private fun composeInto(
			view : AndroidComposeView,
			parent : CompositionParent,
			content : (ContentComposer, Int) -> Unit
	) : CompositionHandle
	{
		if(wantsInspection(view))
		{
			// Backed by a WeakHashMap, so entries in the set do not keep their keys alive.
			view.setTag(
					ComposeUiResources.Ids.inspection_slot_table_set,
					Collections.newSetFromMap(WeakHashMap<Any, Boolean>()),
			)
			ComposeViewWrapper.enableInspectorInfo()
		}
		// A new composition is created on every call, even when a stored wrapper is reused below.
		val original : CompositionHandle = CompositionFactory.create(UiNodeApplier(view.root), parent)
		// The wrapper is kept in a view tag, so repeated attaches to the same view reuse it and
		// only replace its content.
		val interference : WrappedComposition =
				view.getItem().getTag(ComposeUiResources.Ids.wrapped_composition_tag) as? WrappedComposition
						?: WrappedComposition(view, original).also {
							view.getItem().setTag(ComposeUiResources.Ids.wrapped_composition_tag, it)
						}
		interference.cancelAll(content)
		// Callers get the wrapper, not the inner composition.
		return interference
	}
	
	/**
	 * Switches the inspector info flag on through reflection when it is off.
	 */
	private fun enableInspectorInfo()
	{
		if(!onStateChanged.inspectorInfoEnabled())
		{
			// Any reflection failure is only logged and the flag stays off; the null receiver
			// works because the field is static.
			try
			{
				val clazz : Class<*> = Class.forName("o.onStateChanged")
				val plugin : Field = clazz.getDeclaredField("cancelAll")
				plugin.setAccessible(true)
				plugin.setBoolean(null, true)
			}
			catch(e : Exception)
			{
				Log.w(WRAPPER_TAG, "Could not access isDebugInspectorInfoEnabled. Please set explicitly.")
			}
		}
	}
	
	/**
	 * Inspection is wanted on API 29 and above when the view has inspection tables.
	 */
	private fun wantsInspection(view : AndroidComposeView) : Boolean
	{
		// Short-circuits, so inspection tables are not looked up below API 29.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
				InspectionTableRegistry.tablesOf(view).isNotEmpty()
	}
}
