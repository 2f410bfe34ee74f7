/*
 * Sets the new-title list adapter and opens product of the week for one category.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.NewTitleActivityAdapter;
import com.elvevio.model.dto.response.CategoryData;

public interface INewTitleView extends IView {
    void setAdapter(NewTitleActivityAdapter adapter);

    void navigateToProductOfTheWeek(CategoryData filterResponse);

   }
