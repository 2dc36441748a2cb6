/*
 * Builds the home screen in code: a centered column with a title, a tagline, an account button and
 * a note, stacked above a DoorRow given "ivid". The whole view tree is rebuilt and set as content
 * on creation, on each resume and after sign-out, so the button label follows SessionClient's
 * current state.
 */
package com.eldarix.solvid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.eldarix.shared.DoorRow
import com.eldarix.shared.LoginActivity
import com.eldarix.shared.SessionClient

/*
 * i\vid home shell: product videos only. Shows what is coming natively
 * (the feed, record and post, and the list of your videos), an account
 * button, and the shared door row.
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildHome()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding here refreshes the account button after returning from LoginActivity, which
        // onCreate alone would leave showing the old label.
        buildHome()
    }

    private fun buildHome() {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }

        val col = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 96, 48, 48)
            // Height 0 with weight 1 lets this column take all vertical space left over after the
            // door row added below it.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f
            )
        }

        col.addView(TextView(this).apply {
            // The escaped backslash shows as a single one on screen.
            text = "i\\vid"; textSize = 30f
        })
        col.addView(TextView(this).apply {
            text = "i\\vid — product videos only. Record it, post it, sell it."
            textSize = 16f; setPadding(0, 16, 0, 32)
        })

        // Account entry point — identity lives in the shared core.
        col.addView(Button(this).apply {
            text = if (SessionClient.isSignedIn(this@MainActivity))
                "Signed in as ${SessionClient.savedEmail(this@MainActivity) ?: "your account"}"
            else "Sign in"
            setOnClickListener {
                // Sign-in state is checked again at click time rather than trusting the label;
                // after signing out, buildHome redraws so the button reads "Sign in".
                if (SessionClient.isSignedIn(this@MainActivity)) {
                    SessionClient.signOut(this@MainActivity); buildHome()
                } else startActivity(
                    Intent(this@MainActivity, LoginActivity::class.java)
                )
            }
        })

        col.addView(TextView(this).apply {
            text = "Coming natively, in build order: the feed, record and post, and your video list."
            setPadding(0, 32, 0, 0)
        })

        root.addView(col)
        root.addView(DoorRow(this, "ivid"))
        setContentView(root)
    }
}
