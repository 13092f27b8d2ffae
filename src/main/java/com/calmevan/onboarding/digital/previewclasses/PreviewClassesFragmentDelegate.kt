package com.calmevan.onboarding.digital.previewclasses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import common.PreviewClassesViewModel
import common.R
import common.ViewModelProducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.CreateAccountNavigator
import o.PreviewClassesNavigator
import javax.inject.Inject

/**
 * The preview classes screen's view logic: lists the class categories of its view model with the
 * selected one marked; a category selects it, "sign up now" opens account creation, and cancel
 * closes the screen.
 */
class PreviewClassesFragmentDelegate @Inject constructor(
    private val viewModelProducer: ViewModelProducer<PreviewClassesViewModel>,
    private val createAccountNavigator: CreateAccountNavigator,
    private val navigator: PreviewClassesNavigator,
) {
    private var root: View? = null
    private var fragment: Fragment? = null
    private var rendering: Job? = null
    private var shownIndex: Int? = null

    fun bind(view: View, fragment: Fragment) {
        root = view
        this.fragment = fragment
        view.findViewById<View>(R.id.preview_classes_sign_up_button)
            .setOnClickListener(PreviewClassesFragmentDelegateClickListener(this))
        view.findViewById<View>(R.id.preview_classes_cancel_button)
            .setOnClickListener(PreviewClassesFragmentDelegateCancelClickListener(this))
    }

    fun onReady() {
        val owner = fragment?.viewLifecycleOwner ?: return
        val viewModel = viewModelProducer.get()
        rendering?.cancel()
        rendering = owner.lifecycleScope.launch {
            viewModel.selectedIndex.collect { render(viewModel, it) }
        }
    }

    /** Drops the category views, so they are built again for the new configuration. */
    fun release() {
        root?.findViewById<ViewGroup>(R.id.preview_classes_list)?.removeAllViews()
        shownIndex?.let { render(viewModelProducer.get(), it) }
    }

    private fun render(viewModel: PreviewClassesViewModel, selected: Int) {
        val list = root?.findViewById<ViewGroup>(R.id.preview_classes_list) ?: return
        shownIndex = selected
        list.removeAllViews()
        val inflater = LayoutInflater.from(list.context)
        viewModel.categories.forEachIndexed { index, name ->
            val item = inflater.inflate(R.layout.preview_classes_item, list, false)
            item.findViewById<TextView>(R.id.preview_classes_item_title).setText(name)
            val isSelected = index == selected
            item.findViewById<View>(R.id.preview_classes_item_background_image).setBackgroundResource(
                if (isSelected) R.drawable.preview_classes_item_background_selected
                else R.drawable.preview_classes_item_background_unselected,
            )
            item.findViewById<View>(R.id.preview_classes_item_playIcon).visibility =
                if (isSelected) View.VISIBLE else View.GONE
            item.isSelected = isSelected
            item.tag = index
            item.setOnClickListener(PreviewClassesFragmentDelegateClickListener(this))
            list.addView(item)
        }
    }

    companion object {
        /** A category selects itself; the sign-up button opens account creation. */
        @JvmStatic
        fun handleClick(delegate: PreviewClassesFragmentDelegate, view: View) {
            val index = view.tag as? Int
            if (index != null) {
                delegate.viewModelProducer.get().select(index)
            } else {
                delegate.createAccountNavigator.openCreateAccount(CreateAccountFragmentViewModel.Params())
            }
        }

        @JvmStatic
        fun handleCancel(delegate: PreviewClassesFragmentDelegate, view: View) {
            delegate.navigator.cancelAll()
        }
    }
}
