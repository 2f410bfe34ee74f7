/*
 * Moves to the home page or updates the shown language by store code.
 */
package com.elvevio.view.iview;

public interface ISelectLanguageView extends IView {

   void navigateToHomePage();
   void updateSelectedLanguage(String storeCode);
}
