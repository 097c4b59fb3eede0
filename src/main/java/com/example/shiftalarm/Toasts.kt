/*
 * Shows a message as a short-duration platform toast.
 */
package com.example.shiftalarm

import android.content.Context
import android.widget.Toast

fun showCustomToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
