/*
 * Sets the design lab adapter and opens a design by id and sku.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.DesignLabAdapter;

public interface IDesignLabSelectActivityView extends IView {
    void setAdapter(DesignLabAdapter adapter);

    void navigate_to_designLabMainActivity(String id, String sku);
}
