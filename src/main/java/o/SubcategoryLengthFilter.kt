package o

import android.text.InputFilter

// Limits the input to 31 characters.
class SubcategoryLengthFilter : InputFilter.LengthFilter(31)
