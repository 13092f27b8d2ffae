/*
 * Passes the string, base style, both span range lists (empty by default), density and font
 * resolver straight to StyledTextBuilder.build.
 */
package app

fun createStyledText(name: String, viewModel: TextStyleSpec, supervisedInterfaces: List<Spans.Range<SpanStyleSpec>> = emptyList(), supervisedUnhandledInterfaces: List<Spans.Range<InlineContentSpec>> = emptyList(), job: PixelDensity, style: FontSet.Resolver): StyledText = StyledTextBuilder.build(name, viewModel, supervisedInterfaces, supervisedUnhandledInterfaces, job, style)
