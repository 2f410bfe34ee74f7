/*
 * A dialog that shows a titled HTML page in a WebView. The presenter, created from the fragment
 * arguments, calls setPageData with the title and the HTML. Link taps inside the page go through
 * proceedUrl, which opens the profile or order screens for two fixed URLs, hands mailto and tel
 * links to the system, and loads any other link in the same WebView. The profile and order routes
 * close the dialog and fall back to the login screen unless the application reports the user as
 * logged in as "User".
 */
package com.elvevio.view.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.presenter.StaticPagesDialogFragmentPresenter;
import com.elvevio.view.activity.LoginActivity;
import com.elvevio.view.activity.MyOrdersActivity;
import com.elvevio.view.activity.MyProfileActivity;
import com.elvevio.view.iview.IMainActivityView;
import com.elvevio.view.iview.ISignUpView;
import com.elvevio.view.iview.IStaticPagesDialogFragmentView;

public class StaticPagesDialogFragmentView extends BaseDialogFragment implements IStaticPagesDialogFragmentView {
  @BindView(R.id.webFaq)
  WebView webFaq;
  @BindView(R.id.tvFaq)
  TextView tvFaq;
  /**
   * Log tag used by the WebViewClient callbacks.
   */
  private String TAG = "StaticPagesDialogFragmentView";
  /**
   * proceedUrl compares this, ignoring case, against the full text of a tapped link; only an exact
   * match opens the profile screen.
   */
  String profileUrl = "https://www.shop.example/customer/account/login";
  /**
   * Uses the same exact, case-insensitive comparison, here to open the order history screen.
   */
  String orderUrl = "https://www.shop.example/sales/order/history/";

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_faq;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The window is checked for null before use, so a dialog without a window simply keeps its
    // default look.
    if (getDialog().getWindow() != null) {
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentTheme;
    }
    StaticPagesDialogFragmentPresenter presenter = new StaticPagesDialogFragmentPresenter(this);
    presenter.onCreatePresenter(getArguments());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Repeats the full-screen size and the animation style from onViewCreated at this later
    // lifecycle step.
    if (getDialog().getWindow() != null) {
      getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentTheme;
    }
  }

  @OnClick(R.id.ivClose)
  public void onClickClose() {
    dismiss();
  }

  public void setFaqView(IMainActivityView iMainActivityView) {
  }

  public void setFaqViewSignup(ISignUpView iSignUpView) {
  }

  @Override
  public void setPageData(String title, String content) {
    tvFaq.setText(title);

    // Both overloads pass the link to proceedUrl and return true, so the WebView never follows a
    // link on its own. The String form is called below API 24, and the WebResourceRequest form is
    // called from API 24 on.
    webFaq.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        proceedUrl(view, Uri.parse(url));
        return true;
      }

      @TargetApi(Build.VERSION_CODES.N)
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        proceedUrl(view, request.getUrl());
        return true;
      }

      @Override
      public void onLoadResource(WebView view, String url) {
        Log.d(TAG, "onLoadResource:" + view.getUrl());
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        Log.d(TAG, "onPageFinished:" + view.getUrl());
      }
    });

    webFaq.getSettings().setJavaScriptEnabled(true);
    // The string is rendered directly as UTF-8 HTML; with a null base URL, relative links inside
    // it have no base to resolve against.
    webFaq.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
  }

  private void navigateToMyOrderActivity() {
    dismiss();
    // Only a loggedInAs value equal to "User" opens My Orders. A null or empty value, or any other
    // value, goes to the login screen; TextUtils.isEmpty covers the null case before equals runs.
    if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs())) {
      if (IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
        startActivity(new Intent(getActivity(), MyOrdersActivity.class));
      } else {
        startActivity(new Intent(getActivity(), LoginActivity.class));
      }
    } else {
      startActivity(new Intent(getActivity(), LoginActivity.class));
    }
  }

  private void navigateToProfileActivity() {
    dismiss();
    // Uses the same check as navigateToMyOrderActivity, with the profile screen as the destination
    // for "User".
    if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs())) {
      if (IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
        startActivity(new Intent(getActivity(), MyProfileActivity.class));
      } else {
        startActivity(new Intent(getActivity(), LoginActivity.class));
      }
    } else {
      startActivity(new Intent(getActivity(), LoginActivity.class));
    }
  }

  private void proceedUrl(WebView view, Uri uri) {
    try {
      // The checks run in this order: the two fixed URLs first, then the mailto and tel prefixes,
      // and finally loading in place. For example, "tel:123" opens the dialer through ACTION_DIAL
      // without placing a call.
      if (profileUrl.equalsIgnoreCase(uri.toString())) {
        navigateToProfileActivity();
      } else if (orderUrl.equalsIgnoreCase(uri.toString())) {
        navigateToMyOrderActivity();
      } else if (uri.toString().startsWith("mailto:")) {
        Intent in = new Intent(Intent.ACTION_SENDTO, uri);
        startActivity(in);
      } else if (uri.toString().startsWith("tel:")) {
        Intent in = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(in);
      } else {
        view.loadUrl(uri.toString());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
