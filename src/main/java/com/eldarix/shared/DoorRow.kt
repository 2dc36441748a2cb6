/*
 * Builds a horizontal row of buttons, one per launcher activity carrying a "door" meta-data
 * string, queried once at construction; each click starts that activity by package and class name.
 */
package com.eldarix.shared

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.LinearLayout

// A door per launcher with "door" meta-data; the door of `here` is shut.
class DoorRow(context: Context, here: String) : LinearLayout(context) {
    init {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        for (info in pm.queryIntentActivities(launcher, PackageManager.GET_META_DATA)) {
            val app = info.activityInfo
            // Activities with no meta-data, or no "door" string in it, get no button.
            val door = app.metaData?.getString("door") ?: continue
            addView(Button(context).apply {
                text = info.loadLabel(pm)
                isEnabled = door != here
                setOnClickListener { context.startActivity(Intent().setClassName(app.packageName, app.name)) }
            })
        }
    }
}
