/*
 * Splash screen that sets the default locale, logs a digest of each signing certificate, and after
 * one second routes to the next screen and finishes. The route depends on the application
 * singleton. A non-empty logged-in value goes to MainActivity; otherwise a guest who has not
 * picked a language sees SelectLanguageDialogActivity, and everyone else goes to MainActivity.
 * onDestroy removes the pending callback so that no screen is started after the splash is gone.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.presenter.SplashActivityPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.ISplashActivityView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends BaseActivity implements ISplashActivityView {

    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashActivityPresenter(this).onCreatePresenter(getIntent().getExtras());
        new LocaleUtils().setLocaleDefault(SplashActivity.this);
        // Logs the hash of the app's signing certificate
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.elvevio",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A fresh digest for each signature keeps each logged hash independent of the
                // others; Base64.DEFAULT output ends with a line break.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // A lookup or digest failure is only printed; navigateToNext still runs below.
            e.printStackTrace();
        }
        navigateToNext();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    private void navigateToNext() {
        SplashActivity mContext = this;
        // The Handler is built on the main thread, so the routing runs there after 1000
        // ms.
        mHandler.postDelayed(() -> {
            // Example: an empty logged-in value with the guest language already chosen falls
            // through to the last branch and opens MainActivity.
            if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs())) {
                mContext.startActivity(new Intent(mContext, MainActivity.class));
            } else if (!IndeCultureApplication.getInstance().isGuestLanguageSelected()) {
                mContext.startActivity(new Intent(mContext, SelectLanguageDialogActivity.class));
            } else {
                mContext.startActivity(new Intent(mContext, MainActivity.class));
            }
            mContext.finish();
        }, 1000);
    }
}
