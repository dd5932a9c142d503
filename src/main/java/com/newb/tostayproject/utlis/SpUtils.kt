/*
 * Stores a first-run flag and the logged-in account in the private preferences file "sp".
 */
package com.newb.tostayproject.utlis

import android.content.Context
import com.example.freightproject.bean.User

object SpUtils {
    private fun sp(context: Context) = context.getSharedPreferences("sp", Context.MODE_PRIVATE)

    fun getFirst(context: Context) = sp(context).getBoolean("first", true)

    fun saveIsFirst(first: Boolean, context: Context) = sp(context).edit().putBoolean("first", first).apply()

    /**
     * An absent key yields an empty account, which isLogin treats as logged out.
     */
    fun getUser(context: Context) = User(sp(context).getString("account", "")!!)

    fun saveUser(context: Context, account: String) = sp(context).edit().putString("account", account).apply()
}
