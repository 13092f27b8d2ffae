package o

// Values within 0.0001 of zero count as zero.
fun DoubleArray.hasNonZeroValue(): Boolean{
	for (x in this){
		// Exactly 0.0001 still counts as zero because the test is strict.
		if(Math.abs(x) > 0.0001)
			return true
	}
	return false
}
