/*
 * Declares the callbacks every presenter type here extends, named after the Android lifecycle
 * stages from creation to destruction, plus forwarding of activity results with their request
 * code, result code and Intent.
 */
package com.elvevio.presenter.ipresenter;

import android.content.Intent;
import android.os.Bundle;

public interface IPresenter {
    void onCreatePresenter(Bundle savedInstanceState);

    void onStartPresenter();

    void onResumePresenter();

    void onPausePresenter();

    void onStopPresenter();

    void onDestroyPresenter();

    void onActivityResultPresenter(int requestCode, int resultCode, Intent data);
}
