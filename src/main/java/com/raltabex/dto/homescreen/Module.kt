/*
 * Declares the abstract contract for a home-screen module: identity, display text, an optional
 * action target, view and content types, an item list with its total, and weight and order values.
 */
package com.raltabex.dto.homescreen

import com.raltabex.common.DataClass
import com.raltabex.dto.polaris.HighlightedContentListModuleData

/**
 * id and weight override members declared by HomeScreenModule. Every other property, and both copy
 * overloads, must be supplied by concrete subclasses.
 */
abstract class Module : DataClass, HomeScreenModule {
    abstract override val id: String
    abstract val title: String
    abstract val actionText: String
    abstract val actionTarget: Interaction?
    abstract val slug: String
    abstract val viewType: ModuleViewType
    abstract val contentType: ModuleContentType
    abstract val total: Int
    abstract val data: List<BaseModuleItem>
    abstract override val weight: Int
    abstract val maxWeight: Int
    abstract val iconUrl: String
    abstract val order: Int
    abstract val moduleData: HighlightedContentListModuleData?
    abstract fun makeCopy(items: List<BaseModuleItem>): Module
    abstract fun makeCopy(total: Int): Module
}
