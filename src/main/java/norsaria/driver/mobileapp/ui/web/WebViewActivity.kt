/*
 * Opens one web page: the toolbar shows the key_title extra, and the WebView loads key_url with
 * JavaScript enabled.
 */
package norsaria.driver.mobileapp.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityWebviewBinding

/** The page of the extra key_url, under the title key_title. */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebviewBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityWebviewBinding.inflate(inflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title extra leaves the toolbar without a title.
        binding.toolbar.title = intent.getStringExtra(getString(R.string.key_title))
        // With a plain WebViewClient, links open inside this WebView rather than being handed to
        // another app.
        binding.wvwView.webViewClient = WebViewClient()
        binding.wvwView.settings.javaScriptEnabled = true
        // Without a key_url extra nothing is loaded, and the WebView stays blank.
        intent.getStringExtra(getString(R.string.key_url))?.let { binding.wvwView.loadUrl(it) }
    }
}
