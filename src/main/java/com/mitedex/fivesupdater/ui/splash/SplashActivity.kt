/*
 * Shows the splash layout and waits on a worker thread. It then opens MainActivity if the stored
 * term acceptance flag is set, or PrivacyTermsAcceptanceActivity if it is not, and finishes itself
 * either way. onDestroy interrupts the thread to end the wait early, and the check in the finally
 * block stops a launch from an activity that is already closing.
 */
package com.mitedex.fivesupdater.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.ui.MainActivity
import com.mitedex.fivesupdater.ui.privacytermsacceptance.PrivacyTermsAcceptanceActivity
import com.mitedex.fivesupdater.utils.PreferenceHelper

/**
 * Splash screen with Runnable
 */
class SplashActivity : Activity() {
    private val SPLASH_DISPLAY_LENGTH: Long = 2000
    private var preHelper: PreferenceHelper? = null
    private var splashThread: Thread? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        preHelper = PreferenceHelper(applicationContext)
        // The wait runs on a worker thread so the UI thread stays free to show the splash layout.
        // The wait is 3000 ms. Once the splash screen is left, nothing is started.
        splashThread = object : Thread() {
            override fun run() {
                try {
                    sleep(3000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } finally {
                    // The finally block runs both after a full wait and after an interrupt from
                    // onDestroy. This check is the only thing that stops navigation in the
                    // interrupted case.
                    if (isFinishing || isDestroyed) return
                    // The !! relies on preHelper having been assigned in onCreate before the
                    // thread was started.
                    if (preHelper!!.getPrefForTermCondition()){
                        val mainIntent = Intent(this@SplashActivity, MainActivity::class.java)
                        startActivity(mainIntent)
                        finish()
                    }else {
                        val mainIntent =
                            Intent(this@SplashActivity, PrivacyTermsAcceptanceActivity::class.java)
                        startActivity(mainIntent)
                        finish()
                    }
                }
            }
        }
        splashThread?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        splashThread?.interrupt()
    }
}
