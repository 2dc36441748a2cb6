/*
 * Robolectric test of a sign-in and sign-out round trip, finding views by child position under the
 * content frame.
 */
package com.eldarix.solvid

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.eldarix.shared.LoginActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // The view at this place under the content.
    private fun Activity.at(vararg place: Int) =
        place.fold(findViewById<android.view.View>(android.R.id.content)) { v, i -> (v as ViewGroup).getChildAt(i) } as TextView

    @Test
    fun signInAndOut() {
        val home = buildActivity(MainActivity::class.java).setup().get()
        home.at(0, 0, 2).performClick()
        val login = buildActivity(LoginActivity::class.java, shadowOf(home).nextStartedActivity!!).setup().get()
        // Clicking while the field is still empty must leave the login open.
        login.at(0, 1).performClick()
        assertFalse(login.isFinishing)
        login.at(0, 0).text = " bo@example.org "
        login.at(0, 1).performClick()
        // A fresh MainActivity must show the email with its surrounding spaces dropped.
        val again = buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Signed in as bo@example.org", again.at(0, 0, 2).text)
        again.at(0, 0, 2).performClick()
        assertEquals("Sign in", again.at(0, 0, 2).text)
    }
}
