/*
 * Implements TagProducer by asking the given isGroupable's values method for
 * FragmentTagsViewModel, and every get call repeats that request.
 */
package com.calmevan.tags.platform.digital.common.dagger

import o.isGroupable
import shared.FragmentTagsViewModel
import shared.TagProducer

internal class FragmentTagsViewModelProducer(
    private val viewModelProvider: isGroupable
) : TagProducer<FragmentTagsViewModel> {
    override fun get(): FragmentTagsViewModel = fetchViewModel()

    fun fetchViewModel() = viewModelProvider.values(FragmentTagsViewModel::class.java)
}
