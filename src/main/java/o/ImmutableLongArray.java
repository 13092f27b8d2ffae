package o;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Read-only view of the range [start, end) of a long array that may be longer than the range.
 */
public final class ImmutableLongArray implements Serializable {

	private final long[] array;

	/** Instancia vacía compartida. */
	private static final ImmutableLongArray EMPTY = new ImmutableLongArray(new long[0]);

	/**
	 * Crea una instancia de builder.
	 * 
	 * @return instancia de Builder
	 */
	public static Builder builder() {
		// Starts with room for 10 values and grows as needed.
		Builder builder = new Builder(10);
		return builder;

	}

	/**
	 * Transient is sound only because writeReplace always writes a trimmed copy whose start is 0,
	 * the value a transient int has after reading.
	 */
	private final transient int start;

	private final int end;

	/**
	 * Constructor de la clase ImmutableLongArray.
	 * 
	 * @param values
	 * 	valores a envolver
	 */
	private ImmutableLongArray(long[] values) {
		this(values, 0, values.length);

	}

	/**
	 * Constructor de la clase ImmutableLongArray.
	 * 
	 * @param values
	 * 	arreglo subyacente
	 * @param start
	 * 	índice inicial (incluido)
	 * @param end
	 * 	índice final (excluido)
	 */
	private ImmutableLongArray(long[] values, int start, int end) {
		super();
		this.array = values;
		this.start = start;
		this.end = end;

	}

	/**
	 * Gets the.
	 * 
	 * @param index
	 * 	    índice del elemento
	 * @return valor de long
	 */
	public long get(int index) {
		// The index is checked against size(), not the array length, so the slack after end is
		// never readable.
		com.google.common.base.Preconditions.checkElementIndex(index, this.size());
		return this.array[this.start + index];

	}

	/**
	 * To array.
	 * 
	 * @return copia de los valores
	 */
	public long[] toArray() {
		// Returns a copy, so callers cannot change the shared backing array.
		return Arrays.copyOfRange(this.array, this.start, this.end);

	}

	@Override
    public boolean equals(Object other) {
		if (other == this) {
			return true;
		} 
		if (!(other instanceof ImmutableLongArray)) {
			return false;
		} 
		ImmutableLongArray immutableLongArray= (ImmutableLongArray)other;
		if (this.size() != immutableLongArray.size()) {
			return false;
		} 
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i) != immutableLongArray.get(i)) {
				return false;
			} 
		}
		return true;

	}

	@Override
    public int hashCode() {
		int i = this.start;
		int hash = 1;
		for (; i < this.end; i++) {
			// The hash covers only the range, so equal contents give equal hashes whatever the
			// offsets, matching equals.
			hash = 31 * hash + com.google.common.primitives.Longs.hashCode(this.array[i]);
		}
		return hash;

	}

	@Override
    public String toString() {
		if (this.isEmpty()) {
			return "[]";
		} 
		StringBuilder builder = new StringBuilder(this.size() * 5);
		builder.append('[');
		builder.append(this.array[this.start]);
		// The first value is appended before the loop, so separators fall only between values: [1,
		// 2, 3].
		for (int i = this.start; ++i < this.end; builder.append(this.array[i])) {
			builder.append(", ");
		}
		return builder.append(']').toString();

	}

	/**
	 * Trimmed.
	 * 
	 * @return instancia sin elementos sobrantes
	 */
	public ImmutableLongArray trimmed() {
		return this.isPartial() ? new ImmutableLongArray(this.toArray()) : this;

	}

	/**
	 * Checks if is partial.
	 * 
	 * @return true, si solo se usa una parte del arreglo subyacente
	 */
	private boolean isPartial() {
		return this.start > 0 || this.end < this.array.length;

	}

	Object writeReplace() {
		return this.trimmed();

	}

	Object readResolve() {
		// Any empty array read back is replaced by the shared EMPTY instance.
		return this.isEmpty() ? EMPTY : this;

	}

	/**
	 * Size.
	 * 
	 * @return valor de int
	 */
	public int size() {
		return this.end - this.start;

	}

	/**
	 * Checks if is empty.
	 * 
	 * @return true, si no tiene elementos
	 */
	public boolean isEmpty() {
		return this.end == this.start;

	}

	/**
	 * The Class Builder.
	 */
	public static final class Builder {
		private long[] array;

		private int size;

		/**
		 * Constructor de la clase Builder.
		 * 
		 * @param capacity
		 * 	    capacidad inicial
		 */
		Builder(int capacity) {
			super();
			this.size = 0;
			this.array = new long[capacity];

		}

		/**
		 * Adds the.
		 * 
		 * @param value
		 * 	    valor a agregar
		 * @return instancia de Builder
		 */
		public Builder add(long value) {
			this.ensureCapacity(1);
			this.array[this.size] = value;
			this.size = this.size + 1;
			return this;

		}

		/**
		 * Ensure capacity.
		 * 
		 * @param count
		 * 	    elementos adicionales
		 */
		private void ensureCapacity(int count) {
			int size = count + this.size;
			if (size > this.array.length) {
				int newCapacity = ImmutableLongArray.Builder.expandedCapacity(this.array.length, size);
				this.array = Arrays.copyOf(this.array, newCapacity);
			} 

		}

		/**
		 * Expanded capacity.
		 * 
		 * @param oldCapacity
		 * 	    capacidad actual
		 * @param minCapacity
		 * 	    capacidad mínima requerida
		 * @return valor de int
		 */
		private static int expandedCapacity(int oldCapacity, int minCapacity) {
			// A negative minimum means that count plus size overflowed int.
			if (minCapacity < 0) {
				throw new AssertionError("cannot store more than MAX_VALUE elements");
			} 
			// Grows by about half: capacity 10 becomes 10 + 5 + 1 = 16.
			int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
			if (newCapacity < minCapacity) {
				// Rounds up to the next power of two: a minimum of 100 gives highestOneBit(99) <<
				// 1 = 128.
				newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
			} 
			// Overflow past int range is clamped to Integer.MAX_VALUE.
			return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;

		}

		/**
		 * Builds the.
		 * 
		 * @return instancia de ImmutableLongArray
		 */
		public ImmutableLongArray build() {
			// The builder's array is shared, not copied. Later add calls write only at or after
			// size, and growth replaces the array, so an already built view never changes.
			return this.size == 0 ? EMPTY : new ImmutableLongArray(this.array, 0, this.size);

		}

	}

}
