/*
 * Declares no methods of its own; its implementer uses only the lifecycle.
 */
package com.elvevio.presenter.ipresenter;

public interface IStaticPagesDialogFragmentPresenter extends IPresenter {

}
