/*
 * Views built in code: column stacks views vertically in argument order and button wires a click
 * lambda; they build the login screen and an agreement dialog, with a loading dialog helper
 * alongside.
 */
package com.example.freightproject.view

import android.app.*
import android.content.*
import android.os.Bundle
import android.view.View
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import com.example.freightproject.MainActivity
import com.newb.tostayproject.utlis.SpUtils

fun Context.column(vararg views: View) = LinearLayout(this).apply {
    orientation = LinearLayout.VERTICAL
    views.forEach(::addView)
}

fun Context.button(label: String, onClick: () -> Unit) = Button(this).apply {
    text = label
    setOnClickListener { onClick() }
}

class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = EditText(this)
        setContentView(column(account, button("登录") {
            // EditText length is the character count, so "13800002222" passes while ten digits
            // show the toast; on success the account is saved and MainActivity replaces this
            // screen.
            if (account.length() == 11) {
                SpUtils.saveUser(this, account.text.toString())
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else Toast.makeText(this, "请输入11位手机号", Toast.LENGTH_SHORT).show()
        }))
    }
}

object MyLoading {
    fun createLoadingDialog(context: Context, msg: String) = ProgressDialog.show(context, null, msg)

    fun closeDialog(dialog: Dialog) = dialog.dismiss()
}

class NewFirstDialog(context: Context, appName: String) : Dialog(context) {
    interface OnDialogListener {
        fun onNotAgree()
        fun onAgree()
        fun onUserAgreement()
        fun onPrivacy()
    }

    /**
     * Must be set via setDialogListener before any button is clicked, or the lateinit access
     * throws.
     */
    private lateinit var listener: OnDialogListener

    fun setDialogListener(listener: OnDialogListener) {
        this.listener = listener
    }

    init {
        setTitle("欢迎使用$appName")
        // Back press and outside touches cannot close it; of its buttons, only the two choice
        // buttons dismiss it.
        setCancelable(false)
        setContentView(with(context) {
            column(button("《用户协议》") { listener.onUserAgreement() }, button("《隐私政策》") { listener.onPrivacy() },
                button("不同意") { dismiss(); listener.onNotAgree() }, button("同意") { dismiss(); listener.onAgree() })
        })
    }
}
