/*
 * Holds one highlighted content list module: a required background image string and nullable top,
 * center and bottom text assets.
 */
package com.raltabex.dto.polaris

/**
 * moduleType overrides the interface property and defaults to "highlighted_content_list", so
 * callers may omit it.
 */
public data class HighlightedContentListModuleData(
    override val moduleType: String = "highlighted_content_list",
    val backgroundImage: String,
    val topText: TextAsset?,
    /**
     * Text Asset snippet.
     */
    val centerText: TextAsset?,
    /**
     * Text Asset snippet.
     */
    val bottomText: TextAsset?,
) : PolarisPolymorphicModuleDataDto
