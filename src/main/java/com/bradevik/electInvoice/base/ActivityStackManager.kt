/*
 * Keeps one process-wide list of activities in the order they were added, so the last one added
 * counts as the top and all of them can be finished together.
 */
package com.bradevik.electInvoice.base

import android.app.Activity

object ActivityStackManager {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity): Boolean {
        return activities.add(activity)
    }

    /**
     * Only an activity already in the list is removed and finished; any other activity is left
     * alone.
     */
    fun removeActivity(activity: Activity) {
        if (activities.contains(activity)) {
            activities.remove(activity)
            activity.finish()
        }
    }

    fun getTopActivity(): Activity? {
        if (activities.isEmpty()) {
            return null
        }
        return activities[activities.size - 1]
    }

    fun finishAll() {
        activities.filter { !it.isFinishing }.forEach {
            it.finish()
        }
    }
}
