package app

import android.text.InputFilter

// Limits input to 31 characters.
class LengthLimitFilter : InputFilter.LengthFilter(31)
