/*
 * Converts a period record between a field-by-field reader or writer and PeriodData, with nested
 * adapters for its detail part and its weekly-progress entries. Period.readFrom asks the reader
 * for the index of the next field name within RESPONSE_NAMES and sends each index to a scalar or
 * nested adapter. It builds PeriodData once an index outside 0 to 4 comes back. Period.writeTo
 * emits the same five names in list order. Detail and WeeklyProgress read a "__typename" field,
 * then pass the same reader to a fragment adapter. Each object keeps its own mod-128 counters, so
 * earlier calls decide which branches later calls take.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import org.joda.time.DateTime
import common.IndexHolder

object PeriodResponseAdapter
{
	// Branch counters; some of their values lead into deliberate failures.
	private var branchState = 1
	private var branchSeed = 0

	// With branchState at 1, this sets branchSeed to (1 + 111) % 128 = 112.
	init {
		val entry = branchState + 111
		branchSeed = entry % 128
	}

	// Adapter for PeriodData.Detail: one named field, followed by the fields of a detail fragment
	// drawn from the same reader.
	object Detail : DeserializedPackageFragmentImplclassDataFinder1<PeriodData.Detail>
	{
		private var branchSeed = 0
		private var branchState = 1

		/**
		 * The read loop accepts only index 0 of this list; any other index ends it.
		 */
		@JvmField
		val RESPONSE_NAMES = listOf( "__typename" )

		init {
			val exit = branchSeed + 85
			branchState = exit % 128
		}

		/**
		 * Read entry point of the adapter interface; the result comes entirely from readFrom, and
		 * the counter updates around it only advance shared state.
		 */
		override fun ProtoBufTypeBuilder(
			reader : textKeepUpright,
			scalarAdapters : isBinary
		) : PeriodData.Detail
		{
			val entry = branchSeed + 23
			branchState = entry % 128
			val detail = readFrom( reader, scalarAdapters )
			val exit = branchState + 63
			branchSeed = exit % 128
			return detail
		}

		/**
		 * Write entry point of the adapter interface; all output comes from writeTo.
		 */
		override fun accessgetALLcp(
			writer : KotshiFilterDto_GroupJsonAdapter,
			scalarAdapters : isBinary,
			value : PeriodData.Detail
		)
		{
			val entry = branchSeed + 123
			branchState = entry % 128
			writeTo( writer, scalarAdapters, value )
			val exit = branchState + 39
			branchSeed = exit % 128
			if ( exit % 2 != 0 )
			{
				// Throws ArithmeticException on this branch.
				20 / 0
			}
		}

		fun readFrom(
			reader : textKeepUpright,
			scalarAdapters : isBinary
		) : PeriodData.Detail
		{
			val entry = branchState + 123
			branchSeed = entry % 128
			val next = branchState + 105
			branchSeed = next % 128
			var typename : String? = null
			// The loop continues while the reader reports index 0, so if "__typename" repeats, the
			// last value read is kept.
			while ( reader.BuiltInFictitiousFunctionClassFactory( RESPONSE_NAMES ) == 0 )
			{
				typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder( reader, scalarAdapters )
			}
			reader.printStackTrace()
			// The fragment adapter reads the remaining fields from the reader position left by the
			// loop.
			val fragment = DetailFragmentResponseAdapter.DetailFragment.INSTANCE.readFrom( reader, scalarAdapters )
			// Throws NullPointerException when "__typename" never appeared before the loop ended.
			return PeriodData.Detail( typename!!, fragment )
		}

		fun writeTo(
			writer : KotshiFilterDto_GroupJsonAdapter,
			scalarAdapters : isBinary,
			value : PeriodData.Detail
		)
		{
			val entry = branchSeed + 125
			branchState = entry % 128
			// The fragment's own fields follow the typename with no enclosing name, mirroring the
			// order readFrom expects.
			writer.ProtoBufTypeBuilder( "__typename" )
			KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp( writer, scalarAdapters, value.__typename )
			DetailFragmentResponseAdapter.DetailFragment.INSTANCE.writeTo( writer, scalarAdapters, value.detailFragment )
			val exit = branchState + 95
			branchSeed = exit % 128
			if ( exit % 2 != 0 )
			{
				throw NullPointerException()
			}
		}
	}

	// Adapter for the whole PeriodData. One of its field names is produced at runtime by decode
	// from encodedChars rather than written as a literal.
	object Period : DeserializedPackageFragmentImplclassDataFinder1<PeriodData>
	{
		private var decodeSeed = 0
		private var decodeState = 1
		private var branchSeed = 0
		/**
		 * Filled by loadEncodedChars during init. decode maps this table character by character
		 * and then slices it with its params.
		 */
		private var encodedChars : CharArray? = null
		private var branchState = 1

		@JvmField
		val RESPONSE_NAMES : List<String>

		/**
		 * loadEncodedChars must run before decode, because decode reads encodedChars. The order of
		 * RESPONSE_NAMES fixes the indexes that readFrom dispatches on, with the decoded name at
		 * index 3 mapping to detail.
		 */
		init {
			loadEncodedChars()
			val flags = byteArrayOf( 1, 0, 1, 1, 0, 1, 0 )
			// decode reads these params as offset 0, length 7, shift 108 and rotation 0. It
			// therefore takes all 7 table characters, skips rotation and subtracts 108 from each
			// code. The reverse argument true also reverses the order.
			val params = intArrayOf( 0, 7, 108, 0 )
			val decoded = arrayOfNulls<Any>( 1 )
			decode( flags, true, params, decoded )
			RESPONSE_NAMES = listOf(
				"id",
				"startDate",
				"endDate",
				( decoded[ 0 ] as String ).intern(),
				"weeklyProgress"
			)
			val exit = branchSeed + 41
			branchState = exit % 128
		}

		/**
		 * Delegates to readFrom, then advances the counters before returning the built PeriodData.
		 */
		override fun ProtoBufTypeBuilder(
			reader : textKeepUpright,
			scalarAdapters : isBinary
		) : PeriodData
		{
			val entry = branchState + 3
			branchSeed = entry % 128
			val period = readFrom( reader, scalarAdapters )
			val exit = branchSeed + 115
			branchState = exit % 128
			if ( exit % 2 == 0 )
			{
				throw NullPointerException()
			}
			return period
		}

		override fun accessgetALLcp(
			writer : KotshiFilterDto_GroupJsonAdapter,
			scalarAdapters : isBinary,
			value : PeriodData
		)
		{
			val entry = branchSeed + 117
			branchState = entry % 128
			writeTo( writer, scalarAdapters, value )
			val exit = branchState + 41
			branchSeed = exit % 128
			if ( exit % 2 != 0 )
			{
				// Throws ArithmeticException on this branch.
				27 / 0
			}
		}

		/**
		 * Fields may arrive in any order. Each is stored in a nullable local until the reader
		 * signals the end with an index outside 0 to 4.
		 */
		fun readFrom(
			reader : textKeepUpright,
			scalarAdapters : isBinary
		) : PeriodData
		{
			val entry = branchSeed + 83
			branchState = entry % 128
			var id : String? = null
			var startDate : DateTime? = null
			var endDate : DateTime? = null
			var detail : PeriodData.Detail? = null
			var weeklyProgress : List<PeriodData.WeeklyProgress>? = null
			while ( true )
			{
				val index = reader.BuiltInFictitiousFunctionClassFactory( RESPONSE_NAMES )
				if ( index != 0 )
				{
					val step = branchSeed + 63
					var state = step % 128
					branchState = state
					// When step is odd, index 1 fails this test and reads startDate. The nested
					// checks then route 2 to endDate, 3 to detail and 4 to weeklyProgress.
					if ( if ( step % 2 == 0 ) index != 0 else index != 1 )
					{
						if ( index != 2 )
						{
							val next = state + 81
							branchSeed = next % 128
							if ( index != 3 )
							{
								state += 83
								branchSeed = state % 128
								if ( index != 4 )
								{
									// Reached for any index other than 0 to 4. Each !! throws
									// NullPointerException if that field never arrived, so all
									// five fields are required.
									return PeriodData( id!!, startDate!!, endDate!!, detail!!, weeklyProgress!! )
								}
								// The WeeklyProgress adapter, with flag true, is wrapped by
								// accessgetALLcp into a list adapter, so this reads every progress
								// entry at once.
								weeklyProgress = KotshiFeatureModuleJsonAdapter.accessgetALLcp(
									KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory( WeeklyProgress, true )
								).setIconSize( reader, scalarAdapters )
								continue
							}
							// Reads detail through the nested Detail adapter, with the same true
							// flag used when writing.
							detail = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory( Detail, true )
								.ProtoBufTypeBuilder( reader, scalarAdapters )
							continue
						}
						// The DateTime adapter is looked up in scalarAdapters by DateTimeScalar's
						// type, so that registry must contain an entry for it.
						endDate = scalarAdapters.setIconSize<DateTime>( DateTimeScalar.Companion.type )
							.ProtoBufTypeBuilder( reader, scalarAdapters )
						continue
					}
					startDate = scalarAdapters.setIconSize<DateTime>( DateTimeScalar.Companion.type )
						.ProtoBufTypeBuilder( reader, scalarAdapters )
					continue
				}
				// id uses the same scalar adapter that reads "__typename" in the nested objects.
				id = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder( reader, scalarAdapters )
				val after = branchState + 115
				branchSeed = after % 128
			}
		}

		/**
		 * Emits the five fields in RESPONSE_NAMES order, each as a name followed by its value.
		 * That order lets readFrom map indexes back to fields.
		 */
		fun writeTo(
			writer : KotshiFilterDto_GroupJsonAdapter,
			scalarAdapters : isBinary,
			value : PeriodData
		)
		{
			val entry = branchState + 17
			branchSeed = entry % 128
			writer.ProtoBufTypeBuilder( "id" )
			KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp( writer, scalarAdapters, value.id )
			writer.ProtoBufTypeBuilder( "startDate" )
			// The startDate value comes from PeriodData.dispatch, given the value and its
			// System.identityHashCode fetched through reflection, rather than from a direct
			// property read.
			scalarAdapters.setIconSize<DateTime>( DateTimeScalar.Companion.type ).accessgetALLcp(
				writer,
				scalarAdapters,
				PeriodData.dispatch(
					arrayOf<Any>( value ),
					-263836971,
					263836971,
					( Class.forName( "java.lang.System" ).getMethod( "identityHashCode", Any::class.java )
						.invoke( null, value ) as Int )
				) as DateTime
			)
			writer.ProtoBufTypeBuilder( "endDate" )
			scalarAdapters.setIconSize<DateTime>( DateTimeScalar.Companion.type )
				.accessgetALLcp( writer, scalarAdapters, value.endDate )
			// Builds the name for index 3 again on every write, using the same arguments init
			// used.
			val flags = byteArrayOf( 1, 0, 1, 1, 0, 1, 0 )
			val params = intArrayOf( 0, 7, 108, 0 )
			val decoded = arrayOfNulls<Any>( 1 )
			decode( flags, true, params, decoded )
			writer.ProtoBufTypeBuilder( ( decoded[ 0 ] as String ).intern() )
			KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory( Detail, true )
				.accessgetALLcp( writer, scalarAdapters, value.detail )
			writer.ProtoBufTypeBuilder( "weeklyProgress" )
			KotshiFeatureModuleJsonAdapter.accessgetALLcp(
				KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory( WeeklyProgress, true )
			).accessgetALLcp( writer, scalarAdapters, value.weeklyProgress )
			val exit = branchSeed + 67
			branchState = exit % 128
			if ( exit % 2 == 0 )
			{
				// Throws ArithmeticException on this branch.
				4 / 0
			}
		}

		// Rebuilds a response name from the encoded character table.
		private fun decode(
			flags : ByteArray?,
			reverse : Boolean,
			params : IntArray,
			out : Array<Any?>
		)
		{
			// The cursor is shared with the reflected helper p, which receives it during the flags
			// pass.
			val cursor = IndexHolder()
			val offset = params[ 0 ]
			val length = params[ 1 ]
			val shift = params[ 2 ]
			val rotation = params[ 3 ]
			var source = encodedChars
			if ( source != null )
			{
				val first = decodeSeed + 27
				decodeState = first % 128
				val sourceLength = source.size
				val converted = CharArray( sourceLength )
				var position = 0
				while ( position < sourceLength )
				{
					val step = decodeSeed + 115
					decodeState = step % 128
					if ( step % 2 == 0 )
					{
						val c = source[ position ]
						val value = try
						{
							val args = arrayOf<Any?>( c.code )
							// Each helper Method is cached in ReflectionCache.methodCache under a
							// fixed integer key, so the class is loaded and the method looked up
							// only on the first call.
							var method = ReflectionCache.methodCache.get( 1950906218 )
							if ( method == null )
							{
								val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
								val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
								val uptimeMillis = SystemClock.uptimeMillis()
								method = ( ReflectionCache.loadClass(
									flingShift,
									( if ( elapsedRealtimeNanos < 0L ) -1 else if ( elapsedRealtimeNanos == 0L ) 0 else 1 ) + 15,
									( ( if ( uptimeMillis < 0L ) -1 else if ( uptimeMillis == 0L ) 0 else 1 ) + 58393 ).toChar()
								) as Class<*> ).getMethod( "r", Int::class.javaPrimitiveType )
								ReflectionCache.methodCache.put( 1950906218, method )
							}
							( method as Method ).invoke( null, *args ) as Char
						}
						catch ( e : Throwable )
						{
							// Reflection wraps any failure inside the helper, so the underlying
							// cause is rethrown to surface the helper's own exception.
							throw e.cause ?: e
						}
						converted[ position ] = value
						position = position shl 1
						continue
					}
					val c = source[ position ]
					val value = try
					{
						val args = arrayOf<Any?>( c.code )
						var method = ReflectionCache.methodCache.get( 1950906218 )
						if ( method == null )
						{
							val pointLength = PointF.length( 0.0f, 0.0f )
							method = ( ReflectionCache.loadClass(
								if ( pointLength > 0.0f ) 1 else if ( pointLength == 0.0f ) 0 else -1,
								( ViewConfiguration.getScrollBarFadeDuration() shr 16 ) + 16,
								( Color.rgb( 0, 0, 0 ) + 16835610 ).toChar()
							) as Class<*> ).getMethod( "r", Int::class.javaPrimitiveType )
							ReflectionCache.methodCache.put( 1950906218, method )
						}
						( method as Method ).invoke( null, *args ) as Char
					}
					catch ( e : Throwable )
					{
						throw e.cause ?: e
					}
					converted[ position ] = value
					position++
				}
				source = converted
			}
			var chars = CharArray( length )
			// Throws if offset plus length runs past the table. With init's params of 0 and 7, the
			// whole 7-character table is taken.
			System.arraycopy( source, offset, chars, 0, length )
			if ( flags != null )
			{
				val mixed = CharArray( length )
				cursor.index = 0
				// The first character is combined with code 0. After that, each output character
				// feeds into the next.
				var previous = '\u0000'
				while ( true )
				{
					if ( cursor.index >= length )
					{
						chars = mixed
						break
					}
					val step = decodeState + 101
					decodeSeed = step % 128
					// A flag of 1 combines the character through helper q; any other flag value
					// uses helper t. Both helpers receive the current code and the previous output
					// code.
					if ( flags[ cursor.index ].toInt() == 1 )
					{
						val target = cursor.index
						val current = chars[ cursor.index ]
						val value = try
						{
							val args = arrayOfNulls<Any>( 2 )
							args[ 1 ] = previous.code
							args[ 0 ] = current.code
							var method = ReflectionCache.methodCache.get( -939239366 )
							if ( method == null )
							{
								method = ( ReflectionCache.loadClass(
									TextUtils.indexOf( "", "" ),
									View.resolveSize( 0, 0 ) + 16,
									( 58394 - ( ViewConfiguration.getMinimumFlingVelocity() shr 16 ) ).toChar()
								) as Class<*> ).getMethod( "q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType )
								ReflectionCache.methodCache.put( -939239366, method )
							}
							( method as Method ).invoke( null, *args ) as Char
						}
						catch ( e : Throwable )
						{
							throw e.cause ?: e
						}
						mixed[ target ] = value
					}
					else
					{
						val target = cursor.index
						val current = chars[ cursor.index ]
						val value = try
						{
							val args = arrayOfNulls<Any>( 2 )
							args[ 1 ] = previous.code
							args[ 0 ] = current.code
							var method = ReflectionCache.methodCache.get( 1723271677 )
							if ( method == null )
							{
								method = ( ReflectionCache.loadClass(
									View.resolveSize( 0, 0 ),
									KeyEvent.getModifierMetaStateMask().toByte() + 17,
									( TextUtils.getOffsetBefore( "", 0 ) + 58394 ).toChar()
								) as Class<*> ).getMethod( "t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType )
								ReflectionCache.methodCache.put( 1723271677, method )
							}
							( method as Method ).invoke( null, *args ) as Char
						}
						catch ( e : Throwable )
						{
							throw e.cause ?: e
						}
						mixed[ target ] = value
						val after = decodeSeed + 91
						decodeState = after % 128
					}
					previous = mixed[ cursor.index ]
					// cursor.index is never incremented in this loop itself, so the loop ends only
					// when p advances the cursor it is given.
					try
					{
						val args = arrayOf<Any?>( cursor, cursor )
						var method = ReflectionCache.methodCache.get( -1367509575 )
						if ( method == null )
						{
							method = ( ReflectionCache.loadClass(
								Gravity.getAbsoluteGravity( 0, 0 ),
								KeyEvent.normalizeMetaState( 0 ) + 16,
								( 58394 - View.resolveSizeAndState( 0, 0, 0 ) ).toChar()
							) as Class<*> ).getMethod( "p", Any::class.java, Any::class.java )
							ReflectionCache.methodCache.put( -1367509575, method )
						}
						( method as Method ).invoke( null, *args )
					}
					catch ( e : Throwable )
					{
						throw e.cause ?: e
					}
				}
			}
			// Rotates left by rotation places. For example, with length 7 and rotation 2,
			// copy[0..1] move to positions 5 and 6, and copy[2..6] move to positions 0 to 4.
			if ( rotation > 0 )
			{
				val copy = CharArray( length )
				System.arraycopy( chars, 0, copy, 0, length )
				val split = length - rotation
				System.arraycopy( copy, 0, chars, split, rotation )
				System.arraycopy( copy, rotation, chars, 0, split )
			}
			// Position i takes chars[length - i - 1]; for example, with length 7, position 0 gets
			// the character at index 6.
			if ( reverse )
			{
				val reversed = CharArray( length )
				cursor.index = 0
				while ( cursor.index < length )
				{
					reversed[ cursor.index ] = chars[ length - cursor.index - 1 ]
					cursor.index++
					val step = decodeState + 69
					decodeSeed = step % 128
				}
				chars = reversed
			}
			if ( shift > 0 )
			{
				val step = decodeSeed + 89
				decodeState = step % 128
				cursor.index = 0
				while ( cursor.index < length )
				{
					// Subtracts params[2], the same value as shift, from every character code, so
					// a shift of 108 lowers each code by 108.
					chars[ cursor.index ] = chars[ cursor.index ] - params[ 2 ]
					cursor.index++
				}
			}
			out[ 0 ] = String( chars )
		}

		/**
		 * Replaces the table on each call. init calls it once, before the first decode.
		 */
		internal fun loadEncodedChars()
		{
			encodedChars = charArrayOf( '\u09ec', '\u0953', '\u0955', '\u0958', '\u0957', '\u095c', '\u095d' )
		}
	}

	// Adapter for PeriodData.WeeklyProgress. It has the same shape as Detail, but its fragment
	// fields come from the ProgressFragment adapter.
	object WeeklyProgress : DeserializedPackageFragmentImplclassDataFinder1<PeriodData.WeeklyProgress>
	{
		private var branchSeed = 0
		private var branchState = 1

		/**
		 * As in Detail, only index 0 continues the read loop.
		 */
		@JvmField
		val RESPONSE_NAMES = listOf( "__typename" )

		init {
			val exit = branchSeed + 47
			branchState = exit % 128
		}

		/**
		 * Returns the readFrom result unchanged; the counter updates only change state that later
		 * calls read.
		 */
		override fun ProtoBufTypeBuilder(
			reader : textKeepUpright,
			scalarAdapters : isBinary
		) : PeriodData.WeeklyProgress
		{
			val entry = branchState + 111
			branchSeed = entry % 128
			val progress = readFrom( reader, scalarAdapters )
			val exit = branchState + 115
			branchSeed = exit % 128
			return progress
		}

		override fun accessgetALLcp(
			writer : KotshiFilterDto_GroupJsonAdapter,
			scalarAdapters : isBinary,
			value : PeriodData.WeeklyProgress
		)
		{
			val entry = branchState + 7
			branchSeed = entry % 128
			writeTo( writer, scalarAdapters, value )
			val exit = branchState + 81
			branchSeed = exit % 128
			if ( exit % 2 != 0 )
			{
				throw NullPointerException()
			}
		}

		fun readFrom(
			reader : textKeepUpright,
			scalarAdapters : isBinary
		) : PeriodData.WeeklyProgress
		{
			val entry = branchSeed + 121
			branchState = entry % 128
			if ( entry % 2 == 0 )
			{
				throw NullPointerException()
			}
			var typename : String? = null
			// Any index other than 0 ends the loop and leaves the reader at the fragment's fields.
			while ( reader.BuiltInFictitiousFunctionClassFactory( RESPONSE_NAMES ) == 0 )
			{
				val step = branchState + 61
				branchSeed = step % 128
				if ( step % 2 != 0 )
				{
					KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder( reader, scalarAdapters )
					throw NullPointerException()
				}
				typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder( reader, scalarAdapters )
				val after = branchState + 29
				branchSeed = after % 128
			}
			reader.printStackTrace()
			// Reads the progress fragment's fields from the same reader, directly after the
			// typename.
			val fragment = ProgressFragmentResponseAdapter.ProgressFragment.INSTANCE.readFrom( reader, scalarAdapters )
			// Throws NullPointerException when no "__typename" was read.
			return PeriodData.WeeklyProgress( typename!!, fragment )
		}

		fun writeTo(
			writer : KotshiFilterDto_GroupJsonAdapter,
			scalarAdapters : isBinary,
			value : PeriodData.WeeklyProgress
		)
		{
			val entry = branchSeed + 93
			branchState = entry % 128
			// Writes the typename first, then the fragment fields unnamed, which is the order
			// readFrom consumes.
			writer.ProtoBufTypeBuilder( "__typename" )
			KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp( writer, scalarAdapters, value.__typename )
			ProgressFragmentResponseAdapter.ProgressFragment.INSTANCE.writeTo( writer, scalarAdapters, value.progressFragment )
			val exit = branchState + 11
			branchSeed = exit % 128
		}
	}
}
