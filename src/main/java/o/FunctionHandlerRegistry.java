/*
 * Dispatches call terms to handlers by function name. The constructor registers seven handler
 * groups, and handle looks up the call's name, falling back to a default handler for unknown
 * names.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Registry mapping function names to their handlers. */
public final class FunctionHandlerRegistry 
{
	final Map handlersByKey;

	final FallbackHandler fallback ;

	public FunctionHandlerRegistry()
	{
		this.handlersByKey = new HashMap();
		this.fallback = new FallbackHandler();

		// Registration order matters: if two groups claim the same key, the later one wins,
		// because put replaces the earlier entry.
		register( new BuiltinOperations() );
		register( new ControlOperations() ); 
		register( new LogicOperations() ); 
		register( new MathOperations() ); 
		register( new ComparisonOperations() );
		register( new CollectionOperations() ); 
		register( new TextOperations() );

	}

	public Term handle(EvaluationContext context, Term term)  {
	
		// The context is checked before any lookup, for calls and other terms alike.
		ContextChecks.verify(context);
	

		if (term instanceof CallTerm )
		{
		CallTerm constructor = (CallTerm) term;

		ArrayList pieces = constructor.arguments();

		String key = constructor.name();


		FunctionHandler handler =
			this.handlersByKey.containsKey( key )
				? (FunctionHandler) handlersByKey.get( key )
				: this.fallback
			;

			return handler.invoke( key, context, pieces ) ;

		}
		else
		{ // terms other than calls are returned unchanged.
			return term;
		}

	}

	final void register(FunctionHandler handler)
	{
		List<FunctionId> matchers = (List<FunctionId>) handler.supported;
		for ( FunctionId matcher : matchers )
		{
			// Keys are the string form of each FunctionId's key, matching the name string that
			// handle looks up.
			String key = matcher.key().toString();
			this.handlersByKey.put( key , handler);
		}
	}

}
