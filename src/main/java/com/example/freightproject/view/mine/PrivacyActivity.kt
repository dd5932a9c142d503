/*
 * Shows a screen whose title comes from the "title" extra that the companion helper puts in the
 * starting intent.
 */
package com.example.freightproject.view.mine

import android.content.*
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PrivacyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives a null title.
        title = intent.getStringExtra("title")
    }

    companion object {
        fun startActivity(context: Context, title: String) = context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("title", title))
    }
}
