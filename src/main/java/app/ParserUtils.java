/*
 * Helpers around Parser: one parses a whole byte array into a caller's consumer, and another
 * gathers each parsed item into an ImmutableList wrapped in a ListParseResult.
 */
package app;

import com.google.common.collect.ImmutableList;

public final class ParserUtils {
    public static void parse(Parser parser, byte[] arrby, Parser.Options options, ResultConsumer consumer) {
        parser.parse(arrby, 0, arrby.length, options, consumer);
    }

    /**
     * n and n2 take the slots that parse fills with 0 and arrby.length, and the default options
     * apply.
     */
    public static ParseResult parseToList(Parser parser, byte[] arrby, int n, int n2) {
        ImmutableList.Builder builder = ImmutableList.builder();
        parser.parse(arrby, n, n2, Parser.Options.DEFAULT, builder::add);
        return new ListParseResult(builder.build());
    }

    public static void warmUp(Parser parser) {
    }
}
