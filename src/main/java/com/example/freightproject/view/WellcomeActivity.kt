/*
 * Splash screen that waits 1250 ms. If the stored first-run flag is set, it shows a consent
 * dialog; otherwise it goes straight to loading the remote config. Agreeing saves the flag as
 * false before continuing, and declining closes the screen. The config request runs on an IO
 * thread, and its result goes to SplashRequest.init. That callback opens MainActivity or
 * LoginActivity depending on isLogin, then finishes this activity. A failed request takes the same
 * route without SplashRequest.
 */
package com.example.freightproject.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.example.freightproject.MainActivity
import com.example.freightproject.R
import com.example.freightproject.utlis.isLogin
import com.example.freightproject.view.mine.PrivacyActivity
import com.example.outsideproject.web1.SplashRequest
import com.newb.tostayproject.utlis.SpUtils
import com.scrb.baselib.retrofit.RetrofitUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WellcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wellcome)
        initView()
    }

    fun initView() {
        runApp()
    }

    private fun runApp() {
        Handler(Looper.getMainLooper()).postDelayed({
            // The delayed callback can fire after the screen is closing, and this stops it from
            // showing a dialog or starting activities then.
            if (isFinishing) return@postDelayed
            if (SpUtils.getFirst(this)) {
                showFirstDialog()
            } else {
                initPermission()
            }
        }, 1250)
    }

    private fun initPermission() {
        loadConfig()
    }

    private fun showFirstDialog() {
        val newFirstDialog = NewFirstDialog(
            this,
            getString(R.string.app_name)
        )
        newFirstDialog.setDialogListener(object : NewFirstDialog.OnDialogListener {
            override fun onNotAgree() {
                finish()
            }

            override fun onAgree() {
                // Cleared before continuing, so the dialog appears only until the user has agreed
                // once.
                SpUtils.saveIsFirst(false, this@WellcomeActivity)
                initPermission()
            }

            override fun onUserAgreement() {
                PrivacyActivity.startActivity(this@WellcomeActivity, "用户协议")
            }

            override fun onPrivacy() {
                PrivacyActivity.startActivity(this@WellcomeActivity, "隐私政策")
            }
        })
        newFirstDialog.show()
    }

    fun loadConfig() {
        // Runs before Api() is used, so the request below is built after initialisation.
        RetrofitUtil.getInstance().initRetrofit()
        RetrofitUtil.getInstance().Api().getConfig("appconfig")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                SplashRequest.init(this, it) {
                    if (isLogin()) {
                        startActivity(Intent(this, MainActivity::class.java))
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                    finish()
                }
            }, {
                // On a failed config request the same login-based routing runs, so a network error
                // does not leave the user on the splash screen.
                if (isLogin()) {
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                finish()
            })
    }
}
