/*
 * Builds Request objects by forwarding every argument to RequestCore.build. createDefault is a
 * defaults entry point: it swaps in empty lists for configs or parsers according to mask bits,
 * ignores marker, and then calls create.
 */
package o;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultRequestFactory {
	// Uses an empty list for each list argument whose bit is set in mask.
	public  static Request createDefault(
		String              text        ,
		TextStyle            style        ,
		List            configs,
		List             parsers        ,
		Transformer  transformer        ,
		RequestConfig.Options  options     ,
		int                 mask        ,
		Object              marker     ) {
		// Only bits 4 and 8 are read. Mask 12 replaces both lists, mask 4 only configs and mask 8
		// only parsers, while bits such as 1 or 2 change nothing.
		return DefaultRequestFactory.create(text, style, (mask & 4) != 0 ? CollectionsKt.emptyList() : configs,
			(mask & 8) != 0 ? CollectionsKt.emptyList() : parsers, transformer, options);
	}

	public  static final Request create(
		String                                              text        ,
		TextStyle                                            style        ,
		List<Slots.Slot<ConfigSnapshot>> configs         ,
		List<Slots.Slot<ParserConfig>>  parsers         ,
		Transformer                                  transformer        ,
		RequestConfig.Options                                  options     ) {
		return RequestCore.build(text, style, configs, parsers, transformer, options);
	}


}
