/*
 * Keeps the signed-in user's session values as strings in one private SharedPreferences file,
 * named after the app_name string resource. Every save method goes through saveString and every
 * getter through getString, so all of them share that file. clearData empties the file, for
 * example on logout.
 */
package com.taldera.p11.absensignp.utils

import android.content.Context

import com.taldera.p11.absensignp.R

object SessionManager {
    /**
     * These key names are the stored keys, so renaming one hides values already saved under the
     * old name.
     */
    private const val USER_NAME="user_name"
    private const val USER_TOKEN="user_token"
    private const val USER_ID="user_id"
    private const val USER_ID_KARYAWAN="user_id_karyawan"
    private const val USER_FULLNAME="user_fullname"

    fun saveAuthToken(context: Context, token: String) {
        saveString(context, USER_TOKEN, token)
    }

    fun saveAuthUsername(context: Context, username: String) {
        saveString(context, USER_NAME, username)
    }

    fun saveAuthId(context: Context, id: String) {
        saveString(context, USER_ID, id)
    }

    fun saveAuthIdKaryawan(context: Context, id: String) {
        saveString(context, USER_ID_KARYAWAN, id)
    }

    fun saveAuthFullname(context: Context, fullname: String) {
        saveString(context, USER_FULLNAME, fullname)
    }


    fun getToken(context: Context): String? {
        return getString(context, USER_TOKEN)
    }

    fun getId(context: Context): String? {
        return getString(context, USER_ID)
    }

    fun getAuthFullName(context: Context): String? {
        return getString(context, USER_FULLNAME)
    }

    /**
     * apply writes to disk in the background, but the new value is visible to getString at once in
     * the same process.
     */
    private fun saveString(context: Context, key: String, value: String) {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )

        with(sharedPref.edit()) {
            putString(key, value)
            apply()
        }
    }

    /**
     * Returns null when the key was never saved or after clearData.
     */
    private fun getString(context: Context, key: String): String? {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        return sharedPref.getString(key, null)
    }

    fun clearData(context: Context) {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        // clear removes every key in the file, not just the five defined here.
        with(sharedPref.edit()) {
            clear()
            apply()
        }
    }
}
