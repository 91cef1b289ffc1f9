/*
 * Signs the user in: the username and password fields enable the sign-in row only when both hold
 * non-blank text, a tap sends the trimmed values to UserViewModel.loginUser, and the observer of
 * its result swaps the row label for a progress indicator while loading. A successful response
 * with a token is written to SessionManager and replaces this task with MainActivity; errors
 * appear as a toast.
 */
package com.taldera.p11.absensignp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.LoginResponse
import com.taldera.p11.absensignp.data.viewmodel.UserViewModel
import com.taldera.p11.absensignp.utils.SessionManager

/**
 * The sign-in form. It stays on the form even with a saved token, since a password change sends
 * the user here to sign in again.
 */
class LoginActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by viewModels(), so the result LiveData outlives configuration
     * changes and its last value is replayed to the new observer.
     */
    private val viewModel: UserViewModel by viewModels()
    private lateinit var edtUsername: TextInputEditText
    private lateinit var edtPassword: TextInputEditText
    private lateinit var llSignIn: LinearLayoutCompat
    private lateinit var tvSignIn: AppCompatTextView
    private lateinit var pbSignIn: CircularProgressIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        edtUsername = findViewById(R.id.edt_username)
        edtPassword = findViewById(R.id.edt_password)
        llSignIn = findViewById(R.id.ll_sign_in)
        tvSignIn = findViewById(R.id.tv_sign_in)
        pbSignIn = findViewById(R.id.pb_sign_in)

        edtUsername.addTextChangedListener(textWatcher)
        edtPassword.addTextChangedListener(textWatcher)
        // Starts disabled; only the text watcher enables it.
        llSignIn.isEnabled = false
        llSignIn.setOnClickListener {
            viewModel.loginUser(
                edtUsername.text.toString().trim(),
                edtPassword.text.toString().trim()
            )
        }
        observerData()
    }

    private fun observerData() {
        viewModel.result.observe(this) { result ->
            when (result) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processLogin(result.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(result.msg)
                }
                else -> showLoading(false)
            }
        }
    }

    private fun processLogin(data: LoginResponse?) {
        // A response without a token ends here: nothing is saved and the form stays open.
        val token = data?.token ?: return
        SessionManager.saveAuthToken(this, token)
        // The username is read from the field again when the response arrives.
        SessionManager.saveAuthUsername(this, edtUsername.text.toString().trim())
        // Each user field is saved only when present; the numeric id is stored as a string.
        data.user?.let { user ->
            user.id?.let { SessionManager.saveAuthId(this, it.toString()) }
            user.idKaryawan?.let { SessionManager.saveAuthIdKaryawan(this, it) }
            user.nama?.let { SessionManager.saveAuthFullname(this, it) }
        }
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes this activity's task, so Back from the main screen does
        // not return to sign-in.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun processError(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The label and the progress indicator swap places, so only one of them shows at a time.
     */
    private fun showLoading(isLoading: Boolean) {
        tvSignIn.visibility = if (isLoading) View.GONE else View.VISIBLE
        pbSignIn.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Initialised during construction, before onCreate registers it; the lateinit fields it reads
     * are set by the time any text changes.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // One watcher serves both fields, so it checks both texts rather than only the changed one
        // in s.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Whitespace-only input counts as empty and keeps the button disabled.
            val isValid = edtUsername.text.toString().trim().isNotEmpty()
                    && edtPassword.text.toString().trim().isNotEmpty()
            llSignIn.isEnabled = isValid
            llSignIn.setBackgroundResource(
                if (isValid) R.drawable.shape_button
                else R.drawable.shape_button_secondary
            )
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
