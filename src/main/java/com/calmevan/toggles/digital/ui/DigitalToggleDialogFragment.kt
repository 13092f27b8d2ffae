/*
 * Builds a dialog that shows boolean toggles, the options of each toggle group and integer toggles
 * from the repository as rows in one sorted list. Edits in the rows are written to the injected
 * state cache, not to the repository. Save persists the cache and restarts the app process so the
 * new values take effect. The search field passes each keystroke and each submit to the adapter's
 * filter, which is why the recycler is kept in a field. Reset clears values through the repository
 * and then also restarts the process.
 */
package com.calmevan.toggles.digital.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.processphoenix.ProcessPhoenix
import com.calmevan.R
import com.raltabex.dagger.support.DaggerViewHostDialogFragment
import javax.inject.Inject
import toggles.DigitalToggleRepository
import toggles.ToggleAdapter
import toggles.ToggleGroup
import toggles.ToggleItem
import toggles.ToggleLeaf
import toggles.ToggleStateCache
import toggles.ToggleValue

internal class DigitalToggleDialogFragment : DaggerViewHostDialogFragment() {

    @Inject lateinit var digitalToggleRepository: DigitalToggleRepository
    @Inject lateinit var toggleStateCache: ToggleStateCache

    /**
     * Assigned in onCreateView before the search listener is attached, so the search callbacks can
     * reach the adapter.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it creates its dialog, so setStyle has to run here
        // in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_Light)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_toggles, container)

        view.findViewById<RecyclerView>(R.id.toggle_recycler).apply {
            val toggles: MutableList<ToggleItem<*>> = mutableListOf()
            // Each group row is added just before its option rows, but the sort below decides the
            // final order on screen.
            digitalToggleRepository.toggles.toList().forEach {
                // Only groups and leaves get an action; any other toggle still gets a row, with a
                // null action.
                val toggleAction = when (it) {
                    is ToggleGroup -> { digitalToggleRepository.groupAction(it) }
                    is ToggleLeaf -> { digitalToggleRepository.leafAction(it) }
                    else -> null
                }
                toggles.add(ToggleItem.BoolToggle(
                        it.title,
                        digitalToggleRepository.isSelected(it, false),
                        toggleAction,
                        onChanged = { value -> toggleStateCache.setToggle(it, value) }))
                // Each option becomes its own boolean row, stored in the cache under the option's
                // name.
                if (it is ToggleGroup) {
                    it.options.forEach { option ->
                        toggles.add(ToggleItem.BoolToggle(
                                option.name,
                                digitalToggleRepository.isOptionSelected(it, option.name),
                                digitalToggleRepository.optionAction(it, option.name),
                                onChanged = { value -> toggleStateCache.setToggle(option.name, value) }))
                    }
                }
            }
            // Only ToggleValue entries become integer rows; other entries in integerToggles are
            // skipped.
            digitalToggleRepository.integerToggles.filterIsInstance(ToggleValue::class.java)
                    .forEach {
                        toggles.add(ToggleItem.IntToggle(
                                it.label(),
                                digitalToggleRepository.currentValue(it),
                                digitalToggleRepository.valueAction(it),
                                onChanged = { value -> toggleStateCache.setValue(it, value) }))
                    }
            // The adapter gets a sorted copy and the same cache that the rows write to.
            adapter = ToggleAdapter(
                    toggles.sortedWith(compareBy(ToggleItem<*>::sortKey)),
                    toggleStateCache
            )
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        }.also { recyclerView = it }

        view.findViewById<SearchView>(R.id.toggle_search_view).apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    (recyclerView?.adapter!! as ToggleAdapter)
                            .filter.filter(query)
                    // Returning false lets SearchView carry out its default handling as well.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    (recyclerView?.adapter!! as ToggleAdapter)
                            .filter.filter(newText)
                    return false
                }

            })
        }

        view.findViewById<Button>(R.id.save_toggles_button)
                .setOnClickListener {
                    // Saving has to come first: restarting ends this process, and unsaved cache
                    // edits would be lost.
                    toggleStateCache.save()
                    ProcessPhoenix.triggerRebirth(requireContext().applicationContext)
                }

        // Cancel only closes the dialog; edits held in the cache are not saved.
        view.findViewById<Button>(R.id.cancel_toggles_button)
                .setOnClickListener { dismiss() }

        view.findViewById<Button>(R.id.reset_toggles_button)
                .setOnClickListener { reset().also {
                    ProcessPhoenix.triggerRebirth(requireContext().applicationContext)
                } }

        return view
    }

    /**
     * Resets each toggle, each of its options by name, and each integer toggle through the
     * repository, without using the cache.
     */
    private fun reset() {
        digitalToggleRepository.toggles.forEach { toggle ->
            digitalToggleRepository.resetToggle(toggle)
            toggle.options.forEach { option -> digitalToggleRepository.resetOption(option.name) }
        }
        digitalToggleRepository.integerToggles.forEach(digitalToggleRepository::resetToggle)
    }

    companion object {
        /**
         * The tag is nullable because simpleName returns a nullable String.
         */
        val TAG: String? = DigitalToggleDialogFragment::class.simpleName
    }
}
