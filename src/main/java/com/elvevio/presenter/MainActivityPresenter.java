/*
 * Drives the home screen by building the navigation menu, loading the cart, home page and
 * ready-to-order data, and handing each result to the view as an adapter. onCreatePresenter and
 * refreshPage both run the same four steps in a fixed order, and each request reports back through
 * its own listener field. Login state, tokens, cart ids and the language path are read from and
 * written to IndeCultureApplication, so cart ids saved by one callback are reused by later
 * requests. The launch bundle is kept so that a guest-cart sync can later decide whether to open
 * the cart screen.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevio.R;
import com.elvevio.adapter.ImageSliderMainActivityAdapter;
import com.elvevio.adapter.MainActivityAdapter;
import com.elvevio.adapter.ProductOfTheWeekMainActivityAdapter;
import com.elvevio.adapter.ReadyToOrderAdapter;
import com.elvevio.adapter.TestimonialsMainActivityAdapter;
import com.elvevio.adapter.listner.IImageSliderMainActivityAdapterListner;
import com.elvevio.adapter.listner.IMainActivityAdapterListner;
import com.elvevio.adapter.listner.IProductOfTheWeekMainActivityAdapterListner;
import com.elvevio.adapter.listner.IReadyToOrderAdapterListner;
import com.elvevio.adapter.listner.ITestimonialsMainActivityAdapterListner;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.CreateCartModel;
import com.elvevio.model.GuestCartSyncWithUserApiModel;
import com.elvevio.model.HomePageApiModel;
import com.elvevio.model.MainActivityModel;
import com.elvevio.model.ProductCategoryModel;
import com.elvevio.model.UserDetailsModel;
import com.elvevio.model.ViewCartApiModel;
import com.elvevio.model.dto.request.CreateCartRequest;
import com.elvevio.model.dto.request.GuestCartSyncWithUserRequest;
import com.elvevio.model.dto.request.HomePageApiRequest;
import com.elvevio.model.dto.request.HomePageSlider;
import com.elvevio.model.dto.request.HomePageTestimonials;
import com.elvevio.model.dto.request.UserDetailsRequest;
import com.elvevio.model.dto.request.ViewCartRequest;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.model.dto.response.HomePageResponse;
import com.elvevio.model.dto.response.ProductOfWeekItemList;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.dto.response.ViewCartResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IMainActivityPresenter;
import com.elvevio.view.iview.IMainActivityView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Presenter class for interacting with {@link MainActivity}.
 */
public class MainActivityPresenter extends BasePresenter implements IMainActivityPresenter {
    /**
     * Kept so the anonymous listeners below can reach the view when their responses arrive.
     */
    private IMainActivityView iMainActivityView;
    /**
     * Reused across refreshes; addMenuList clears it first so repeated binds do not append
     * duplicate menu entries.
     */
    private ArrayList<MainActivityModel> mainActivityModels = new ArrayList<>();
    /**
     * Holds the last non-null home page result; a later success overwrites it, and failures leave
     * it unchanged.
     */
    private HomePageResponse homePageResponse;
    /**
     * Launch extras from onCreatePresenter, read only by navigateToCartActivity and set to null
     * there after the first match.
     */
    private Bundle mBundle = null;
    /**
     * Request id passed to the guest-cart sync model; its listener never checks the id, so the
     * value does not affect routing.
     */
    private long guestCartSyncRequestId = -1;
    /**
     * Read by the ready-to-order click listener to decide whether the last tile is a "see all"
     * entry. It is updated on every ready-to-order response.
     */
    private boolean moreThanFour = false;

    /**
     * Passes the view to BasePresenter and also keeps its own typed reference for the calls in
     * this class.
     */
    public MainActivityPresenter(IMainActivityView iMainActivityView) {
        super(iMainActivityView);
        this.iMainActivityView = iMainActivityView;
    }

    /**
     * Stores the launch bundle before binding, so the cart-page check in navigateToCartActivity
     * can see it once the cart requests have finished.
     */
    @Override
    public void onCreatePresenter(Bundle mBundle) {
        this.mBundle = mBundle;
        onBindView();
    }

    /**
     * Issues the menu build, cart setup, home page request and ready-to-order request in that
     * order. The menu is built at once from local resources, while the other three deliver their
     * results through listener callbacks.
     */
    private void onBindView() {
        addMenuList();
        createCart();
        homePageApiRequest();
        readyToOrderApiRequest();
    }

    /**
     * Unlike homePageApiRequest, it shows no progress bar and no offline message; without a
     * connection it simply does nothing. The fixed 0 is passed through to the model together with
     * the admin token and language path.
     */
    private void readyToOrderApiRequest() {
        if (iMainActivityView.getCodeSnippet().hasNetworkConnection()) {
            ProductCategoryModel productCategory = new ProductCategoryModel(productCategoryResponseListener);
            productCategory.getProductOfTheWeekCategories(0, IndeCultureApplication.getInstance().getAdminToken(), IndeCultureApplication.getInstance().getLanguageUrl());
        }
    }

    /**
     * Repeats the full bind, so the menu is rebuilt against the current login state and the cart,
     * home and category data are fetched again.
     */
    @Override
    public void refreshPage() {
        onBindView();
    }

    /**
     * Shows the progress bar before the request; every callback of homePageApiListener dismisses
     * it. When offline it shows the no-internet snackbar instead and starts no request.
     */
    private void homePageApiRequest() {
        if (iMainActivityView.getCodeSnippet().hasNetworkConnection()) {
            iMainActivityView.showProgressbar();
            HomePageApiRequest homePageApiRequest = new HomePageApiRequest();
            homePageApiRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
            HomePageApiModel homePageApiModel = new HomePageApiModel(homePageApiListener);
            homePageApiModel.homePageSync(Constants.ApiKeys.HOME_API, homePageApiRequest);
        } else {
            iMainActivityView.showSnackBar(iMainActivityView.getActivity().getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Listener for the home page data.
     */
    private IBaseModelListener<HomePageResponse> homePageApiListener = new IBaseModelListener<HomePageResponse>() {
        @Override
        public void onSuccessfulApi(long requestId, HomePageResponse result) {
            // The progress bar is dismissed before the null check, so it closes even when the
            // result is null.
            iMainActivityView.dismissProgressbar();
            if (result != null) {
                // Each section below reads from the stored response, in the order slider, design
                // lab, product of the week, then testimonials.
                homePageResponse = result;
                addImageSliderList(homePageResponse.getSlider());
                iMainActivityView.designLabData(homePageResponse.getHomePageDesignLabs());
                addProductOfTheWeek(homePageResponse.getHomePagePOWs());
                addTestimonialsList(homePageResponse.getHomePageTestimonials());
            }
            // Called on every success, including a null result, so a pull-to-refresh indicator
            // stops. The failure callbacks below only dismiss the progress bar.
            iMainActivityView.refreshCompleted();
        }

        @Override
        public void onFailureApi(long requestId, HomePageResponse result) {
            iMainActivityView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long requestId, CustomException exception) {
            iMainActivityView.dismissProgressbar();
        }
    };


    /**
     * <h>adding product of the week to adapter</h>
     */
    private void addProductOfTheWeek(ArrayList<ProductOfWeekItemList> powArray) {
        // Titles and short descriptions are collected in parallel lists, so index i in one matches
        // index i in the other.
        ArrayList<String> powTitleList = new ArrayList<>();
        ArrayList<String> powShortDescription = new ArrayList<>();
        // The adapter receives the whole array, including null entries, while the two text lists
        // skip nulls. For example, [A, null, B] gives an adapter of 3 items and titles [A, B].
        ProductOfTheWeekMainActivityAdapter productOfTheWeekMainActivityAdapter = new ProductOfTheWeekMainActivityAdapter(powArray, iPowAdapterListener);

        for (int i = 0; i < powArray.size(); i++) {
            if (powArray.get(i) != null) {
                powTitleList.add(powArray.get(i).getName());
                powShortDescription.add(powArray.get(i).getShort_description());
                Log.d(TAG, "powTitle" + powArray.get(i).getName());
            }
        }

        // The adapter is handed to the view only when at least one non-null item exists; otherwise
        // the previous view state stays.
        if (powTitleList.size() > 0) {
            iMainActivityView.setAdapter(productOfTheWeekMainActivityAdapter, powTitleList, powShortDescription);
        }
    }

    /**
     * Reads the cart for the current session. A logged-in user is addressed by customer id and a
     * guest by guest cart id, and the {lang} placeholder is replaced with the stored language path
     * before sending.
     */
    private void viewCartRequest() {
        ViewCartRequest viewCartRequest = new ViewCartRequest();
        viewCartRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
        ViewCartApiModel viewCart = new ViewCartApiModel(viewCartListner);
        String SUF_CART_URL;
        // The same "User" test as createCart and addMenuList; any other or empty value takes the
        // guest path.
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User"))
            SUF_CART_URL = "https://www.shop.example/rest/{lang}/V1/custom_carts/" + IndeCultureApplication.getInstance().getCustomerId();
        else
            SUF_CART_URL = "https://www.shop.example/rest/{lang}/V1/guest_custom_carts/" + IndeCultureApplication.getInstance().getGuestCartId() + "/items";
        viewCart.viewCartSync(Constants.ApiKeys.VIEW_CART, viewCartRequest, SUF_CART_URL.replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl()));
    }

    /**
     * Publishes the cart count to the view and stores both the count and the cart id as strings,
     * for example items_qty 3 stored as "3". Both failure callbacks are empty, so the stored
     * values stay as they were.
     */
    private IBaseModelListener<ViewCartResponse> viewCartListner = new IBaseModelListener<ViewCartResponse>() {
        @Override
        public void onSuccessfulApi(long requestId, ViewCartResponse result) {
            Log.d(TAG, "cartQty" + result.getItems_qty());
            iMainActivityView.cartData(result.getItems_qty());
            IndeCultureApplication.getInstance().setCartQty(String.valueOf(result.getItems_qty()));
            IndeCultureApplication.getInstance().setCartId(String.valueOf(result.getId()));
            Log.d(TAG, "cartId" + String.valueOf(result.getId()));
        }

        @Override
        public void onFailureApi(long requestId, ViewCartResponse result) {

        }

        @Override
        public void onFailureApi(long requestId, CustomException exception) {
        }
    };


    /**
     * Three cases: a logged-in user always asks for a customer cart; a guest without a stored
     * guest cart id creates a guest cart; a guest who already has one skips creation and reads
     * that cart directly.
     */
    private void createCart() {
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
            CreateCartRequest createCartRequest = new CreateCartRequest();
            createCartRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
            String SUF_CART_URL = "https://www.shop.example/rest/{lang}/V1/customers/" + IndeCultureApplication.getInstance().getCustomerId() + "/carts";
            CreateCartModel createCart = new CreateCartModel(createCartListner);
            createCart.createCartSync(Constants.ApiKeys.CREATE_CART, createCartRequest, SUF_CART_URL.replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl()));
        } else {
            if (TextUtils.isEmpty(IndeCultureApplication.getInstance().getGuestCartId())) {
                CreateCartRequest createCartRequest = new CreateCartRequest();
                createCartRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
                CreateCartModel createCart = new CreateCartModel(createCartListner);
                createCart.createCartSync(Constants.ApiKeys.CREATE_CART, createCartRequest, "https://www.shop.example/rest/{lang}/V1/guest-carts".replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl()));
            } else {
                viewCartRequest();
            }
        }
    }

    /**
     * The response body carries the id wrapped in double quotes, which are stripped before saving;
     * for example the text "42" with its quotes becomes 42. Users store it as the cart id, guests
     * as the guest cart id.
     */
    private IBaseModelListener<String> createCartListner = new IBaseModelListener<String>() {
        @Override
        public void onSuccessfulApi(long requestId, String result) {
            if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
                // The cart id must be saved before syncGuestCartWithUserApiRequest runs, because
                // that method only sends the sync when both the cart id and the guest cart id are
                // non-empty.
                IndeCultureApplication.getInstance().setCartId(result.replaceAll("\"", ""));
                syncGuestCartWithUserApiRequest();
            } else {
                IndeCultureApplication.getInstance().setGuestCartId(result.replaceAll("\"", ""));
            }
            Log.d(TAG, "cartid" + result.replace("\"", ""));
            // The cart is read after every create, and also on both failures below, so the cart
            // badge is refreshed using whatever ids are stored at that moment.
            viewCartRequest();

        }

        @Override
        public void onFailureApi(long requestId, String result) {
            viewCartRequest();
        }

        @Override
        public void onFailureApi(long requestId, CustomException exception) {
            viewCartRequest();
        }
    };

    /**
     * Click listener for product of the week items.
     */
    private IProductOfTheWeekMainActivityAdapterListner<ProductOfWeekItemList> iPowAdapterListener = new IProductOfTheWeekMainActivityAdapterListner<ProductOfWeekItemList>() {
        // Only navigates when checkInternet passes. The tapped item travels as a parcelable under
        // productOfTheWeekItemDetail, so whatever reads the bundle must use that same key.
        @Override
        public void onClickItem(ProductOfWeekItemList dto, int position) {
            if (iMainActivityView.checkInternet()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("productOfTheWeekItemDetail", dto);
                iMainActivityView.navigate_to_ProductsDetails(bundle);
                Log.d("position", position + "");
            }
        }

        // The single-argument variant has an empty body; only the positional click opens the
        // product.
        @Override
        public void onClickItem(ProductOfWeekItemList dto) {

        }
    };

    /**
     * <h>adding image slider items to adapter</h>
     */
    private void addImageSliderList(ArrayList<HomePageSlider> imageArrList) {
        // The list size goes with the adapter so the view knows how many slides there are. The
        // list is passed as given, with no null or empty check of its own.
        iMainActivityView.setAdapter(new ImageSliderMainActivityAdapter(imageArrList, iImageSliderMainActivityAdapterListner), imageArrList.size());
    }

    /**
     * Click listener for image slider items.
     */
    private IImageSliderMainActivityAdapterListner<HomePageSlider> iImageSliderMainActivityAdapterListner = new IImageSliderMainActivityAdapterListner<HomePageSlider>() {
        // A tapped slide opens the design lab using that slide's id and sku.
        @Override
        public void onClickItem(HomePageSlider dto, int position) {
            iMainActivityView.navigate_to_designLabMainActivity(dto.getId(), dto.getSku());
        }

        @Override
        public void onClickItem(HomePageSlider dto) {

        }
    };


    /**
     * <h>adding testimonials to adapter</h>
     */
    private void addTestimonialsList(ArrayList<HomePageTestimonials> testimonialsArrList) {
        // A null or empty list hides the testimonials section instead of showing an empty adapter.
        if (null != testimonialsArrList && testimonialsArrList.size() > 0) {
            iMainActivityView.setAdapter(new TestimonialsMainActivityAdapter(testimonialsArrList, iTestimonialsMainActivityAdapterListner), testimonialsArrList.size());
        } else {
            iMainActivityView.hideTestimonials();
        }
    }

    /**
     * Click listener for testimonials.
     */
    private ITestimonialsMainActivityAdapterListner<HomePageTestimonials> iTestimonialsMainActivityAdapterListner = new ITestimonialsMainActivityAdapterListner<HomePageTestimonials>() {
        // Both click callbacks are empty, so tapping a testimonial has no effect.
        @Override
        public void onClickItem(HomePageTestimonials dto, int position) {

        }

        @Override
        public void onClickItem(HomePageTestimonials dto) {

        }
    };

    /**
     * <h>adding data to my menulist items</h>
     */
    private void addMenuList() {
        // Cleared first because this runs on every bind and refresh.
        mainActivityModels.clear();
        // The icon array is indexed by position, and each branch below picks its icons by index.
        // The user menu takes icons 0–6 and 8–11, the guest menu takes icons 0–2, 4–6 and 8–10.
        int[] menu_icons = {
                R.drawable.ic_design_lab,
                R.drawable.ic_productsoftheweek,
                R.drawable.ic_language,
                R.drawable.ic_myorders,
                R.drawable.ic_brandstory,
                R.drawable.ic_leathercare,
                R.drawable.ic_whyus,
                R.drawable.ic_help,
                R.drawable.ic_faq,
                R.drawable.ic_contactus,
                R.drawable.ic_terms_and_conditions,
                R.drawable.ic_logout
        };
        // A logged-in user gets 11 entries, including My Orders and Logout. A guest gets 9
        // entries, without those two. The order here fixes the positions that the click listener
        // switches on.
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.design_lab), menu_icons[0]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.product_of_the_week), menu_icons[1]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.language), menu_icons[2]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.my_orders), menu_icons[3]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.brand_story), menu_icons[4]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.leather_care), menu_icons[5]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.why_us), menu_icons[6]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.faq), menu_icons[8]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.contact_us), menu_icons[9]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.terms_and_conditions), menu_icons[10]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.logout), menu_icons[11]));
        } else {
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.design_lab), menu_icons[0]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.product_of_the_week), menu_icons[1]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.language), menu_icons[2]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.brand_story), menu_icons[4]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.leather_care), menu_icons[5]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.why_us), menu_icons[6]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.faq), menu_icons[8]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.contact_us), menu_icons[9]));
            mainActivityModels.add(new MainActivityModel(iMainActivityView.getActivity().getResources().getString(R.string.terms_and_conditions), menu_icons[10]));
        }

        // A new adapter is built each time around the same list instance.
        iMainActivityView.setAdapter(new MainActivityAdapter(mainActivityModels, iMainActivityAdapterListner));
    }

    /**
     * Common Clicklistener for my adapter list .
     */
    private IMainActivityAdapterListner<MainActivityModel> iMainActivityAdapterListner = new IMainActivityAdapterListner<MainActivityModel>() {
        // The drawer is closed first, even when there is no connection. The same "User" test as
        // addMenuList picks the numbering, so position 3 is My Orders for a user but Brand Story
        // for a guest. Reordering or adding a menu entry requires renumbering the matching switch.
        @Override
        public void onClickItem(MainActivityModel dto, int position) {
            closeNavbar();
            if (iMainActivityView.checkInternet()) {
                if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
                    switch (position) {
                        case 0:
                            iMainActivityView.navigateToDesignLab(0);
                            break;
                        case 1:
                            iMainActivityView.navigate_to_ProductsOfWeek();
                            break;
                        case 2:
                            iMainActivityView.navigateToLanguage();
                            break;
                        case 3:
                            iMainActivityView.navigate_to_MyOrders();
                            break;
                        case 4:
                            iMainActivityView.navigate_to_BrandStory();
                            break;
                        case 5:
                            iMainActivityView.navigate_to_LeatherCare();
                            break;
                        case 6:
                            iMainActivityView.navigate_to_WhyUS();
                            break;
                        case 7:
                            iMainActivityView.navigate_to_Faq();
                            break;
                        case 8:
                            iMainActivityView.navigate_to_ContactUs();
                            break;
                        case 9:
                            iMainActivityView.navigate_to_TermsAndConditions();
                            break;
                        case 10:
                            iMainActivityView.navigate_to_Logout();
                            break;

                    }
                } else {
                    switch (position) {
                        case 0:
                            iMainActivityView.navigateToDesignLab(0);
                            break;
                        case 1:
                            iMainActivityView.navigate_to_ProductsOfWeek();
                            break;
                        case 2:
                            iMainActivityView.navigateToLanguage();
                            break;
                        case 3:
                            iMainActivityView.navigate_to_BrandStory();
                            break;
                        case 4:
                            iMainActivityView.navigate_to_LeatherCare();
                            break;
                        case 5:
                            iMainActivityView.navigate_to_WhyUS();
                            break;
                        case 6:
                            iMainActivityView.navigate_to_Faq();
                            break;
                        case 7:
                            iMainActivityView.navigate_to_ContactUs();
                            break;
                        case 8:
                            iMainActivityView.navigate_to_TermsAndConditions();
                            break;

                    }
                }
            }
        }

        // The single-argument variant is empty; menu actions depend only on position.
        @Override
        public void onClickItem(MainActivityModel dto) {
        }
    };


    /**
     * Create a listener to get the updated version of the product category list.
     */
    private IBaseModelListener<List<CategoryData>> productCategoryResponseListener = new IBaseModelListener<List<CategoryData>>() {
        @Override
        public void onSuccessfulApi(long requestId, List<CategoryData> result) {
            List<CategoryData> categoryDataList = new ArrayList<>();

            // Keeps at most the first four categories. For example, 6 results give subList(0, 4)
            // plus moreThanFour = true, while 3 results are copied as they are and clear
            // moreThanFour.
            if (result.size() > 4){
                moreThanFour = true;
                categoryDataList = result.subList(0, 4);
            } else {
                moreThanFour = false;
                categoryDataList.addAll(result);
            }

            // The adapter also receives moreThanFour, presumably to show the fourth tile
            // differently when the list was cut.
            iMainActivityView.setAdapter(new ReadyToOrderAdapter(categoryDataList, iReadyToOrderListner, moreThanFour));

        }

        // Both failure callbacks are empty; the previous category tiles stay on screen.
        @Override
        public void onFailureApi(long requestId, List<CategoryData> result) {

        }

        @Override
        public void onFailureApi(long requestId, CustomException exception) {

        }
    };


    /**
     * Common Clicklistener for categories.
     */
    private IReadyToOrderAdapterListner<CategoryData> iReadyToOrderListner = new IReadyToOrderAdapterListner<CategoryData>() {
        // With 6 categories only 4 tiles are shown, and tapping position 3 opens the full view
        // instead of that category. With 3 categories moreThanFour is false, so every tap opens
        // that category's item list.
        @Override
        public void onClickItem(CategoryData dto, int position) {
            if (position == 3 && moreThanFour) {
                iMainActivityView.navigateToOrderItemView();
            } else {
                iMainActivityView.navigateToOrderItemList(dto);
            }
        }

        // The single-argument variant is empty; category clicks use the positional callback.
        @Override
        public void onClickItem(CategoryData dto) {

        }
    };

    /**
     * Closing Drawer
     */
    private void closeNavbar() {
        iMainActivityView.closeNavBar();
    }

    @Override
    public void getUserData() {
        // Same connectivity gate as homePageApiRequest: when offline it shows a snackbar and sends
        // nothing.
        if (iMainActivityView.getCodeSnippet().hasNetworkConnection()) {
            iMainActivityView.showProgressbar();
            UserDetailsRequest request = new UserDetailsRequest();
            request.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            UserDetailsModel model = new UserDetailsModel(iUserDetailsListner);
            // The id USER_DETAILS must match the check in iUserDetailsListner. This request authenticates
            // with the customer token, while the other calls use the admin token.
            model.getUserDetailsSync(Constants.ApiKeys.USER_DETAILS, request);
        } else {
            iMainActivityView.showSnackBar(iMainActivityView.getActivity().getResources().getString(R.string.no_internet));
        }
    }

    private IBaseModelListener<UserDetailsResponse> iUserDetailsListner = new IBaseModelListener<UserDetailsResponse>() {
        @Override
        public void onSuccessfulApi(long requestId, UserDetailsResponse result) {
            // The progress bar opened in getUserData is dismissed here whatever the id or result.
            iMainActivityView.dismissProgressbar();
            // Only request id USER_DETAILS is handled, which matches getUserDetailsSync in
            // getUserData. A different id there would make this branch skip silently.
            if (requestId == Constants.ApiKeys.USER_DETAILS && result != null) {
                // Id, first name, email, the "in" login status and the whole response are saved in
                // IndeCultureApplication for other screens to read.
                IndeCultureApplication.getInstance().setCustomerId(result.getId());
                IndeCultureApplication.getInstance().setCustomerName(result.getFirstname());
                IndeCultureApplication.getInstance().setCustomerEmail(result.getEmail());
                IndeCultureApplication.getInstance().setLogginStatus("in");
                ArrayList<UserDetailsResponse> userDetailsResponses = new ArrayList<>();
                userDetailsResponses.add(result);
                IndeCultureApplication.getInstance().setUserDetails(result);
                // The first language attribute is used only when the list exists, is non-empty and
                // its first entry has a non-empty value. For example, a first value of "fr" is
                // passed on as selectedLanguage.
                if (result.getCustomAttributesLanguages() != null && result.getCustomAttributesLanguages().size() > 0 && result.getCustomAttributesLanguages().get(0) != null && !TextUtils.isEmpty(result.getCustomAttributesLanguages().get(0).getValue())) {

                    String defaultLanguage = result.getCustomAttributesLanguages().get(0).getValue();
                    Bundle bundle = new Bundle();
                    bundle.putString("selectedLanguage", defaultLanguage);
                    iMainActivityView.navigateToChangeLanguage(bundle);

                }
            }

        }

        // A failure result is shown to the user as its toString text; a null result only dismisses
        // the progress bar.
        @Override
        public void onFailureApi(long requestId, UserDetailsResponse result) {
            iMainActivityView.dismissProgressbar();
            if (result != null) {
                iMainActivityView.showMessage(result.toString());
            }
        }

        // Logs the exception text and, for code 401, also logs the code, then dismisses the
        // progress bar.
        @Override
        public void onFailureApi(long requestId, CustomException exception) {
            if (exception != null)
                Log.e("LoginFailureResponse", exception.getException());
            if (exception.getCode() == 401) {
                android.util.Log.d(TAG, "" + exception.getCode());
            }
            iMainActivityView.dismissProgressbar();
        }
    };

    /**
     * Called from createCartListner after a logged-in user's cart id is saved. When both ids are
     * present it asks the server to sync the guest cart into the customer cart; otherwise it goes
     * straight to the cart-page check.
     */
    public void syncGuestCartWithUserApiRequest() {
        Log.d(TAG, "syncGuestCartWithUserApiRequest called");
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getGuestCartId()) && !TextUtils.isEmpty(IndeCultureApplication.getInstance().getCartId())) {
            Log.d(TAG, "syncGuestCartWithUserApiRequest TRUE called");
            String authToken = IndeCultureApplication.getInstance().getAdminToken();
            GuestCartSyncWithUserRequest request = new GuestCartSyncWithUserRequest();
            request.setCustomerCartId(IndeCultureApplication.getInstance().getCartId());
            request.setGuestCartId(IndeCultureApplication.getInstance().getGuestCartId());
            GuestCartSyncWithUserApiModel model = new GuestCartSyncWithUserApiModel(iGuestCartSyncModelListener);
            // The request carries the customer cart id and the guest cart id together,
            // authenticated with the admin token.
            model.guestCartSyncPutRequest(guestCartSyncRequestId, authToken, request);
        } else {
            Log.d(TAG, "syncGuestCartWithUserApiRequest FALSE called");
            navigateToCartActivity();
        }
    }

    /**
     * Every callback ends in navigateToCartActivity, so the cart-page return happens whether the
     * sync succeeds or fails.
     */
    private IBaseModelListener<ResponseBody> iGuestCartSyncModelListener = new IBaseModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long requestId, ResponseBody result) {
            navigateToCartActivity();
            if (result != null) {
                Log.d(TAG, result.toString());
                // The guest cart id is cleared only on success with a non-null body, so createCart
                // will create a new guest cart the next time the user is a guest. On failure the
                // old guest id is kept.
                IndeCultureApplication.getInstance().setGuestCartId(null);
            }
        }

        @Override
        public void onFailureApi(long requestId, ResponseBody result) {
            navigateToCartActivity();

            if (result != null)
                Log.e(TAG, result.toString());
        }

        // Navigates first, then logs the exception; code 401 gets an extra debug log.
        @Override
        public void onFailureApi(long requestId, CustomException exception) {
            navigateToCartActivity();
            if (exception != null)
                Log.e(TAG, exception.toString());
            if (exception.getCode() == 401) {
                Log.d(TAG, exception.toString());
            }
        }
    };

    /**
     * Reached only from the guest-cart sync path, both on success and when there is nothing to
     * sync.
     */
    private void navigateToCartActivity() {
        Log.d(TAG, "navigateToCartActivity called");
        // Opens the cart screen once, only when the launch bundle carried "comingFromCartPage"
        // equal to COMING_FROM_CART_PAGE. A missing key yields the default -1, which never matches.
        if (mBundle != null) {
            // The -1 default is what getInt returns for a missing key, so bundles without the flag
            // fall through to the log.
            int cartFlag = mBundle.getInt("comingFromCartPage", -1);
            Log.d(TAG, "cartFlag:" + cartFlag);
            if (cartFlag == Constants.ActivityRequestCodes.COMING_FROM_CART_PAGE) {
                mBundle = null;
                iMainActivityView.navigateToCartActivity();
            } else {
                Log.d(TAG, "mBundle code not match");
            }
        } else {
            Log.d(TAG, "mBundle is null");
        }
    }


}
