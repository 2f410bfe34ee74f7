/*
 * Loads one category's product list from a REST endpoint and shows it through an adapter that is
 * rebuilt on each layout, sort or filter change. onCreatePresenter reads the category from the
 * bundle, then onBindView starts powRequestDefault, which fills the URL placeholders and hands the
 * call to ProductOfTheWeekApiModel with iPowListner as its callback. On success the listener
 * stores the items as both base and working list, sorts them by name and reports the price range
 * to the view on the first success only. It then builds the adapter. powRequest and
 * onLayoutChangedListener work on the data kept from the last success; before one arrives
 * powRequest shows an empty list.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elvevio.R;
import com.elvevio.adapter.ProductOfTheWeekActivityAdapter;
import com.elvevio.adapter.listner.IProductOfTheWeekActivityAdapterListner;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.ProductOfTheWeekApiModel;
import com.elvevio.model.dto.request.ProductOfTheWeekRequest;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.model.dto.response.ProductOfTheWeekResponse;
import com.elvevio.model.dto.response.ProductOfWeekItemList;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IProductOfTheWeekActivityPresenter;
import com.elvevio.view.iview.IProductOfTheWeekView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProductOfTheWeekPresenter extends BasePresenter implements IProductOfTheWeekActivityPresenter {

    private IProductOfTheWeekView iProductOfTheWeekView;
    /**
     * After a response both fields point to the same list object, so the name sort in the success
     * callback reorders the base list too; powRequest then gives the working field its own copy.
     */
    private ArrayList<ProductOfWeekItemList> productOfWeekItemLists,productOfWeekItemSortedLists;
    /**
     * Passed to every new adapter; starts as grid until the view reports a layout change.
     */
    private boolean isGrid = true;
    /**
     * Last successful response, kept so a layout change can rebuild the adapter without a new
     * request.
     */
    private ProductOfTheWeekResponse productOfTheWeekResponse;

    /**
     * True until the first successful response, so the price range is sent to the view once and
     * later refreshes do not reset it.
     */
    private boolean flagAllProducts = true;
    /**
     * Category from the bundle; may stay null, in which case the request falls back to the default
     * id and details navigation receives null.
     */
    private CategoryData categoryData;

    public ProductOfTheWeekPresenter(IProductOfTheWeekView iProductOfTheWeekView) {
        super(iProductOfTheWeekView);
        this.iProductOfTheWeekView = iProductOfTheWeekView;
    }

    /**
     * Only the two-argument click acts; it opens the details screen with the clicked item and the
     * current category.
     */
    private IProductOfTheWeekActivityAdapterListner<ProductOfWeekItemList> iProductOfTheWeekActivityAdapterListner = new IProductOfTheWeekActivityAdapterListner<ProductOfWeekItemList>() {

        @Override
        public void onClickItem(ProductOfWeekItemList productOfWeekItemList, int position) {
            iProductOfTheWeekView.navigateToProductDetails(productOfWeekItemList, categoryData);
        }

        // The single-argument overload is required by the listener type but does nothing here.
        @Override
        public void onClickItem(ProductOfWeekItemList repeatOrderItems) {

        }

    };

    @Override
    public void onCreatePresenter(Bundle bundle) {
        if(bundle != null &&  bundle.containsKey("categoryDetail")) {
            categoryData = bundle.getParcelable("categoryDetail");
            // The title is set only for a non-empty name; otherwise the view keeps whatever title
            // it already has.
            if(categoryData != null && !TextUtils.isEmpty(categoryData.getCategoryName()))
                iProductOfTheWeekView.updateTitle(categoryData.getCategoryName());
        }
        // The request starts whether or not the bundle held a category.
        onBindView();
    }

    @Override
    public void onLayoutChangedListener(boolean isGrid) {
        this.isGrid = isGrid;
        // Rebuilds from stored data; setPowAdapter prefers the working list, so the current sort
        // and filter survive a layout switch.
        setPowAdapter(productOfTheWeekResponse);
    }

    private void onBindView() {
        // An empty list rather than null lets powRequest build an empty adapter if the user sorts
        // before the response arrives.
        productOfWeekItemLists = new ArrayList<>();
        powRequestDefault(false);
    }

    /**
     * Stored because the callbacks run later and must know whether a progress bar was shown and
     * needs dismissing.
     */
    private boolean swipeToRefresh = false;

    @Override
    public void powRequestDefault(boolean swipeToRefresh) {
        this.swipeToRefresh = swipeToRefresh;
        // Without a connection only a snackbar is shown; no request is sent and the lists keep
        // their current contents.
        if (iProductOfTheWeekView.getCodeSnippet().hasNetworkConnection()) {

            String baseUrl = "https://www.shop.example/rest/{lang}/V1/custom_products/?searchCriteria[filterGroups][0][filters][0][field]=category_id&searchCriteria[filterGroups][0][filters][0][value]={subCategoryId}&searchCriteria[filterGroups][0][filters][0][conditionType]=eq&searchCriteria[filterGroups][1][filters][0][field]=visibility&searchCriteria[filterGroups][1][filters][0][value]=4&searchCriteria[filterGroups][1][filters][0][conditionType]=eq&searchCriteria[filterGroups][1][filters][1][field]=visibility&searchCriteria[filterGroups][1][filters][1][value]=2&searchCriteria[filterGroups][1][filters][1][conditionType]=eq&searchCriteria[filterGroups][2][filters][0][field]=status&searchCriteria[filterGroups][2][filters][0][value]=1&searchCriteria[filterGroups][2][filters][0][conditionType]=eq&searchCriteria[sortOrders][0][field]=created_at&searchCriteria[sortOrders][0][direction]=ASC";
            // When there is no category, or its id is null, the default id "4" is used.
            String subCategoryId = "4";
            if(categoryData != null) {
                subCategoryId = categoryData.getCategoryId() != null ? categoryData.getCategoryId() : "4";
            }

            // Both placeholders in the template are filled by plain text replacement, the category
            // id and the language segment from the application.
            baseUrl = baseUrl.replace("{subCategoryId}",subCategoryId);
            baseUrl = baseUrl.replace("{lang}",IndeCultureApplication.getInstance().getLanguageUrl());

            // Shown only for a non-swipe load; every callback dismisses it under the same
            // condition, so show and dismiss stay paired.
            if(!swipeToRefresh)
                iProductOfTheWeekView.showProgressbar();

            ProductOfTheWeekRequest powRequest = new ProductOfTheWeekRequest();
            powRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());

            // The result arrives in iPowListner, tagged with the PRODUCT_OF_THE_WEEK request code.
            new ProductOfTheWeekApiModel(iPowListner)
                    .getPOwSync(Constants.ApiKeys.PRODUCT_OF_THE_WEEK, powRequest, baseUrl);
        }else {
            iProductOfTheWeekView.showSnackBar(iProductOfTheWeekView.getActivity()
                    .getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Each call starts from a fresh copy of the base list, so options never stack. At most one of
     * the name sort, price sort or gender filter applies, and the price cap applies on top. An
     * unknown sortField or sortOrder leaves the copy in base order.
     */
    @Override
    public void powRequest(String priceCap, String maxPrice, String sortField, String sortOrder) {

        if (productOfWeekItemLists != null) {
            // Copying here keeps the sorts below from reordering the base list between calls.
            productOfWeekItemSortedLists = new ArrayList<>(productOfWeekItemLists);
            if (sortField.equals("name")) {
                if (sortOrder.equals("ASC")) {
                    Collections.sort(productOfWeekItemSortedLists, (itemList1, itemList2) -> itemList1.getName().compareTo(itemList2.getName()));
                } else if (sortOrder.equals("DESC")) {
                    Collections.sort(productOfWeekItemSortedLists, (itemList1, itemList2) -> itemList2.getName().compareTo(itemList1.getName()));
                }
            } else if (sortField.equals("price")) {

                if (sortOrder.equals("ASC")) {
                    // comparePrice puts items with a null minimum price after priced ones; in DESC
                    // the swapped arguments put them first instead.
                    Collections.sort(productOfWeekItemSortedLists, (itemList1, itemList2) -> comparePrice(itemList1.getMinPrice(), itemList2.getMinPrice()));
                } else if (sortOrder.equals("DESC")) {
                    Collections.sort(productOfWeekItemSortedLists, (itemList1, itemList2) -> comparePrice(itemList2.getMinPrice(), itemList1.getMinPrice()));
                }
            } else if (sortField.equals("gender")) {

                if (sortOrder.equals("men")) {
                    // Keeps only items whose gender string equals the code; items with another
                    // code are dropped from this copy.
                    productOfWeekItemSortedLists = (ArrayList<ProductOfWeekItemList>) Stream.of(productOfWeekItemSortedLists)
                            .filter(value -> value.getGender().equals("18"))
                            .collect(Collectors.toList());
                } else if (sortOrder.equals("women")) {
                    productOfWeekItemSortedLists = (ArrayList<ProductOfWeekItemList>) Stream.of(productOfWeekItemSortedLists)
                            .filter(value -> value.getGender().equals("19"))
                            .collect(Collectors.toList());
                }
            }

            if(!TextUtils.isEmpty(priceCap)){
                // The cap is parsed as a double; filter reads the already sorted or filtered
                // working list, so order is kept. For example, cap "50" keeps items at 40 and
                // drops those at 60 or with no price.
                productOfWeekItemSortedLists = new ArrayList<>(filter(Double.valueOf(priceCap)));
            }

            // A new adapter is built on every call rather than updating the existing one.
            ProductOfTheWeekActivityAdapter   productOfTheWeekActivityAdapter= new ProductOfTheWeekActivityAdapter(productOfWeekItemSortedLists, iProductOfTheWeekActivityAdapterListner, isGrid);
            iProductOfTheWeekView.setAdapter(productOfTheWeekActivityAdapter);
        }
    }

    private IBaseModelListener<ProductOfTheWeekResponse> iPowListner = new IBaseModelListener<ProductOfTheWeekResponse>() {
        @Override
        public void onSuccessfulApi(long requestCode, ProductOfTheWeekResponse productOfTheWeekResponse) {
            // Mirrors the condition used when showing the progress bar.
            if (!swipeToRefresh)
                iProductOfTheWeekView.dismissProgressbar();
            if (productOfTheWeekResponse != null) {
                productOfWeekItemLists = productOfTheWeekResponse.getItemsLists();
                productOfWeekItemSortedLists = productOfTheWeekResponse.getItemsLists();
                // Sorts in place, which also reorders productOfWeekItemLists because both fields
                // hold the same list.
                sortAscending();

                // Stored on the outer instance; the callback parameter shadows the field name.
                ProductOfTheWeekPresenter.this.productOfTheWeekResponse = productOfTheWeekResponse;
                if (flagAllProducts) {

                    // The first item with both prices sets both bounds and later such items
                    // widen them. For example, ranges 10–30 and 5–20 give 5–30. An empty list
                    // gives 0–0.
                    double minPrice = 0, maxPrice = 0;
                    boolean hasPrice = false;
                    for (int i = 0; i < productOfTheWeekResponse.getItemsLists().size(); i++) {

                        // Items missing either price are skipped so they neither widen nor fix the
                        // range.
                        if (productOfTheWeekResponse.getItemsLists().get(i).getMinPrice() == null || productOfTheWeekResponse.getItemsLists().get(i).getMaxPrice() == null)
                            continue;
                        double itemMin = Double.parseDouble(productOfTheWeekResponse.getItemsLists().get(i).getMinPrice());
                        double itemMax = Double.parseDouble(productOfTheWeekResponse.getItemsLists().get(i).getMaxPrice());
                        if (hasPrice) {
                            if (minPrice > itemMin)
                                minPrice = itemMin;
                            if (maxPrice < itemMax)
                                maxPrice = itemMax;
                        } else {
                            minPrice = itemMin;
                            maxPrice = itemMax;
                            hasPrice = true;
                        }
                    }
                    iProductOfTheWeekView.setMinPrice(minPrice, maxPrice);
                }
                // Cleared even when the range step was skipped, so only the first success reports
                // prices.
                flagAllProducts = false;
                setPowAdapter(productOfTheWeekResponse);
            }
        }

        // Failures only dismiss the progress bar and log; the lists and adapter keep their
        // previous contents.
        @Override
        public void onFailureApi(long requestCode, CustomException e) {
            if (!swipeToRefresh)
                iProductOfTheWeekView.dismissProgressbar();
            if (e != null) {
                Log.e("PowFailureResponse", e.getException());
            }
            // A 401 is only logged with its code; no re-login or message follows here.
            if (e != null && e.getCode() == 401) {
                Log.e("PowFailureResponseCode", "" + e.getCode());
            }
        }

        @Override
        public void onFailureApi(long requestCode, ProductOfTheWeekResponse t) {

            if (!swipeToRefresh)
                iProductOfTheWeekView.dismissProgressbar();
            Log.e("PowFailureResponseCode", "" + t.getMessage());
        }
    };

    /**
     * Picks the working list first, then the response's items, then the base list, so a null
     * working list still yields an adapter.
     */
    private void setPowAdapter(ProductOfTheWeekResponse productOfTheWeekResponse) {
        ProductOfTheWeekActivityAdapter productOfTheWeekActivityAdapter= new ProductOfTheWeekActivityAdapter(productOfWeekItemSortedLists != null ?
                productOfWeekItemSortedLists : productOfTheWeekResponse != null ? productOfTheWeekResponse.getItemsLists() : productOfWeekItemLists, iProductOfTheWeekActivityAdapterListner, isGrid);
        iProductOfTheWeekView.setAdapter(productOfTheWeekActivityAdapter);
    }

    /**
     * Keeps items whose minimum price parses to at most the cap; items with no minimum price are
     * always dropped.
     */
    private List<ProductOfWeekItemList> filter(double priceString){
        return Stream.of(productOfWeekItemSortedLists)
                        .filter(s -> s.getMinPrice() != null && Double.parseDouble(s.getMinPrice()) <= priceString )
                        .toList();
    }

    /**
     * String.compareTo orders by character code, so it is case-sensitive: "Zebra" sorts before
     * "apple".
     */
    private void sortAscending(){
        //Sort, ASCENDING ORDER
        Collections.sort(productOfWeekItemSortedLists, (itemList1, itemList2) -> itemList1.getName().compareTo(itemList2.getName()));
    }

    /**
     * Nulls sort after any number and equal each other; others compare numerically, so "9" comes
     * before "10" unlike a string compare.
     */
    private static int comparePrice(String price1, String price2) {
        if (price1 == null || price2 == null)
            return price1 == null ? (price2 == null ? 0 : 1) : -1;
        return Double.valueOf(price1).compareTo(Double.valueOf(price2));
    }

    /**
     * Reverses the current order, giving descending order only when the list is already ascending.
     */
    private void sortDescending(){
        //Sort, DESCENDING ORDER
        Collections.reverse(productOfWeekItemSortedLists);
    }

    /**
     * Parses text in year-month-day hour:minute:second form using the device's default locale.
     */
    private long getDateinMilli(String dateInstring) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Long milliseconds = null;
        try {
            Date mDate = sdf.parse(dateInstring);
            milliseconds = mDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return milliseconds;
    }
}
