/*
 * Drives the customised-jacket screen. onCreatePresenter unpacks the design's extras, builds the
 * lining, zip and snap adapters around listener fields, sends the product details to the view and
 * then sets the details adapter. Taps on lining and zip set flagLining and flagZip, which
 * addToCartRequest checks before it posts to the cart; while selectionFlag is false those taps are
 * ignored. A successful add calls viewCartRequest, whose listener writes the cart quantity and id
 * into the application singleton. Each request shows the progress bar, and every listener callback
 * dismisses it.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevio.R;
import com.elvevio.adapter.JackteDataAdapter;
import com.elvevio.adapter.LiningAdapter;
import com.elvevio.adapter.SnapsAdapter;
import com.elvevio.adapter.ZipAdapter;
import com.elvevio.adapter.listner.ILiningAdapterListner;
import com.elvevio.adapter.listner.ISnapsAdapterListner;
import com.elvevio.adapter.listner.IZipAdapterListner;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.AddToCartDesignLabApiModel;
import com.elvevio.model.LiningZip;
import com.elvevio.model.SelectedVariationsModel;
import com.elvevio.model.SnapSize;
import com.elvevio.model.ViewCartApiModel;
import com.elvevio.model.dto.common.CustomMeasurement;
import com.elvevio.model.dto.common.Infography;
import com.elvevio.model.dto.request.AddToCartPowRequest;
import com.elvevio.model.dto.request.ViewCartRequest;
import com.elvevio.model.dto.response.ViewCartResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ICustomisedProductActivityPresenter;
import com.elvevio.view.iview.ICustomisedProductActivityView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class CustomisedProductActivityPresenter extends BasePresenter implements ICustomisedProductActivityPresenter {


    /**
     * The same view passed to super; every listener and helper below calls back through it.
     */
    private ICustomisedProductActivityView iCustomisedProductActivityView;
    /**
     * Set to true by the first accepted lining tap and never set back to false in this class, so
     * one pick is enough for addToCartRequest.
     */
    private boolean flagLining = false;
    /**
     * Works like flagLining but for zip taps, and is the second check in addToCartRequest.
     */
    private boolean flagZip = false;
    /**
     * Stored by addToCartRequest and read only when the add succeeds, so the view learns which
     * button started that request.
     */
    private boolean buyNowFlag;
    /**
     * Stays null unless the Bundle carries productName; setJacketDetails hands it to
     * JackteDataAdapter either way.
     */
    private ArrayList<SelectedVariationsModel> selectedVariationsModel = null;
    /**
     * Set only when the Bundle has the key; otherwise null reaches sendJacketView.
     */
    private ArrayList<Infography> infoGraphicImages;
    private ArrayList<CustomMeasurement> customMeasurementList;
    private LiningAdapter liningAdapter;
    private ZipAdapter zipAdapter;
    /**
     * Starts empty and is replaced by the Bundle's snap list; the snap listener rebuilds the
     * adapter from whatever this holds.
     */
    private ArrayList<SnapSize> snapList = new ArrayList<>();
    /**
     * Defaults to true. While false, lining and zip taps do nothing; snap taps are not gated by
     * it.
     */
    private boolean selectionFlag = true;

    /**
     * A snap tap builds a whole new SnapsAdapter with the tapped index as the selection rather
     * than updating the old one; tapping item 2 gives SnapsAdapter(snapList, snapListner, 2),
     * while the first build uses -1.
     */
    private ISnapsAdapterListner<SnapSize> snapListner = new ISnapsAdapterListner<SnapSize>() {
        @Override
        public void onClick(SnapSize object, int pos) {
            snapViews(pos, snapList);
        }

        @Override
        public void onClickItem(SnapSize object) {
        }
    };
    /**
     * Handles a lining tap: marks lining chosen, tells the view, moves the adapter's selection and
     * reports the index.
     */
    private ILiningAdapterListner<LiningZip> liningListner = new ILiningAdapterListner<LiningZip>() {
        @Override
        public void onClick(LiningZip liningZip, int pos) {
            Log.d(TAG, "pos=" + pos);
            if (selectionFlag) {
                flagLining = true;
                iCustomisedProductActivityView.isLiningSelected(flagLining);
                // The position is set before the refresh so the redraw shows the new selection;
                // notifyItemMoved then animates that row toward index 0.
                liningAdapter.setPosition(pos);
                liningAdapter.notifyDataSetChanged();
                liningAdapter.notifyItemMoved(pos, 0);
                iCustomisedProductActivityView.selectedLining(pos);
            }
        }

        @Override
        public void onClickItem(LiningZip object) {

        }
    };
    /**
     * Mirrors the lining listener for zips, without the item-move animation.
     */
    private IZipAdapterListner<LiningZip> zipListner = new IZipAdapterListner<LiningZip>() {
        @Override
        public void onClick(LiningZip liningZip, int pos) {
            if (selectionFlag) {
                flagZip = true;
                iCustomisedProductActivityView.setZipSelected(flagZip);
                zipAdapter.setPosition(pos);
                zipAdapter.notifyDataSetChanged();
                iCustomisedProductActivityView.selectedZip(pos);
            }
        }

        @Override
        public void onClickItem(LiningZip object) {

        }
    };
    /**
     * Receives the cart fetched after an add and updates the stored cart state.
     */
    private IBaseModelListener<ViewCartResponse> viewCartListner = new IBaseModelListener<ViewCartResponse>() {
        @Override
        public void onSuccessfulApi(long ID, ViewCartResponse models) {
            iCustomisedProductActivityView.dismissProgressbar();
            Log.d(TAG, "cartQty" + models.getItems_qty());
            // A count of zero leaves the earlier stored quantity in place and skips updateCart; a
            // count of 3 stores "3" and refreshes the view.
            if (models.getItems_qty() > 0) {
                IndeCultureApplication.getInstance().setCartQty(String.valueOf(models.getItems_qty()));
                iCustomisedProductActivityView.updateCart();

            }
            // The cart id is stored on every success, whatever the quantity.
            IndeCultureApplication.getInstance().setCartId(String.valueOf(models.getId()));
            Log.d(TAG, "cartId" + String.valueOf(models.getId()));
        }

        @Override
        public void onFailureApi(long ID, CustomException e) {
            iCustomisedProductActivityView.dismissProgressbar();

        }

        @Override
        public void onFailureApi(long ID, ViewCartResponse models) {
            iCustomisedProductActivityView.dismissProgressbar();
        }
    };
    /**
     * Receives the add-to-cart result; success reports to the view and chains a cart reload.
     */
    private IBaseModelListener<ResponseBody> addToCartListner = new IBaseModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long id, ResponseBody body) {
            iCustomisedProductActivityView.dismissProgressbar();
            iCustomisedProductActivityView.showMessage(iCustomisedProductActivityView.getActivity().getResources().getString(R.string.successfully_added_to_cart));
            iCustomisedProductActivityView.productAddedSuccessfullyFlag(buyNowFlag);
            // Refetches the cart so the stored quantity and id match the item just added.
            viewCartRequest();
        }

        @Override
        public void onFailureApi(long id, CustomException e) {
            try {
                iCustomisedProductActivityView.dismissProgressbar();
                // Strips backslashes, braces and the text message: from the server error, so
                // {message:Out of stock} is shown as Out of stock; quotes are kept.
                String msg = e.getException().replace("\\", "");
                msg = msg.replace("{", "");
                msg = msg.replace("}", "");
                msg = msg.replace("message:", "");
                iCustomisedProductActivityView.showMessage(msg);
            } catch (Exception ex) {
                // Any exception while cleaning the text or calling the view is printed and
                // swallowed, so no message is shown.
                ex.printStackTrace();
            }
        }

        @Override
        public void onFailureApi(long id, ResponseBody errorModel) {
            try {
                iCustomisedProductActivityView.dismissProgressbar();
                iCustomisedProductActivityView.showMessage(iCustomisedProductActivityView.getActivity().getResources().getString(R.string.failure_try_again));

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };


    public CustomisedProductActivityPresenter(ICustomisedProductActivityView iCustomisedProductActivityView) {
        super(iCustomisedProductActivityView);
        this.iCustomisedProductActivityView = iCustomisedProductActivityView;
    }

    @Override
    public void onCreatePresenter(Bundle arguments) {
        // Without the design's extras (null arguments, or only the flag the Facebook SDK puts on
        // every started intent), only init() runs, and the details adapter gets a null variations
        // list.
        if (arguments != null && arguments.containsKey("productName")) {
            // These extras are required once productName is present: get(...).toString() throws a
            // NullPointerException if a key is missing, while getString for the prices just
            // returns null.
            selectedVariationsModel = arguments.getParcelableArrayList("variationsData");
            ArrayList<String> frontViews = arguments.getStringArrayList("vFront");
            ArrayList<String> backViews = arguments.getStringArrayList("vBack");
            String productName = arguments.get("productName").toString();
            String productSku = arguments.get("productSku").toString();
            String productId = arguments.get("productID").toString();
            String oldPrice = arguments.getString("oldPrice");
            String newPrice = arguments.getString("newPrice");
            boolean hasSpecialPrice = arguments.getBoolean("hasSpecialPrice");
            String productQty = arguments.get("productQty").toString();
            String sizeChartUrl = arguments.get("sizecharturl").toString();
            String leathername = arguments.get("leathername").toString();
            String colorname = arguments.get("colorname").toString();
            if (arguments.containsKey("infoGraphic"))
                infoGraphicImages = arguments.getParcelableArrayList("infoGraphic");
            if (arguments.containsKey("customMeasurementList"))
                customMeasurementList = arguments.getParcelableArrayList("customMeasurementList");

            // The lining, zip and snap adapters are built before the size check, so they are set
            // even when the size list is absent.
            ArrayList<LiningZip> liningList = arguments.getParcelableArrayList("liningList");
            liningViews(liningList);
            ArrayList<LiningZip> zipList = arguments.getParcelableArrayList("zipList");

            zipViews(zipList);
            snapList = arguments.getParcelableArrayList("snapList");
            snapViews(-1, snapList);
            // Only each size's label goes to the view; a list of sizes S and M becomes ["S", "M"].
            ArrayList<SnapSize> sizeList = arguments.getParcelableArrayList("sizeList");
            List<String> sizeSelectList = new ArrayList<>();
            // A missing size list returns from onCreatePresenter itself. That skips sendJacketView,
            // but init() still runs first so the details adapter is set.
            if (sizeList == null) {
                init();
                return;
            }
            for (int i = 0; i < sizeList.size(); i++) {
                sizeSelectList.add(sizeList.get(i).getLabel());
            }

            Log.d(TAG, "productName" + arguments.get("productName"));
            Log.d(TAG, "productSku" + arguments.get("productSku"));
            Log.d(TAG, "productID" + arguments.get("productID"));
            Log.d(TAG, "productPrice" + arguments.get("productPrice"));
            Log.d(TAG, "productQty" + arguments.get("productQty"));
            Log.d(TAG, "sizeChartUrl" + arguments.get("sizecharturl"));
            Log.d(TAG, "sizeList" + String.valueOf(arguments.getParcelableArrayList("sizeList")));
            Log.d(TAG, "snapList" + String.valueOf(arguments.getParcelableArrayList("snapList")));
            Log.d(TAG, "zipList" + String.valueOf(arguments.getParcelableArrayList("zipList")));
            Log.d(TAG, "liningListStarrrr" + String.valueOf(arguments.getParcelableArrayList("liningList")));
            // Hands every unpacked value to the view in one call; the optional lists may be null.
            iCustomisedProductActivityView.sendJacketView(frontViews, backViews, productName, productSku,
                    productId, oldPrice, newPrice, hasSpecialPrice, productQty, leathername, colorname, sizeSelectList, sizeChartUrl, selectedVariationsModel, liningList, zipList, infoGraphicImages, customMeasurementList);
        }
        // Runs after sendJacketView, so the details adapter is set last.
        init();
    }

    /**
     * Replaces the liningAdapter field that the lining listener updates, so taps always act on the
     * latest adapter.
     */
    private void liningViews(ArrayList<LiningZip> liningList) {
        liningAdapter = new LiningAdapter(liningList, liningListner);
        iCustomisedProductActivityView.setLiningAdapter(liningAdapter);
    }

    private void init() {
        setJacketDetails();
    }

    /**
     * Used both for the first build with -1 (no selection) and for every snap tap.
     */
    private void snapViews(int pos, ArrayList<SnapSize> snapList) {
        iCustomisedProductActivityView.setSnapAdapter(new SnapsAdapter(snapList, snapListner, pos));
    }

    /**
     * Replaces the zipAdapter field that zipListner updates.
     */
    private void zipViews(ArrayList<LiningZip> zipList) {
        zipAdapter = new ZipAdapter(zipList, zipListner);
        iCustomisedProductActivityView.setZipAdapter(zipAdapter);

    }

    /**
     * Builds the details list from selectedVariationsModel, which is null when no design extras
     * came in.
     */
    private void setJacketDetails() {
        iCustomisedProductActivityView.setJacketDataAdapter(new JackteDataAdapter(selectedVariationsModel));
    }


    /**
     * Checks run in order: lining chosen, zip chosen, quantity above zero, network. The first
     * failure shows its message and nothing is sent; with a lining picked but no zip, only
     * select_zip is shown.
     */
    @Override
    public void addToCartRequest(AddToCartPowRequest mAddToCartRequest, boolean buyNowFlag) {
        String url;
        this.buyNowFlag = buyNowFlag;
        if (flagLining) {
            if (flagZip) {
                if (mAddToCartRequest.getAddToCartItemsRequest().getQty() > 0) {
                    if (iCustomisedProductActivityView.getCodeSnippet().hasNetworkConnection()) {
                        iCustomisedProductActivityView.showProgressbar();
                        // Requests carry the admin token from the application singleton, not a
                        // customer token.
                        mAddToCartRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
                        // A session stored as User posts to the customer custom cart under the
                        // stored cart id; any other value, including empty, posts to the guest
                        // cart.
                        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
                            url = "https://www.store.example/rest/{lang}/V1/custom_carts/" + IndeCultureApplication.getInstance().getCartId() + "/items";
                        } else {
                            url = "https://www.store.example/rest/{lang}/V1/guest_custom_carts/" + IndeCultureApplication.getInstance().getGuestCartId() + "/items";
                        }

                        AddToCartDesignLabApiModel addToCartApiModel = new AddToCartDesignLabApiModel(addToCartListner);
                        // {lang} is replaced by the current language path segment. ADDTO_CART is the id
                        // handed back to addToCartListner.
                        addToCartApiModel.addToCartDesignLabSync(Constants.ApiKeys.ADDTO_CART, mAddToCartRequest, url.replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl()));
                    } else {
                        iCustomisedProductActivityView.showSnackBar(iCustomisedProductActivityView.getActivity().getResources().getString(R.string.no_internet));
                    }
                } else {
                    iCustomisedProductActivityView.showMessage(iCustomisedProductActivityView.getActivity().getResources().getString(R.string.invalid_qty));
                }
            } else {
                iCustomisedProductActivityView.showMessage(iCustomisedProductActivityView.getActivity().getResources().getString(R.string.select_zip));
            }
        } else {
            iCustomisedProductActivityView.showMessage(iCustomisedProductActivityView.getActivity().getResources().getString(R.string.select_lining));
        }
    }

    /**
     * Fetches the cart, showing the progress bar without checking the network first; a User
     * session uses the customer id in the path and a guest uses the guest cart id.
     */
    @Override
    public void viewCartRequest() {
        String url;
        iCustomisedProductActivityView.showProgressbar();
        ViewCartRequest viewCartRequest = new ViewCartRequest();
        viewCartRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
            url = "https://www.store.example/rest/{lang}/V1/custom_carts/" + IndeCultureApplication.getInstance().getCustomerId();
        } else {
            url = "https://www.store.example/rest/{lang}/V1/guest_custom_carts/" + IndeCultureApplication.getInstance().getGuestCartId() + "/items";
        }
        ViewCartApiModel viewCartApiModel = new ViewCartApiModel(viewCartListner);
        // VIEW_CART is the id handed back to viewCartListner.
        viewCartApiModel.viewCartSync(Constants.ApiKeys.VIEW_CART, viewCartRequest, url.replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl()));
    }


    /**
     * Lets the view turn lining and zip selection on or off.
     */
    @Override
    public void setSelectionFlag(boolean selectionFlag) {
        this.selectionFlag = selectionFlag;
    }
}
