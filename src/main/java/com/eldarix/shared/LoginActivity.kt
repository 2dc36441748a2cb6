/*
 * Shows an email field above a sign-in button; a click with non-blank text stores the trimmed
 * email through SessionClient and finishes the activity.
 */
package com.eldarix.shared

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

// Signs in with an email, then closes.
class LoginActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply { hint = "Email" }
        val signIn = Button(this).apply { text = "Sign in" }
        signIn.setOnClickListener {
            // Whitespace-only input counts as blank, so the activity stays open and nothing is
            // stored.
            if (email.text.isNotBlank()) {
                SessionClient.signIn(this, email.text.trim().toString()); finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(email); addView(signIn)
        })
    }
}
