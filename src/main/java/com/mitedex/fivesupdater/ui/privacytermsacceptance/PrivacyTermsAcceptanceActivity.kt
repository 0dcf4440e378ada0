/*
 * Runs the consent screen for the privacy policy, terms of use and licence agreement. Each of the
 * three text buttons opens UrlScreenActivity with a title and URL read from string resources. The
 * accept button stores acceptance through PreferenceHelper, starts MainActivity and finishes this
 * activity, so Back from MainActivity does not return here.
 */
package com.mitedex.fivesupdater.ui.privacytermsacceptance

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.ui.MainActivity
import com.mitedex.fivesupdater.ui.urlscreenactivity.UrlScreenActivity
import com.mitedex.fivesupdater.utils.PreferenceHelper

class PrivacyTermsAcceptanceActivity : AppCompatActivity() {
    /**
     * This is created in onCreate. The safe call in acceptPrivacyPolicyAndTerms skips the write if
     * it is still null.
     */
    private var preHelper: PreferenceHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_terms_acceptance_fragment)
        preHelper = PreferenceHelper(applicationContext)
        setTitle(R.string.title_privacy_terms_acceptance)

        // The listeners are set after setContentView because findViewById searches the inflated
        // layout. Each listener forwards to one of the methods below.
        findViewById<TextView>(R.id.privacy_policy_button).setOnClickListener { privacyPolicyClicked() }
        findViewById<TextView>(R.id.terms_of_use_button).setOnClickListener { termsOfUseClicked() }
        findViewById<TextView>(R.id.end_user_license_agreement_button).setOnClickListener { eulaClicked() }
        findViewById<TextView>(R.id.btn_accept).setOnClickListener { acceptPrivacyPolicyAndTerms() }
    }

    override fun onResume() {
        super.onResume()
    }

    fun privacyPolicyClicked() {
        val title = getString(R.string.title_privacy_policy)
        val url = getString(R.string.privacy_policy)
        startUrlScreenActivity(title, url)
    }

    fun termsOfUseClicked() {
        val title = getString(R.string.title_terms_of_use)
        val url = getString(R.string.terms_of_use)
        startUrlScreenActivity(title, url)
    }

    fun eulaClicked() {
        val title = getString(R.string.title_end_user_license_agreement)
        val url = getString(R.string.end_user_licence_agreement)
        startUrlScreenActivity(title, url)
    }

    /**
     * This puts the title and URL into the Intent as extras under the keys "title" and "url", so
     * the screen that opens must read those same keys.
     */
    fun startUrlScreenActivity(title: String, url: String) {
        val intent = Intent(this, UrlScreenActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * The flag is saved before leaving. SplashActivity reads it through getPrefForTermCondition to
     * choose between MainActivity and this screen on later launches.
     */
    fun acceptPrivacyPolicyAndTerms() {
        preHelper?.setPrefForTermCondition(true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
