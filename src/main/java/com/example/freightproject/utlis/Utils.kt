/*
 * Keeps the Application as a global context, treats a non-empty stored account as logged in, and
 * opens the dialer prefilled with a number without calling.
 */
package com.example.freightproject.utlis

import android.app.Application
import android.content.*
import android.net.Uri
import android.view.View
import com.newb.tostayproject.utlis.SpUtils

lateinit var appContext: Context

class App : Application() {
    init {
        appContext = this
    }
}

fun isLogin() = SpUtils.getUser(appContext).account.isNotEmpty()

fun callPhone(view: View, phone: String) = view.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
