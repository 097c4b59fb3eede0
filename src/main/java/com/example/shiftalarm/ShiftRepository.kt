/*
 * Stores a single annual-leave record as two floats in private SharedPreferences. Reading it
 * returns null until a total has been saved. Saving a new total keeps the days already used.
 */
package com.example.shiftalarm

import android.content.Context

data class AnnualLeave(val totalDays: Float, val remainingDays: Float)

/** Keeps the annual-leave record in SharedPreferences. */
class ShiftRepository(context: Context) {

    private val prefs = context.getSharedPreferences("shift_repository", Context.MODE_PRIVATE)

    suspend fun getAnnualLeave(): AnnualLeave? {
        // The total key alone decides whether a record exists, and a missing remaining key reads
        // as 0.
        if (!prefs.contains(KEY_TOTAL_DAYS)) return null
        return AnnualLeave(prefs.getFloat(KEY_TOTAL_DAYS, 0f), prefs.getFloat(KEY_REMAINING_DAYS, 0f))
    }

    /** Saves a new total; the days already used stay used. */
    suspend fun recalculateAndSaveAnnualLeave(totalDays: Float) {
        // With a total of 20 and 12.5 remaining, 7.5 days are used, so a new total of 15 leaves
        // 7.5 remaining. With no record, used is 0 and remaining equals the new total.
        val used = getAnnualLeave()?.let { it.totalDays - it.remainingDays } ?: 0f
        prefs.edit()
            .putFloat(KEY_TOTAL_DAYS, totalDays)
            .putFloat(KEY_REMAINING_DAYS, totalDays - used)
            .apply()
    }

    companion object {
        const val KEY_TOTAL_DAYS = "annual_leave_total_days"
        const val KEY_REMAINING_DAYS = "annual_leave_remaining_days"
    }
}
