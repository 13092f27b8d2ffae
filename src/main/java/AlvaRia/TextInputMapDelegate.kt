package AlvaRia

/**
 * The text input's delegate as the text input's attribute actions name it: the delegate with a
 * right button and a text color (shared.ButtonTextInputDelegate).
 */
typealias TextInputMapDelegate = shared.ButtonTextInputDelegate
