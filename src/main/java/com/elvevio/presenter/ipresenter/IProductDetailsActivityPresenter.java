package com.elvevio.presenter.ipresenter;

import com.elvevio.model.dto.common.Infography;

import java.util.List;

/**
 * Each selection update pairs an option's label with its id; the button option has a label only.
 */
public interface IProductDetailsActivityPresenter extends IPresenter {

    void setSelectionDisable();

    void updateSelectedData(String btnMonogram, int monogramID, String btnStyle, int styleID, String btnSleeve, int sleeveID, String btnButton);

    List<Infography> getInfoGraphy();

    void updateCartRequest();
}
