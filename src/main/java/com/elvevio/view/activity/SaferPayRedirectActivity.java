/*
 * Hosts a WebView for a payment page. The presenter receives the intent extras, and setUrl loads a
 * given URL with JavaScript enabled. The activity watches navigations for a URL containing a
 * checkout success path or a cart path, then finishes with RESULT_OK. On KITKAT and older, the URL
 * is also polled every second. Pressing back asks for confirmation first.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.elvevio.R;
import com.elvevio.presenter.SaferPayRedirectActivityPresenter;
import com.elvevio.view.iview.ISaferPayRedirectActivityView;

public class SaferPayRedirectActivity extends BaseActivity implements ISaferPayRedirectActivityView {

    @BindView(R.id.webViewSaferPay)
    WebView webViewSaferPay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        new SaferPayRedirectActivityPresenter(this).onCreatePresenter(getIntent().getExtras());
    }

    private void init() {
        // On KITKAT and older, the current URL is also checked by a poll every second until it matches.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {  // below Android 5.0 versions
            checkForUrlChangeFunction();
        }
    }

    private void checkForUrlChangeFunction() {

        final Handler handler = new Handler();

        // Each run posts the next one a second later until a match, so only one check is pending
        // at a time. It runs on the thread whose Looper created the handler, here the UI thread of
        // onCreate.
        handler.postDelayed(() -> {

            String url = webViewSaferPay.getUrl();
            // Example: a URL containing checkout/cart/ finishes the activity and ends the chain,
            // because no further post is made.
            if(url.contains("checkout/onepage/success/") || url.contains("checkout/cart/")) {
                naviagteToCart();
            } else {
                checkForUrlChangeFunction();
            }

        }, 1000);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.saferpay_activity;
    }

    @Override
    public void setUrl(String redirectUrl) {
        // A null URL leaves the WebView untouched.
        if(redirectUrl != null) {
            webViewSaferPay.setWebChromeClient(new WebChromeClient());
            webViewSaferPay.getSettings().setJavaScriptEnabled(true);
            webViewSaferPay.setWebViewClient(new WebViewClient());
            webViewSaferPay.loadUrl(redirectUrl);

            // This client replaces the plain one set above. Returning the default result lets the
            // WebView load the URL itself, so a match finishes the activity without blocking the
            // navigation.
            webViewSaferPay.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    if(url.contains("checkout/onepage/success/") || url.contains("checkout/cart/")) {
                        naviagteToCart();
                    }

                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
    }

    private void naviagteToCart() {
        // A matched URL and a confirmed cancel both return RESULT_OK with an empty intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        showConfirmCancelAlert();
    }

    private void showConfirmCancelAlert() {

        AlertDialog.Builder alertbuilder = new AlertDialog.Builder(getActivity());
        alertbuilder.setMessage(getStr(R.string.sure_to_cancel_transaction));
        alertbuilder.setPositiveButton(getStr(R.string.yes), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            naviagteToCart();
        });

        alertbuilder.setNegativeButton(getStr(R.string.no), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        AlertDialog alertDialog = alertbuilder.create();
        // Only the two buttons close the dialog; a touch outside it is ignored.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

}
