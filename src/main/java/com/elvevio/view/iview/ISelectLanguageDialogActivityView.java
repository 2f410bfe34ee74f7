/*
 * Single callback that moves the language dialog to the home page.
 */
package com.elvevio.view.iview;

public interface ISelectLanguageDialogActivityView extends IView {
    void navigateToHomePage();
}
