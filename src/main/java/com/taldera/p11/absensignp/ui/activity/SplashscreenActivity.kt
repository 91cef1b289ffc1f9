/*
 * Routes the app start by the saved session token and closes itself.
 */
package com.taldera.p11.absensignp.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.utils.SessionManager

/**
 * The launcher: a saved token opens the main screen, otherwise the sign-in form.
 */
class SplashscreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splashscreen)

        // isNullOrEmpty sends both a missing and an empty token to sign-in.
        val next = if (SessionManager.getToken(this).isNullOrEmpty()) {
            LoginActivity::class.java
        } else {
            MainActivity::class.java
        }
        startActivity(Intent(this, next))
        // Finishing keeps this screen off the back stack.
        finish()
    }
}
