/*
 * Two Context extensions that show a short toast, one for text and one for a string resource id.
 */
package util

import android.content.Context
import android.widget.Toast

/** Shows message as a short toast. */
fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The Int is a string resource id, not a number to display.
 */
fun Context.toast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
