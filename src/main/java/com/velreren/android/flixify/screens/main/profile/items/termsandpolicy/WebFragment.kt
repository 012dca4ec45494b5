/*
 * Shows a web page inside a WebView, taking the page's URL and toolbar title from the navigation
 * arguments. After the view is created, the URL is checked against the standard web-URL pattern.
 * If it matches, the WebView is configured and loaded on a posted callback; otherwise the screen
 * closes with a toast. A custom WebViewClient sets the view model's loading flag around each page
 * load and fetches GET resources itself through OkHttp with the AuthManager cookies. It also
 * leaves the screen on any load or HTTP error.
 */
package com.velreren.android.flixify.screens.main.profile.items.termsandpolicy

import android.graphics.Bitmap
import android.net.Uri
import android.util.Patterns
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.FragmentTermsBinding
import com.velreren.android.flixify.managers.AuthManager
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

class WebFragment : BaseFragment<MainActivity, FragmentTermsBinding, WebViewModel>() {
    /**
     * Read lazily from the fragment arguments on first use, so it must not be touched before the
     * arguments are set; a missing bundle throws IllegalStateException.
     */
    private val url by lazy {
        val urlNullable = arguments?.let { WebFragmentArgs.fromBundle(it).url }
        urlNullable ?: error("Url can't be null")
    }
    /**
     * Title shown in the toolbar, read the same way as the URL and failing the same way when the
     * arguments are absent.
     */
    private val name by lazy {
        val urlNullable = arguments?.let { WebFragmentArgs.fromBundle(it).name }
        urlNullable ?: error("Url can't be null")
    }

    override fun getLayoutRes(): Int = R.layout.fragment_terms

    override fun onActivityCreated() {
        // The toolbar is looked up in the inflated layout, so the view must already exist when
        // this runs.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        bindActionBar(toolbar, name, true)
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel

        // A string that fails Patterns.WEB_URL, such as plain text without a host, never reaches
        // the WebView; the screen is closed with a toast instead.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            // Setup and loading are posted to the WebView's message queue. The view is looked up
            // again inside the block, and a missing WebView simply skips the work.
            requireView().findViewById<WebView>(R.id.wVTerms)?.post {
                requireView().findViewById<WebView>(R.id.wVTerms)?.apply {
                    settings.apply {
                        javaScriptEnabled = true
                        javaScriptCanOpenWindowsAutomatically = true
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }
                    webChromeClient = WebChromeClient()
                    webViewClient = object : WebViewClient() {
                        // onPageStarted and onPageFinished bracket each page load, so the loading
                        // flag is true only while a page is in flight.
                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                            viewModel.isLoading().set(true)
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            viewModel.isLoading().set(false)
                        }

                        // Navigation away from the loaded page is blocked
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {
                            return true
                        }

                        // Every GET request is loaded through OkHttp; the session cookies are
                        // attached only to requests for the host of the opened page
                        override fun shouldInterceptRequest(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): WebResourceResponse? {
                            // WebResourceRequest carries no body, so only GET requests are loaded
                            // through OkHttp; other methods are left to the WebView's own loader.
                            if (request != null && !request.method.equals("GET", ignoreCase = true)) {
                                return super.shouldInterceptRequest(view, request)
                            }
                            val client = OkHttpClient()
                            // Each stored cookie becomes "name=value;", and they are later joined
                            // with spaces, so cookies a=1 and b=2 give the header "a=1; b=2;".
                            val cookies = AuthManager.cookie.map { "${it.name()}=${it.value()};" }

                            // The User-Agent comes from the http.agent system property, with an
                            // empty value when that property is unset.
                            val builder = Request
                                .Builder()
                                .url(request?.url?.toString() ?: "")
                                .addHeader("User-Agent", System.getProperty("http.agent") ?: "")
                            // The WebView's own headers are copied except User-Agent, so the value
                            // set above is kept; header() replaces any earlier value of the same
                            // name.
                            request?.requestHeaders?.forEach { (key, value) ->
                                if (!key.equals("User-Agent", ignoreCase = true)) builder.header(key, value)
                            }

                            // Hosts are compared case-insensitively, so a page on Example.com and
                            // a resource on example.com match, while a resource on cdn.example.com
                            // gets no cookies.
                            val pageHost = Uri.parse(this@WebFragment.url).host
                            val requestHost = request?.url?.host
                            if (pageHost != null && requestHost != null &&
                                requestHost.equals(pageHost, ignoreCase = true)
                            ) {
                                builder.addHeader("Cookie", cookies.joinToString(" "))
                            }

                            return try {
                                // execute() blocks, which is allowed because the WebView calls
                                // shouldInterceptRequest off the main thread. The body stream is
                                // passed on with no MIME type or encoding set.
                                val response = client.newCall(builder.build()).execute()
                                WebResourceResponse(null, null, response.body()?.byteStream())
                            } catch (e: Exception) {
                                e.print()
                                // The message depends on connectivity: online gives a generic
                                // error, offline a connection error.
                                val messageUi = App.instance.getString(
                                    if (isOnline()) R.string.error_sorry_something_went_wrong
                                    else R.string.error_internet_connection
                                )
                                // The toast is sent to the main thread because this callback runs
                                // on a background thread.
                                GlobalScope.launch(Dispatchers.Main) {
                                    toast(messageUi)
                                }
                                // The base implementation returns null, which leaves the WebView
                                // to load the resource itself.
                                super.shouldInterceptRequest(view, request)
                            }

                        }

                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            // Called for a failure on any resource, not only the main page, and
                            // each such failure closes the screen.
                            super.onReceivedError(view, request, error)
                            exitWithToast()
                        }

                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?
                        ) {
                            // Called for HTTP status codes of 400 and above on any loaded
                            // resource, and it also closes the screen.
                            super.onReceivedHttpError(view, request, errorResponse)
                            exitWithToast()
                        }
                    }
                }
                requireView().findViewById<WebView>(R.id.wVTerms)?.loadUrl(url)
            }
        } else exitWithToast()
    }

    private fun exitWithToast() {
        // The toast is shown only while the fragment still has an activity, but the back
        // navigation below runs in either case.
        activity?.let { context ->
            val messageUi = if (isOnline()) R.string.error_technical
            else R.string.error_no_internet_connection
            Toast.makeText(context, getString(messageUi), Toast.LENGTH_SHORT).show()
        }
        onBackPressed()
    }

    /**
     * The view model is scoped to this fragment through ViewModelProviders.
     */
    override fun provideViewModel(): WebViewModel =
        ViewModelProviders.of(this).get(WebViewModel::class.java)
}
