/*
 * Home screen contract: five setAdapter overloads fill the sections, one method returns a
 * connectivity check, and most of the rest open a screen or menu destination. Cart count, design
 * lab data and hiding testimonials update content; refreshCompleted and closeNavBar end UI states.
 */
package com.elvevio.view.iview;

import android.os.Bundle;

import com.elvevio.adapter.ImageSliderMainActivityAdapter;
import com.elvevio.adapter.MainActivityAdapter;
import com.elvevio.adapter.ProductOfTheWeekMainActivityAdapter;
import com.elvevio.adapter.ReadyToOrderAdapter;
import com.elvevio.adapter.TestimonialsMainActivityAdapter;
import com.elvevio.model.dto.request.HomePageDesignLab;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.model.dto.response.UserDetailsResponse;

import java.util.ArrayList;

public interface IMainActivityView extends IView {

    /**
     * The only method here with a result; the caller reads a boolean rather than being called
     * back.
     */
    boolean checkInternet();

    /**
     * Two overloads take an extra position int; the product-of-week overload instead takes two
     * String lists of titles and categories.
     */
    void setAdapter(ImageSliderMainActivityAdapter imageSliderMainActivityAdapter, int pos);

    void setAdapter(TestimonialsMainActivityAdapter testimonialsMainActivityAdapter, int pos);

    void setAdapter(ProductOfTheWeekMainActivityAdapter productOfTheWeekMainActivityAdapter, ArrayList<String> newHomePageTitle, ArrayList<String> newHomePageCat);

    void setAdapter(ReadyToOrderAdapter adapter);

    void setAdapter(MainActivityAdapter adapter);

    void hideTestimonials();

    void designLabData(ArrayList<HomePageDesignLab> responseData);

    void navigateToLanguage();

    void closeNavBar();

    void navigateToCartActivity();

    void cartData(int cartCount);

    void navigate_to_MyOrders();

    void navigate_to_BrandStory();

    void navigate_to_ProductsOfWeek();

    void navigate_to_LeatherCare();

    void navigate_to_WhyUS();

    void navigate_to_Faq();

    void navigate_to_ReturnAndCancelation();

    void navigate_to_Help();

    void navigate_to_TermsAndConditions();

    void navigate_to_ContactUs();

    void navigate_to_Logout();

    void navigateToSettingsPage(ArrayList<UserDetailsResponse> userDetailsDataArrayList);

    void navigate_to_ProductsDetails(Bundle bundle);

    void refreshCompleted();

    void navigate_to_designLabMainActivity(String productId, String sku);

    void navigateToOrderItemView();

    void navigateToOrderItemList(CategoryData categoryData);

    /**
     * Design lab is reached by an int id here but by String productId and sku in
     * navigate_to_designLabMainActivity.
     */
    void navigateToDesignLab(int id);

    void navigateToChangeLanguage(Bundle bundle);
}
