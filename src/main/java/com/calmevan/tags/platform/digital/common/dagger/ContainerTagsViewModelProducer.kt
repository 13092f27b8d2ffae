/*
 * Implements TagProducer by asking the given isGroupable's values method for
 * ContainerTagsViewModel, and every get call repeats that request.
 */
package com.calmevan.tags.platform.digital.common.dagger

import o.isGroupable
import shared.ContainerTagsViewModel
import shared.TagProducer

internal class ContainerTagsViewModelProducer(
    private val viewModelProvider: isGroupable
) : TagProducer<ContainerTagsViewModel> {
    override fun get(): ContainerTagsViewModel = fetchViewModel()

    fun fetchViewModel() = viewModelProvider.values(ContainerTagsViewModel::class.java)
}
