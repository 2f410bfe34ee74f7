/*
 * Receives a title and a message String for a static page dialog.
 */
package com.elvevio.view.iview;

public interface IStaticPagesDialogFragmentView extends IView {
    void setPageData(String title,String message);
}
