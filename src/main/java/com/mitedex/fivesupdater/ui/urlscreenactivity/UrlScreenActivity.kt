/*
 * A single-screen web viewer. It inflates its layout through view binding, then sets the toolbar
 * from the intent's extras before it loads the page.
 */
package com.mitedex.fivesupdater.ui.urlscreenactivity

import android.os.Bundle
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.mitedex.fivesupdater.databinding.UrlScreenFragmentBinding

/**
 * Shows the page given by the "url" extra under a toolbar titled with the "title" extra. Started
 * by PrivacyTermsAcceptanceActivity and, through the navigation graph, by AboutFragment.
 */
class UrlScreenActivity : AppCompatActivity() {
    private lateinit var mBinding: UrlScreenFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UrlScreenFragmentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // A missing extra becomes an empty title rather than null.
        mBinding.toolbar.setTitle(intent.getStringExtra("title").orEmpty())
        // The toolbar's navigation button finishes the activity, which returns to whatever started
        // it.
        mBinding.toolbar.setNavigationOnClickListener { finish() }

        // Links on the page open in this view rather than in a browser.
        mBinding.webView.webViewClient = WebViewClient()
        // Like the title, a missing url extra is replaced here, not passed on as null.
        mBinding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
