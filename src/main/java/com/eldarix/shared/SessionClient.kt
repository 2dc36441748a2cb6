/*
 * Holds sign-in state as the presence of an "email" key in private "session" preferences; signing
 * out removes it.
 */
package com.eldarix.shared

import android.content.Context

// The signed-in email, in SharedPreferences.
object SessionClient {
    private fun prefs(context: Context) = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    /**
     * apply() updates the in-memory preferences at once, so isSignedIn sees the email immediately.
     */
    fun signIn(context: Context, email: String) = prefs(context).edit().putString("email", email).apply()
    fun isSignedIn(context: Context) = savedEmail(context) != null
    fun savedEmail(context: Context) = prefs(context).getString("email", null)
    fun signOut(context: Context) = prefs(context).edit().remove("email").apply()
}
