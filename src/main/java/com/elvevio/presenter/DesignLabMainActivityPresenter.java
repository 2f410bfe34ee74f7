/*
 * Drives a product customisation screen: it fetches one product's design data from the server,
 * keeps the raw JSON body, and re-parses that body whenever the user changes a choice. The view
 * shows two bars: variant tabs (color, leather, then the server's design variations) backed by
 * variationList, and the items of the open tab backed by variationItems. Tapping a tab calls
 * onCheckItem, which refills variationItems for that tab; tapping an item calls onSelectItem,
 * which stores the choice in flagInteger and flagString at the tab's index and rebuilds the
 * preview through setModifiedView. Each parse resolves the color, then a leather for that color,
 * then each variation's designs for that color and leather pair, and hands images, a choice
 * summary, prices and option lists to the view through jacketData. settingFirstView must run
 * before either listener fires, because it builds the tabs, the adapters and the flag lists they
 * index.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.elvevio.R;
import com.elvevio.adapter.VariantAdapter;
import com.elvevio.adapter.VariantItemAdapter;
import com.elvevio.adapter.listner.IDesignLabItems;
import com.elvevio.adapter.listner.IVariantAdapterListener;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.ColorData;
import com.elvevio.model.DLVariationsData;
import com.elvevio.model.DesignLabResponseModel;
import com.elvevio.model.DesignVariationsData;
import com.elvevio.model.LeatherData;
import com.elvevio.model.LiningZip;
import com.elvevio.model.SelectedVariationsModel;
import com.elvevio.model.SnapSize;
import com.elvevio.model.VariationsData;
import com.elvevio.model.dto.common.CustomMeasurement;
import com.elvevio.model.dto.common.Infography;
import com.elvevio.model.dto.request.DesignLabRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IDesignLabMainActivityPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.IDesignLabMainActivityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The two listener fields further down are instance initializers, so they are built before the
 * constructor body runs and are never null when the adapters receive them.
 */
public class DesignLabMainActivityPresenter extends BasePresenter implements IDesignLabMainActivityPresenter {

    private IDesignLabMainActivityView iView;
    /**
     * Raw response body, set once per successful request; settingFirstView, setModifiedView and
     * refreshVariantItems each build a new JSONObject from it instead of caching parsed objects.
     */
    private String res = null;
    /**
     * Variation id of the design tab currently open; it is the key into the response's "design"
     * object.
     */
    private String selectedVariant = null;
    private ArrayList<SnapSize> sizeArray;
    private ArrayList<SnapSize> snapArray;
    private ArrayList<CustomMeasurement> customMeasurementList;
    private ArrayList<LiningZip> liningArray;
    private ArrayList<LiningZip> zipArray;
    /**
     * Design ids of the current leather and color; unlike leatherId and colorId, these are JSON
     * keys used to walk the "leather", "design" and "lining" objects.
     */
    private String selectedLeatherId = null;
    private String selectedColorId = null;
    private String colorName = null;
    private String leatherName = null;
    /**
     * Indexes into colorDatas and leatherDatas, not ids; leatherId is kept when the color changes,
     * so each parse falls back to leather 0 when it is out of range for the new color.
     */
    private int colorId = 0;
    private int leatherId = 0;
    /**
     * Position of the open tab in variationList: 0 is color, 1 is leather, and 2 or more is a
     * design variation at variations index selectedVar - 2.
     */
    private int selectedVar = 0;
    private int selectedItem = 0;
    /**
     * Name of the last tapped item, written into flagString at the open tab's slot.
     */
    private String selectedItemString = null;
    /**
     * Gets the variation id appended each time a design tab opens, repeats included; only clearAll
     * empties it.
     */
    private ArrayList<String> selectedVariantList = new ArrayList<>();
    private ArrayList<Integer> subVariationsList = new ArrayList<>();
    /**
     * Preview image URLs in layer order: the leather image first, then one per variation whose
     * design path resolves. The front and back lists always grow together.
     */
    private ArrayList<String> firstImageFront = new ArrayList<>();
    private ArrayList<String> firstImageBack = new ArrayList<>();
    /**
     * Holds only the leathers offered for the current color, because it is parsed from the
     * "leather" entry keyed by selectedColorId.
     */
    private List<LeatherData> leatherDatas = null;
    private List<ColorData> colorDatas = null;
    /**
     * Variations as parsed from the response; variationList below holds the same entries behind
     * two synthetic tabs, so its index is this list's index plus 2.
     */
    private List<VariationsData> variations = null;
    private List<VariationsData> variationList = new ArrayList<>();
    /**
     * Design choices for one variation under the current color and leather, overwritten by each
     * lookup.
     */
    private List<DesignVariationsData> designVariationsDatas = null;
    /**
     * Chosen item index per tab, indexed like variationList: slot 0 color, slot 1 leather, slot i
     * + 2 for variation i. Entries start at 0, meaning the first item.
     */
    private ArrayList<Integer> flagInteger = new ArrayList<>();
    /**
     * Chosen item name per tab, with "none" where no design could be resolved; the same list
     * object is handed to VariantItemAdapter.
     */
    private ArrayList<String> flagString = new ArrayList<>();
    /**
     * Summary rows sent to the view: color, leather, then one per variation with a resolvable
     * design. onSelectItem clears it before each rebuild.
     */
    private ArrayList<SelectedVariationsModel> selectedVariationsList = new ArrayList<>();
    private String productSku = null;
    private String productName = null;
    private String oldPrice = null;
    private String newPrice = null;
    private boolean hasSpecialPrice = false;
    private String productID = null;
    private String productQty = null;
    private String sizeChartUrl = null;
    private String selectedProductID = null;
    /**
     * Layout flag for VariantAdapter; stored so the adapter built in bindVariantsToAdapter follows
     * a choice made before the first response arrived.
     */
    private boolean gridOrListVal = false;
    private ArrayList<Infography> infographies;
    /**
     * Items of the open tab; this one list object is shared with variantItemAdapter and refilled
     * in place, so notifyDataSetChanged is enough to redraw.
     */
    private List<DLVariationsData> variationItems = new ArrayList<>();
    private VariantAdapter variantAdapter;
    private VariantItemAdapter variantItemAdapter;
    /**
     * Name of the open tab, the key into variantItemPositionMap.
     */
    private String mVariantName = "Color";
    /**
     * Tab to re-highlight after a rebuild; -1 until the first view is drawn, which keeps
     * updateVariationsAdapter from touching an empty tab list.
     */
    private int selectedVariantItem = -1;
    private int selectedVariantItemNew = 0;
    /**
     * Last tapped item position per tab name, seeded with 0 for every tab in
     * bindVariantsToAdapter. Tabs with the same name share one entry.
     */
    private HashMap<String, Integer> variantItemPositionMap = new HashMap<>();


    /**
     * Keeps the view in its specific interface type as well as passing it to the base presenter,
     * so calls such as jacketData and setAdapter need no cast.
     */
    public DesignLabMainActivityPresenter(IDesignLabMainActivityView iView) {
        super(iView);
        this.iView = iView;

    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {

        // Restores the product id and sku from the "id" and "sku" keys; without a saved state both
        // stay null and the request is sent with a null product id.
        if (savedInstanceState != null) {
            selectedProductID = savedInstanceState.getString("id");
            productSku = savedInstanceState.getString("sku");
        }
        // The request is sent on every creation, whether or not state was restored.
        designLabRequest();
    }

    /**
     * Builds a request for selectedProductID with a store id taken from the app language, and on a
     * non-empty response stores the body in res and builds the first view.
     */
    private void designLabRequest() {
        String gender = IndeCultureApplication.getInstance().getGender();
        String season = IndeCultureApplication.getInstance().getSeason();
        Log.d(TAG, "Gender " + gender + "\t Season " + season);

        // Without a connection only a snackbar is shown; there is no retry, and the screen keeps
        // no data.
        if (iView.getCodeSnippet().hasNetworkConnection()) {
            DesignLabRequest designLabRequest = new DesignLabRequest();
            Log.d(TAG, "Doing Request:");
            designLabRequest.setProduct_id(selectedProductID);
            // Maps the language code to a store id: "en" gives "1", "fr" gives "3", and "de" or
            // any other code gives "2".
            String storeID = "";
            LocaleUtils localeUtils = new LocaleUtils();
            String lang = localeUtils.getLanguage(iView.getActivity());
            if (!TextUtils.isEmpty(lang)) {
                switch (lang) {
                    case "en":
                        storeID = "1";
                        break;
                    case "fr":
                        storeID = "3";
                        break;
                    case "de":
                        storeID = "2";
                        break;
                    default:
                        storeID = "2";
                        break;

                }
            } else {
                // With no language stored, the store id falls back to "2" and the app language is
                // set to "de" to match it; an unknown non-empty code keeps the language unchanged.
                storeID = "2";
                IndeCultureApplication.getInstance().setLanguage("de");
            }
            designLabRequest.setStore_id(storeID);
            Log.d(TAG, "selectedProductID" + selectedProductID);
            new DesignLabResponseModel(new IBaseModelListener<ResponseBody>() {
                @Override
                public void onSuccessfulApi(long requestCode, ResponseBody t) {
                    // A null body is ignored, so the screen stays unpopulated.
                    if (t != null) {
                        res = iView.getCodeSnippet().getStringFromByte(t.byteStream());
                        // res must be assigned before this call, since settingFirstView reads it
                        // rather than taking a parameter.
                        settingFirstView();
                    }
                }

                @Override
                public void onFailureApi(long requestCode, CustomException error) {
                    // Both failure callbacks only log; the view is not told, so the screen stays
                    // empty.
                    Log.d(TAG, error.toString());
                }

                @Override
                public void onFailureApi(long requestCode, ResponseBody error) {
                    Log.d(TAG, error.toString());
                }
            }).performDLSync(Constants.ApiKeys.DESIGNLAB_PRODUCTS, designLabRequest);
        } else {

            iView.showSnackBar(iView.getActivity().getResources().getString(R.string.no_internet));
        }


    }

    /**
     * Parses the whole response once with every index at its current value (0 on first load, or
     * after clearAll), fills the flag lists with one slot per tab, builds both adapters and sends
     * the first preview to the view.
     */
    private void settingFirstView() {
        JSONArray colorObject;
        JSONArray leatherObject;
        JSONArray variationsObject;
        try {
            JSONObject resObject = new JSONObject(res);
            colorObject = resObject.getJSONArray("color");
            variationsObject = resObject.getJSONArray("variations");
            // "custom_measurement" is optional; the field is only replaced when the array has
            // entries, and objects that are null or have no keys are skipped.
            JSONArray customMeasurementArray = resObject.optJSONArray("custom_measurement");
            if (customMeasurementArray != null) {
                if (customMeasurementArray.length() > 0) {
                    customMeasurementList = new ArrayList<>();
                    for (int i = 0; i < customMeasurementArray.length(); i++) {
                        JSONObject customMeasurementObj = customMeasurementArray.optJSONObject(i);
                        if (customMeasurementObj != null && customMeasurementObj.length() > 0) {
                            String key = customMeasurementObj.optString("key");
                            String label = customMeasurementObj.optString("label");

                            customMeasurementList.add(new CustomMeasurement(key, label));
                        }
                    }
                }
            }
            Log.d(TAG, "colorObject" + colorObject);
            Log.d(TAG, "variations" + variationsObject);
            // "color" and "variations" are required; a missing one throws and skips the rest of
            // the parse.
            colorDatas = iView.getCodeSnippet().getListFromJsonString(colorObject.toString(), ColorData.class);
            variations = iView.getCodeSnippet().getListFromJsonString(variationsObject.toString(), VariationsData.class);
            Log.d(TAG, "colorObjectArray" + colorDatas);
            Log.d(TAG, "variations" + " :: " + variations);


            // Reserves flag slots 0 and 1 for color and leather, so variation i later lands at
            // slot i + 2.
            flagInteger.add(0);
            flagInteger.add(0);
            // colorId is an index, so on first load this takes the first color listed; its
            // design_id becomes the key for every lookup below.
            selectedColorId = colorDatas.get(colorId).getDesign_id();
            colorName = colorDatas.get(colorId).getName();
            Log.d(TAG, "ColorName" + colorName);
            flagString.add(colorName);
            // The color's index is stored as text in the summary row alongside its design id and
            // name.
            selectedVariationsList.add(new SelectedVariationsModel(getStr(R.string.label_color), selectedColorId, colorName, String.valueOf(colorId)));
            Log.d(TAG, "selectedColor" + selectedColorId);

            JSONObject leatherData = resObject.getJSONObject("leather");
            // When the leather map has no entry for this color, the leather choice and all design
            // lookups are skipped and the padding loop below fills flagString with "none".
            if (leatherData.has(selectedColorId)) {
                leatherObject = leatherData.getJSONArray(selectedColorId);
                Log.d(TAG, "selectedLeather" + leatherObject);
                leatherDatas = iView.getCodeSnippet().getListFromJsonString(leatherObject.toString(), LeatherData.class);
                Log.d(TAG, "leatherDatas" + leatherDatas);
                for (int i = 0; i < leatherDatas.size(); i++) {
                    Log.d(TAG, "leatherDatasName" + leatherDatas.get(i).getName());
                    Log.d(TAG, "leatherDatasName" + leatherDatas.get(i).getImage_url_front_view());
                    Log.d(TAG, "leatherDatasName" + leatherDatas.get(i).getImage_url_back_view());
                }
                // An out-of-range leatherId leaves selectedLeatherId at its previous value and
                // records "none" for the leather slot, then tells the user to pick another
                // variant.
                try {

                    // Each image path in the response is relative and is prefixed with a fixed
                    // media base URL.
                    firstImageFront.add("https://www.shop.example/pub/media/" + leatherDatas.get(leatherId).getImage_url_front_view());
                    firstImageBack.add("https://www.shop.example/pub/media/" + leatherDatas.get(leatherId).getImage_url_back_view());
                    selectedLeatherId = leatherDatas.get(leatherId).getDesign_id();
                    leatherName = leatherDatas.get(leatherId).getName();
                    Log.d(TAG, "leatherName" + leatherName);
                    flagString.add(leatherName);

                    selectedVariationsList.add(new SelectedVariationsModel(getStr(R.string.label_leather), selectedLeatherId, leatherName, String.valueOf(leatherId)));
                    Log.d(TAG, "selectedLeatherId" + selectedLeatherId);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    flagString.add("none");

                    iView.showMessage("Select AnotherVariant");
                }

                // "design" is required once a leather list exists; a missing one throws and ends
                // the parse.
                JSONObject designObject = resObject.getJSONObject("design");

                for (int i = 0; i < variations.size(); i++) {
                    // Size of flagString before this variation, used below to tell whether the
                    // design walk added a name.
                    int flagCount = flagString.size();

                    // Walks design[variationId].color[colorId].leather[leatherId].data; any
                    // missing level leaves this variation without a design.
                    if (variations.get(i).getVariationId() != null && designObject.has(variations.get(i).getVariationId())) {
                        JSONObject designObjectVariations = designObject.getJSONObject(variations.get(i).getVariationId());
                        Log.d(TAG, "designObjectVariations" + designObjectVariations);
                        if (designObjectVariations.has("color")) {
                            JSONObject dovColor = designObjectVariations.getJSONObject("color");
                            Log.d(TAG, "dovColor" + dovColor);
                            if (dovColor.has(selectedColorId)) {
                                JSONObject dovColorId = dovColor.getJSONObject(selectedColorId);
                                Log.d(TAG, "dovColorId" + dovColorId);

                                if (dovColorId.has("leather")) {
                                    JSONObject dovLeather = dovColorId.getJSONObject("leather");
                                    Log.d(TAG, "dovLeather" + dovLeather);
                                    if (dovLeather.has(selectedLeatherId)) {
                                        JSONObject dovLeatherId = dovLeather.getJSONObject(selectedLeatherId);
                                        Log.d(TAG, "dovLeatherId" + dovLeatherId);
                                        if (dovLeatherId.has("data")) {
                                            JSONArray variationData = dovLeatherId.getJSONArray("data");
                                            Log.d(TAG, "RRR variationData :: " + variationData);
                                            designVariationsDatas = iView.getCodeSnippet().getListFromJsonString(variationData.toString(), DesignVariationsData.class);
                                            Log.d(TAG, "designVariationsDatas" + designVariationsDatas);
                                            // The first design listed becomes the default choice,
                                            // matching flagInteger slot value 0.
                                            String variationName = designVariationsDatas.get(0).getVariation_name();
                                            String varietionDesignId = designVariationsDatas.get(0).getName();
                                            String variationId = designVariationsDatas.get(0).getVariation_id();
                                            String designId = designVariationsDatas.get(0).getDesign_id();
                                            System.out.println("RRR :: variationName = " + variationName);


                                            selectedVariationsList.add(new SelectedVariationsModel(variationName, designId, varietionDesignId, variationId));
                                            firstImageFront.add("https://www.shop.example/pub/media/" + designVariationsDatas.get(0).getImage_url_front_view());
                                            firstImageBack.add("https://www.shop.example/pub/media/" + designVariationsDatas.get(0).getImage_url_back_view());

                                            flagString.add(varietionDesignId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Adds "none" when the walk found nothing, so flagString keeps one entry per
                    // variation in order. Example: with variations A, B, C where B has no design
                    // for this pair, flagString becomes [color, leather, nameA, none, nameC].
                    if (flagString.size() == flagCount) {
                        flagString.add("none");
                    }

                }
            }
            // Pads flagString up to one slot per tab when the leather block was skipped. Example:
            // with 3 variations and no leather for the color, flagString is [color], and three
            // "none" entries are added to reach size 5.
            while (flagString.size() < variations.size() + 2) {
                flagString.add("none");
            }

            // Gives flagInteger one 0 per variation, so after the two initial zeros its size
            // equals variationList's size and any tab position is a valid slot.
            for (int i = 0; i < variations.size(); i++) {
                Log.d(TAG, "RRR variations :: " + variations.get(i).getName());
                flagInteger.add(0);
                flagString.add("none");
            }


            // name, id and avail_qty are required and throw when absent; old_price and price
            // become empty strings and has_specialprice false when missing.
            JSONObject product = resObject.getJSONObject("product");
            productName = product.getString("name");
            productID = product.getString("id");
            oldPrice = product.optString("old_price");
            newPrice = product.optString("price");
            hasSpecialPrice = product.optBoolean("has_specialprice");
            productQty = product.getString("avail_qty");
            JSONArray liningList;

            // "lining" may be an object keyed by color design id or a plain array; tokenizing its
            // text tells the two shapes apart.
            String jsonString = resObject.get("lining").toString();
            Object json = new JSONTokener(jsonString).nextValue();
            if (json instanceof JSONObject) {
                // In the keyed shape, a color with no lining entry throws and skips the remaining
                // lists.
                liningList = resObject.getJSONObject("lining").getJSONArray(selectedColorId);
                List<LiningZip> liningZipList = iView.getCodeSnippet().getListFromJsonString(liningList.toString(), LiningZip.class);
                Log.d(TAG, "liningList" + liningList.toString());
                liningArray = new ArrayList<>();
                for (int i = 0; i < liningZipList.size(); i++) {
                    // Copies only image URL and label into new LiningZip objects.
                    liningArray.add(new LiningZip(liningZipList.get(i).getImage_url(), liningZipList.get(i).getLabel()));
                }
            } else if (json instanceof JSONArray) {
                liningList = resObject.getJSONArray("lining");
                List<LiningZip> liningZipList = iView.getCodeSnippet().getListFromJsonString(liningList.toString(), LiningZip.class);
                Log.d(TAG, "liningList" + liningList.toString());
                liningArray = new ArrayList<>();
                for (int i = 0; i < liningZipList.size(); i++) {
                    liningArray.add(new LiningZip(liningZipList.get(i).getImage_url(), liningZipList.get(i).getLabel()));
                }
            } else {
                Log.d(TAG, "JSON EXCEPTION error");
            }


            // Zip options do not depend on the chosen color; each is copied as image URL and
            // label.
            JSONArray zipList = resObject.getJSONArray("zip");
            List<LiningZip> liningZipAdapters = iView.getCodeSnippet().getListFromJsonString(zipList.toString(), LiningZip.class);
            zipArray = new ArrayList<>();
            for (int i = 0; i < liningZipAdapters.size(); i++) {
                zipArray.add(new LiningZip(liningZipAdapters.get(i).getImage_url(), liningZipAdapters.get(i).getLabel()));
            }


            // Snap options keep only their label.
            JSONArray snapList = resObject.getJSONArray("snap");
            List<SnapSize> snapSizes = iView.getCodeSnippet().getListFromJsonString(snapList.toString(), SnapSize.class);
            snapArray = new ArrayList<>();
            for (int i = 0; i < snapSizes.size(); i++) {
                snapArray.add(new SnapSize(snapSizes.get(i).getLabel()));
            }


            // "size" must hold both chart_url and size_chart; the labels of size_chart become the
            // size options.
            JSONObject sizeData = resObject.getJSONObject("size");
            sizeChartUrl = (sizeData.get("chart_url").toString());
            JSONArray sizeList = sizeData.getJSONArray("size_chart");
            List<SnapSize> sizeSizes = iView.getCodeSnippet().getListFromJsonString(sizeList.toString(), SnapSize.class);
            sizeArray = new ArrayList<>();
            for (int i = 0; i < sizeSizes.size(); i++) {
                sizeArray.add(new SnapSize(sizeSizes.get(i).getLabel()));
            }

            // Infography images are optional; the field is only replaced when the array has
            // entries, and empty or null objects are skipped.
            JSONArray infographyImagesArr = resObject.optJSONArray("infography_images");
            if (infographyImagesArr != null) {
                if (infographyImagesArr.length() > 0) {
                    infographies = new ArrayList<>();
                    for (int i = 0; i < infographyImagesArr.length(); i++) {
                        JSONObject infographyObj = infographyImagesArr.optJSONObject(i);
                        if (infographyObj != null && infographyObj.length() > 0) {
                            String id = infographyObj.optString("id");
                            String image_url = infographyObj.optString("image_url");
                            String status = infographyObj.optString("status");

                            infographies.add(new Infography(id, image_url, status));
                        }
                    }
                }
            }


        } catch (JSONException e) {
            // A parse failure skips every read after the one that failed; the adapters and the
            // view below are still fed whatever fields were set before it.
            Log.d(TAG, "AnException");
            e.printStackTrace();
        }
        // Order matters: bindVariantsToAdapter fills variationList and creates variantAdapter,
        // which populateColorVariantItems then highlights and notifies, and the new item adapter
        // receives flagString after it has been filled.
        bindVariantsToAdapter();
        populateColorVariantItems(0, true);
        Log.d(TAG, "productName" + productName);
        Log.d(TAG, "productID" + productID);
        Log.d(TAG, "oldPrice" + oldPrice);
        Log.d(TAG, "newPrice" + newPrice);
        Log.d(TAG, "productQty" + productQty);
        Log.d(TAG, "sizeChartUrl" + sizeChartUrl);
        Log.d(TAG, "sizeArray" + sizeArray);
        Log.d(TAG, "snapArray" + snapArray);
        Log.d(TAG, "zipArray" + zipArray);
        Log.d(TAG, "liningArray" + liningArray);
        for (String f : firstImageBack)
            System.out.println("RRR :: back = " + f);
        for (String f : firstImageFront)
            System.out.println("RRR :: front = " + f);
        System.out.println("RRR :: selectedVariationsList = " + selectedVariationsList.toString());
        // Pushes the preview images, choice summary, product data and option lists to the view in
        // one call.
        iView.jacketData(firstImageFront, firstImageBack, selectedVariationsList, productName, productSku, productID, oldPrice, newPrice, hasSpecialPrice, productQty, leatherName, colorName, liningArray, zipArray, snapArray, sizeArray, sizeChartUrl, infographies, customMeasurementList);
        // Marks the color tab as the one updateVariationsAdapter re-highlights after later
        // rebuilds.
        selectedVariantItem = 0;

    }

    /**
     * Rebuilds the preview after an item tap from the stored response, using colorId, leatherId
     * and the flagInteger slot of each variation, then re-marks the selected item and tab.
     * selectedVariationsList must already be empty, as onSelectItem leaves it.
     */
    private void setModifiedView() {
        JSONArray colorObject;
        JSONArray leatherObject;
        JSONArray variationsObject;
        try {
            JSONObject resObject = new JSONObject(res);
            colorObject = resObject.getJSONArray("color");
            variationsObject = resObject.getJSONArray("variations");
            Log.d(TAG, "colorObject" + colorObject);
            Log.d(TAG, "variations" + variationsObject);
            colorDatas = iView.getCodeSnippet().getListFromJsonString(colorObject.toString(), ColorData.class);
            variations = iView.getCodeSnippet().getListFromJsonString(variationsObject.toString(), VariationsData.class);
            Log.d(TAG, "colorObjectArray" + colorDatas);
            Log.d(TAG, "variations" + variations);
            // colorId was just set from the tapped position when the color tab is open, so the
            // color's design id changes here.
            selectedColorId = colorDatas.get(colorId).getDesign_id();

            Log.d(TAG, "selectedColor" + selectedColorId);
            colorName = colorDatas.get(colorId).getName();
            selectedVariationsList.add(new SelectedVariationsModel(getStr(R.string.label_color), selectedColorId, colorName, String.valueOf(colorId)));

            JSONObject leatherData = resObject.getJSONObject("leather");
            // Unlike the first parse, a missing leather entry for this color throws and skips the
            // rest of the rebuild.
            leatherObject = leatherData.getJSONArray(selectedColorId);

            Log.d(TAG, "selectedLeather" + leatherObject);
            leatherDatas = iView.getCodeSnippet().getListFromJsonString(leatherObject.toString(), LeatherData.class);
            Log.d(TAG, "leatherDatas" + leatherDatas);
            for (int i = 0; i < leatherDatas.size(); i++) {
                Log.d(TAG, "leatherDatasName" + leatherDatas.get(i).getName());
                Log.d(TAG, "leatherDatasName" + leatherDatas.get(i).getImage_url_front_view());
                Log.d(TAG, "leatherDatasName" + leatherDatas.get(i).getImage_url_back_view());
            }
            // Images are rebuilt from scratch, leather first, so their order matches the layer
            // order of the first parse.
            firstImageFront.clear();
            firstImageBack.clear();
            try {

                firstImageFront.add("https://www.shop.example/pub/media/" + leatherDatas.get(leatherId).getImage_url_front_view());
                firstImageBack.add("https://www.shop.example/pub/media/" + leatherDatas.get(leatherId).getImage_url_back_view());
                selectedLeatherId = leatherDatas.get(leatherId).getDesign_id();

                Log.d(TAG, "selectedLeatherId" + selectedLeatherId);
                leatherName = leatherDatas.get(leatherId).getName();
                selectedVariationsList.add(new SelectedVariationsModel(getStr(R.string.label_leather), selectedLeatherId, leatherName, String.valueOf(leatherId)));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                firstImageFront.add("https://www.shop.example/pub/media/" + leatherDatas.get(0).getImage_url_front_view());
                firstImageBack.add("https://www.shop.example/pub/media/" + leatherDatas.get(0).getImage_url_back_view());
                selectedLeatherId = leatherDatas.get(0).getDesign_id();

                Log.d(TAG, "selectedLeatherId" + selectedLeatherId);
                leatherName = leatherDatas.get(0).getName();
                selectedVariationsList.add(new SelectedVariationsModel(getStr(R.string.label_leather), selectedLeatherId, leatherName, String.valueOf(0)));
            }
            JSONObject designObject = resObject.getJSONObject("design");

            // As in the first parse, a variation is skipped when any level of its design path is
            // missing, so the summary and images can hold fewer entries than variations.
            for (int i = 0; i < variations.size(); i++) {

                // optJSONObject also yields null when the key holds a value that is not an object,
                // which skips the variation the same way.
                JSONObject designObjectVariations = designObject.optJSONObject(variations.get(i).getVariationId());
                if (designObjectVariations == null) continue;
                Log.d(TAG, "designObjectVariations" + designObjectVariations);
                JSONObject dovColor = designObjectVariations.optJSONObject("color");
                if (dovColor == null) continue;
                Log.d(TAG, "dovColor" + dovColor);
                JSONObject dovColorId = dovColor.optJSONObject(selectedColorId);
                if (dovColorId == null) continue;
                Log.d(TAG, "dovColorId" + dovColorId);
                JSONObject dovLeather = dovColorId.optJSONObject("leather");
                if (dovLeather == null) continue;
                Log.d(TAG, "dovLeather" + dovLeather);
                JSONObject dovLeatherId = dovLeather.optJSONObject(selectedLeatherId);
                if (dovLeatherId == null) continue;
                Log.d(TAG, "dovLeatherId" + dovLeatherId);
                JSONArray variationData = dovLeatherId.optJSONArray("data");
                if (variationData == null) continue;
                Log.d(TAG, "variationData" + variationData);
                designVariationsDatas = iView.getCodeSnippet().getListFromJsonString(variationData.toString(), DesignVariationsData.class);
                Log.d(TAG, "designVariationsDatas" + designVariationsDatas);
                String designId;
                String varietionName;
                String varietionDesignId;
                String variationId;

                // flags 0 and 1 hold the color and leather selection, design variations follow
                try {
                    // Example: variation i = 1 whose user picked item 4 reads flagInteger slot 3 =
                    // 4; if this color and leather pair offers only 3 designs, get(4) throws and
                    // design 0 is shown.
                    firstImageFront.add("https://www.shop.example/pub/media/" + designVariationsDatas.get(flagInteger.get(i + 2)).getImage_url_front_view());
                    firstImageBack.add("https://www.shop.example/pub/media/" + designVariationsDatas.get(flagInteger.get(i + 2)).getImage_url_back_view());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    firstImageFront.add("https://www.shop.example/pub/media/" + designVariationsDatas.get(0).getImage_url_front_view());
                    firstImageBack.add("https://www.shop.example/pub/media/" + designVariationsDatas.get(0).getImage_url_back_view());
                }
                try {
                    // Same fallback as for the images, so the summary row always names the design
                    // whose image is shown.
                    varietionName = designVariationsDatas.get(flagInteger.get(i + 2)).getVariation_name();
                    varietionDesignId = designVariationsDatas.get(flagInteger.get(i + 2)).getName();
                    variationId = designVariationsDatas.get(flagInteger.get(i + 2)).getVariation_id();
                    designId = designVariationsDatas.get(flagInteger.get(i + 2)).getDesign_id();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    varietionName = designVariationsDatas.get(0).getVariation_name();
                    varietionDesignId = designVariationsDatas.get(0).getName();
                    variationId = designVariationsDatas.get(0).getVariation_id();
                    designId = designVariationsDatas.get(0).getDesign_id();
                }

                selectedVariationsList.add(new SelectedVariationsModel(varietionName, designId, varietionDesignId, variationId));


            }


            // Unlike the first parse, old_price, price and has_specialprice are required here; a
            // missing one throws and skips the option lists below.
            JSONObject product = resObject.getJSONObject("product");
            productName = product.getString("name");
            productID = product.getString("id");
            oldPrice = product.getString("old_price");
            newPrice = product.getString("price");
            hasSpecialPrice = product.getBoolean("has_specialprice");
            productQty = product.getString("avail_qty");
            JSONArray liningList;

            String jsonString = resObject.get("lining").toString();
            Object json = new JSONTokener(jsonString).nextValue();
            // Zip, snap and size lists are emptied and refilled in place below, so the same list
            // objects reach the view again; lining is replaced with a new list.
            if (liningArray.size() > 0) {
                liningArray.clear();
            }
            if (zipArray.size() > 0) {
                zipArray.clear();
            }
            if (snapArray.size() > 0) {
                snapArray.clear();
            }
            if (sizeArray.size() > 0) {
                sizeArray.clear();
            }
            // Same shape test as in the first parse: lining is looked up by color design id only
            // in the keyed form.
            if (json instanceof JSONObject) {
                liningList = resObject.getJSONObject("lining").getJSONArray(selectedColorId);
                List<LiningZip> liningZipList = iView.getCodeSnippet().getListFromJsonString(liningList.toString(), LiningZip.class);
                Log.d(TAG, "liningList" + liningList.toString());
                liningArray = new ArrayList<>();
                for (int i = 0; i < liningZipList.size(); i++) {
                    liningArray.add(new LiningZip(liningZipList.get(i).getImage_url(), liningZipList.get(i).getLabel()));
                }
            } else if (json instanceof JSONArray) {
                liningList = resObject.getJSONArray("lining");
                List<LiningZip> liningZipList = iView.getCodeSnippet().getListFromJsonString(liningList.toString(), LiningZip.class);
                Log.d(TAG, "liningList" + liningList.toString());
                liningArray = new ArrayList<>();
                for (int i = 0; i < liningZipList.size(); i++) {
                    liningArray.add(new LiningZip(liningZipList.get(i).getImage_url(), liningZipList.get(i).getLabel()));
                }
            } else {
                Log.d(TAG, "error");
            }


            JSONArray zipList = resObject.getJSONArray("zip");
            List<LiningZip> liningZipAdapters = iView.getCodeSnippet().getListFromJsonString(zipList.toString(), LiningZip.class);
            for (int i = 0; i < liningZipAdapters.size(); i++) {

                zipArray.add(new LiningZip(liningZipAdapters.get(i).getImage_url(), liningZipAdapters.get(i).getLabel()));
            }


            JSONArray snapList = resObject.getJSONArray("snap");
            List<SnapSize> snapSizes = iView.getCodeSnippet().getListFromJsonString(snapList.toString(), SnapSize.class);
            for (int i = 0; i < snapSizes.size(); i++) {
                snapArray.add(new SnapSize(snapSizes.get(i).getLabel()));
            }


            JSONObject sizeData = resObject.getJSONObject("size");
            sizeChartUrl = (sizeData.get("chart_url").toString());
            JSONArray sizeList = sizeData.getJSONArray("size_chart");
            List<SnapSize> sizeSizes = iView.getCodeSnippet().getListFromJsonString(sizeList.toString(), SnapSize.class);
            for (int i = 0; i < sizeSizes.size(); i++) {

                sizeArray.add(new SnapSize(sizeSizes.get(i).getLabel()));
            }


        } catch (JSONException e) {
            Log.d(TAG, "AnException");
            e.printStackTrace();
        }
        Log.d(TAG, "productName" + productName);
        Log.d(TAG, "productID" + productID);
        Log.d(TAG, "oldPrice" + oldPrice);
        Log.d(TAG, "newPrice" + newPrice);
        Log.d(TAG, "hasSpecialPrice" + hasSpecialPrice);
        Log.d(TAG, "productQty" + productQty);
        Log.d(TAG, "sizeChartUrl" + sizeChartUrl);
        Log.d(TAG, "sizeArray" + sizeArray);
        Log.d(TAG, "snapArray" + snapArray);
        Log.d(TAG, "zipArray" + zipArray);
        Log.d(TAG, "liningArray" + liningArray);
        for (String f : firstImageBack)
            System.out.println("RRR :: back = " + f);
        for (String f : firstImageFront)
            System.out.println("RRR :: front = " + f);
        System.out.println("RRR :: selectedVariationsList = " + selectedVariationsList.toString());
        // Sends the rebuilt preview with the same argument order as the first view.
        iView.jacketData(firstImageFront, firstImageBack, selectedVariationsList, productName, productSku, productID, oldPrice, newPrice, hasSpecialPrice, productQty, leatherName, colorName, liningArray, zipArray, snapArray, sizeArray, sizeChartUrl, infographies, customMeasurementList);
        // The item and tab adapters are refreshed after the view update so the tapped item and the
        // open tab stay highlighted.
        updateVariantItemAdapter();
        updateVariationsAdapter();
    }

    /**
     * Marks only the item at the position stored for the open tab as selected and redraws the item
     * bar; when the tab has no stored position the marks are left as they are.
     */
    private void updateVariantItemAdapter() {
        if (variantItemPositionMap != null && variantItemAdapter != null) {
            if (variantItemPositionMap.containsKey(mVariantName)) {
                for (int i = 0; i < variationItems.size(); i++) {
                    // The stored Integer is unboxed for this comparison.
                    if (variantItemPositionMap.get(mVariantName) == i) {
                        variationItems.get(i).setSelected(true);
                    } else {
                        variationItems.get(i).setSelected(false);
                    }
                }
            }
            variantItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles an item tap in the lower bar: stores the position for the open tab, writes it to the
     * tab's flag slot, then rebuilds the whole preview.
     */
    private IDesignLabItems<DLVariationsData> variationsItemListener = new IDesignLabItems<DLVariationsData>() {
        @Override
        public void onSelectItem(DLVariationsData object, int position) {
            Log.d(TAG, "IDesignLabItems:" + position);
            if (variantItemPositionMap != null) {
                variantItemPositionMap.put(mVariantName, position);
            }
            // The summary list is rebuilt in full by setModifiedView, so old rows are dropped
            // first.
            if (selectedVariationsList.size() > 0) {
                selectedVariationsList.clear();
            }
            // selectedVar chooses which slot the tap updates: 0 moves colorId, 1 moves leatherId,
            // any other value stores a design index at that slot.
            switch (selectedVar) {
                case 0: {
                    colorId = position;
                    // A new color does not reset leatherId; setModifiedView falls back to leather
                    // 0 if the old index is out of range for that color.
                    flagInteger.set(0, colorId);
                    selectedItemString = variationItems.get(position).getName();
                    flagString.set(0, selectedItemString);
                }
                break;
                case 1: {
                    leatherId = position;
                    flagInteger.set(1, leatherId);
                    selectedItemString = variationItems.get(position).getName();
                    flagString.set(1, selectedItemString);
                }
                break;
                default: {
                    selectedItem = position;
                    // Design names may carry HTML markup; fromHtml turns them into plain text
                    // before they are stored in flagString.
                    selectedItemString = Html.fromHtml(variationItems.get(position).getName()).toString();
                    System.out.println("RRR :: flagInteger.set( " + selectedVar + ", " + selectedItem + ")");
                    flagInteger.set(selectedVar, selectedItem);
                    flagString.set(selectedVar, selectedItemString);
                }
                break;
            }
            selectedVariantItemNew = position;
            // Rebuild runs after every flag update so images, summary and prices follow the new
            // choice.
            setModifiedView();
        }

        @Override
        public void onClickItem(DLVariationsData object) {

        }

    };

    /**
     * Builds the tab bar: color and leather tabs from string resources, followed by each server
     * variation, so tab position equals flag slot index. Every tab's stored item position starts
     * at 0.
     */
    private void bindVariantsToAdapter() {
        if (variationList.size() > 0) {
            variationList.clear();
        }
        // Existing tabs are cleared first, so repeated calls after clearAll do not duplicate them.
        variationList.add(new VariationsData(iView.getActivity().getResources().getString(R.string.label_color)));
        variationList.add(new VariationsData(iView.getActivity().getResources().getString(R.string.label_leather)));

        // Color is the tab open on first load.
        variationList.get(0).setItemState(true);
        variationList.addAll(variations);
        for (int i = 0; i < variationList.size(); i++) {
            variantItemPositionMap.put(variationList.get(i).getName(), 0);
        }
        System.out.println("map_list" + variantItemPositionMap.toString());
        // A new VariantAdapter replaces any earlier one and takes the layout chosen through
        // gridOrList.
        variantAdapter = new VariantAdapter(variationList, variantListener, gridOrListVal);
        iView.setAdapter(variantAdapter);
    }

    /**
     * Handles a tab tap in the upper bar: records which tab is open and fills the item bar with
     * that tab's choices.
     */
    private IVariantAdapterListener<VariationsData> variantListener = new IVariantAdapterListener<VariationsData>() {
        @Override
        public void onCheckItem(int position) {
            // Sets selectedVar to the tapped position, so a later item tap writes to this tab's
            // flag slot.
            selectedVar = position;
            selectedVariantItemNew = 0;
            mVariantName = variationList.get(position).getName();
            Log.d(TAG, "RRR :: selectedVar : " + selectedVar);
            switch (position) {
                case 0: {
                    colorId = flagInteger.get(0);
                    populateColorVariantItems(position, false);
                }
                break;
                case 1: {
                    leatherId = flagInteger.get(1);
                    populateLeatherVariantItems(position);
                }
                break;
                default: {
                    // Design tabs start at position 2. Example: tapping position 4 opens
                    // variations index 2.
                    int _position = position - 2;

                    Log.d(TAG, "RRR :: SelectedVariation :: " + variations.get(_position).getName());
                    Log.d(TAG, "RRR :: SelectedVariationID :: " + variations.get(_position).getVariationId());
                    selectedVariant = variations.get(_position).getVariationId();
                    selectedVariantList.add(selectedVariant);
                    // Loads the designs of this variation for the current color and leather into
                    // the item bar.
                    refreshVariantItems(selectedVariant, position);
                }
                break;
            }
            selectedVariantItem = position;
            // Scrolls the item bar to the choice stored for this tab; flagInteger must have a slot
            // for every tab, which settingFirstView guarantees.
            iView.setBottomBarSmoothScroll(flagInteger.get(selectedVar));
        }

        @Override
        public void onClickItem(VariationsData object) {

        }
    };

    /**
     * Re-highlights the tab in selectedVariantItem and redraws only that row.
     */
    private void updateVariationsAdapter() {
        if (selectedVariantItem != -1 && variationList != null && variationList.size() > 0) {
            variationList.get(selectedVariantItem).setItemState(true);
            variantAdapter.notifyItemChanged(selectedVariantItem);
        }

    }

    /**
     * Fills the item bar with every color. With isNewAdapter true, a new item adapter is created
     * with only the first color marked; otherwise the stored position for the open tab overrides
     * that mark and the existing adapter is redrawn.
     */
    private void populateColorVariantItems(int position, boolean isNewAdapter) {
        if (variationList != null && variationList.size() > 0) {
            // Marks the tab at the given position as active; a position outside the list marks
            // nothing.
            for (int i = 0; i < variationList.size(); i++) {
                if (position == i) {
                    variationList.get(i).setItemState(true);
                    break;
                }
            }
        }
        if (variationItems.size() > 0) {
            variationItems.clear();
        }

        // Each color item takes the color's image URL and name; item 0 is marked selected by
        // default.
        for (int i = 0; i < colorDatas.size(); i++) {
            DLVariationsData obj = new DLVariationsData();
            obj.setImage_url(colorDatas.get(i).getImage_url());
            Log.d(TAG, "RRR :: checkList : " + colorDatas.get(i).getImage_url() + "\t" + colorDatas.get(i).getName());
            obj.setName(colorDatas.get(i).getName());
            if (i == 0)
                obj.setSelected(true);
            variationItems.add(obj);
            Log.d(TAG, "RRR :: checkListData : " + variationItems.get(i).getName());

        }
        // Resets the open tab to color.
        selectedVar = 0;
        selectedVariantItemNew = 0;
        if (isNewAdapter) {
            variantItemAdapter = new VariantItemAdapter(iView.getActivity().getApplicationContext(), variationItems, variationsItemListener, selectedVar, flagString);
            iView.setAdapter(variantItemAdapter);
        } else {
            // Example: if color 2 was tapped earlier, the map holds 2 for the color tab name, so
            // item 2 is marked and all others unmarked.
            if (variantItemPositionMap != null && variantItemPositionMap.containsKey(mVariantName)) {
                for (int i = 0; i < variationItems.size(); i++) {
                    if (variantItemPositionMap.get(mVariantName) == i) {
                        variationItems.get(i).setSelected(true);
                    } else {
                        variationItems.get(i).setSelected(false);
                    }
                }

            }
            if (variantItemAdapter != null) {
                variantItemAdapter.notifyDataSetChanged();
            }
        }
        // The tab bar is redrawn so the color tab's new state shows.
        if (variantAdapter != null) {
            variantAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the item bar with the leathers offered for the current color, then marks the position
     * stored for the open tab.
     */
    private void populateLeatherVariantItems(int position) {
        if (variationList != null && variationList.size() > 0) {
            for (int i = 0; i < variationList.size(); i++) {
                if (position == i) {
                    variationList.get(i).setItemState(true);
                    break;
                }
            }
            if (variantAdapter != null) {
                variantAdapter.notifyDataSetChanged();
            }
        }

        if (variationItems.size() > 0) {
            variationItems.clear();
        }
        // Only leathers of the color chosen in the last parse are listed, since leatherDatas is
        // replaced on every parse.
        for (int i = 0; i < leatherDatas.size(); i++) {
            DLVariationsData obj = new DLVariationsData();
            obj.setImage_url(leatherDatas.get(i).getImage_url());
            Log.d(TAG, "RRR :: checkListLeather : " + leatherDatas.get(i).getImage_url() + "\t" + leatherDatas.get(i).getName());
            obj.setName(leatherDatas.get(i).getName());
            variationItems.add(obj);
            if (i == 0)
                obj.setSelected(true);
            Log.d(TAG, "RRR :: checkListDataLeather : " + variationItems.get(i).getName());
            // Sets the open tab to leather once any leather is listed.
            selectedVar = 1;
        }
        // The stored position replaces the default mark on item 0.
        if (variantItemPositionMap != null && variantItemPositionMap.containsKey(mVariantName)) {
            for (int i = 0; i < variationItems.size(); i++) {
                if (variantItemPositionMap.get(mVariantName) == i) {
                    variationItems.get(i).setSelected(true);
                } else {
                    variationItems.get(i).setSelected(false);
                }
            }

        }
        if (variantItemAdapter != null) {
            variantItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the item bar with the designs of one variation for the current color and leather. It
     * re-parses the stored response to find the current color's design id and the current leather,
     * falling back to leather 0 when leatherId is out of range.
     */
    private void refreshVariantItems(String selectedVariant, int position) {
        JSONObject resObject;
        JSONArray colorObject;
        JSONArray variationsObject;
        JSONArray leatherObject;

        // An empty variation id leaves the item bar as it was.
        if (!TextUtils.isEmpty(selectedVariant)) {

            this.selectedVariant = selectedVariant;

            System.out.println("RRR :: selectedVariant = " + selectedVariant);
            if (variationItems.size() > 0) {
                variationItems.clear();
            }
            try {
                // Re-parses res so the lookups below use the same data the preview was built from.
                resObject = new JSONObject(res);
                Log.d(TAG, "RRR :: refreshVariantItems: " + res);
                colorObject = resObject.getJSONArray("color");
                Log.d(TAG, "RRR :: colorObject: " + colorObject);
                variationsObject = resObject.getJSONArray("variations");
                Log.d(TAG, "RRR :: variationsObject: " + variationsObject);

                colorDatas = iView.getCodeSnippet().getListFromJsonString(colorObject.toString(), ColorData.class);
                variations = iView.getCodeSnippet().getListFromJsonString(variationsObject.toString(), VariationsData.class);
                Log.d(TAG, "colorObjectArray" + " : " + colorDatas);
                Log.d(TAG, "variations" + " : " + variations);

                for (int i = 0; i < colorDatas.size(); i++) {
                    Log.d(TAG, "colorObjectArray" + " : " + colorDatas.get(i).getName());
                }
                for (int i = 0; i < variations.size(); i++) {
                    Log.d(TAG, "variations" + " : " + variations.get(i).getName());
                }

                // colorId indexes the color list; its design id keys the leather and design
                // lookups.
                selectedColorId = colorDatas.get(colorId).getDesign_id();
                Log.d(TAG, "selectedColor" + " : " + selectedColorId);

                JSONObject leatherData = resObject.getJSONObject("leather");
                leatherObject = leatherData.getJSONArray(selectedColorId);

                Log.d(TAG, "selectedLeather" + leatherObject);
                leatherDatas = iView.getCodeSnippet().getListFromJsonString(leatherObject.toString(), LeatherData.class);
                Log.d(TAG, "leatherDatas" + leatherDatas);
                for (int i = 0; i < leatherDatas.size(); i++) {
                    Log.d(TAG, "leatherDatasName" + leatherDatas.get(i).getName());
                }
                // Same out-of-range leather fallback as in setModifiedView, so the listed designs
                // belong to the leather shown in the preview.
                try {

                    firstImageFront.add("https://www.shop.example/pub/media/" + leatherDatas.get(leatherId).getImage_url_front_view());
                    firstImageBack.add("https://www.shop.example/pub/media/" + leatherDatas.get(leatherId).getImage_url_back_view());
                    selectedLeatherId = leatherDatas.get(leatherId).getDesign_id();

                    Log.d(TAG, "selectedLeatherId" + selectedLeatherId);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    firstImageFront.add("https://www.shop.example/pub/media/" + leatherDatas.get(0).getImage_url_front_view());
                    firstImageBack.add("https://www.shop.example/pub/media/" + leatherDatas.get(0).getImage_url_back_view());
                    selectedLeatherId = leatherDatas.get(0).getDesign_id();

                    Log.d(TAG, "selectedLeatherId" + selectedLeatherId);
                    leatherName = leatherDatas.get(0).getName();
                    selectedVariationsList.add(new SelectedVariationsModel(getStr(R.string.label_leather), selectedLeatherId, leatherName, String.valueOf(0)));
                }
                JSONObject designObject = resObject.getJSONObject("design");
                if (!TextUtils.isEmpty(selectedVariant)) {
                    // Here each level is read with a getter that throws, so any missing level
                    // jumps to the catch below.
                    JSONObject designObjectVariations = designObject.getJSONObject(selectedVariant);

                    JSONObject dovColor = designObjectVariations.getJSONObject("color");
                    Log.d(TAG, "dovColor" + dovColor);
                    JSONObject dovColorId = dovColor.getJSONObject(selectedColorId);
                    Log.d(TAG, "dovColorId" + dovColorId);
                    JSONObject dovLeather = dovColorId.getJSONObject("leather");
                    Log.d(TAG, "dovLeather" + dovLeather);
                    JSONObject dovLeatherId = dovLeather.getJSONObject(selectedLeatherId);
                    Log.d(TAG, "dovLeatherId" + dovLeatherId);
                    JSONArray variationData = dovLeatherId.getJSONArray("data");
                    Log.d(TAG, "variationData" + variationData);
                    designVariationsDatas = iView.getCodeSnippet().getListFromJsonString(variationData.toString(), DesignVariationsData.class);
                    Log.d(TAG, "designVariationsDatas" + designVariationsDatas);
                }


            } catch (JSONException e) {
                Log.d(TAG, "An Exception");
                e.printStackTrace();
                designVariationsDatas = new ArrayList<>();
            }
            // If the parse above threw, designVariationsDatas is empty and the item bar shows no
            // designs.
            for (int i = 0; i < designVariationsDatas.size(); i++) {
                // Design items carry name and image URL only; none is marked selected until the
                // stored position is applied below.
                DLVariationsData obj = new DLVariationsData();
                obj.setName(designVariationsDatas.get(i).getName());
                obj.setImage_url(designVariationsDatas.get(i).getImage_url());
                variationItems.add(obj);

                Log.d(TAG, "SelectedVariationsData" + designVariationsDatas.get(i).getName());

            }
            // Marks this variation's tab as active and redraws the tab bar.
            if (variationList != null && variationList.size() > 0) {
                for (int i = 0; i < variationList.size(); i++) {
                    if (position == i) {
                        variationList.get(i).setItemState(true);
                        break;
                    }
                }
                if (variantAdapter != null) {
                    variantAdapter.notifyDataSetChanged();
                }
            }
            // Applies the stored item position for this tab, so returning to a tab shows the
            // earlier choice marked.
            if (variantItemPositionMap != null && variantItemAdapter != null) {
                if (variantItemPositionMap.containsKey(mVariantName)) {
                    for (int i = 0; i < variationItems.size(); i++) {
                        if (variantItemPositionMap.get(mVariantName) == i) {
                            variationItems.get(i).setSelected(true);
                        } else {
                            variationItems.get(i).setSelected(false);
                        }
                    }

                }
                variantItemAdapter.notifyDataSetChanged();
            }

        }


    }

    /**
     * Resets every index and flag to its first-load value and rebuilds the screen from the stored
     * response without a new request. It must run only after a response has been parsed, because
     * it reads colorDatas, leatherDatas and variations and re-parses res.
     */
    @Override
    public void clearAll() {
        colorId = 0;
        leatherId = 0;
        selectedVar = 0;
        selectedItem = 0;
        // Resets the last item name to "none", the value used for empty flag slots.
        selectedItemString = "none";
        if (selectedVariantList.size() > 0) {
            selectedVariantList.clear();
        }
        if (subVariationsList.size() > 0) {
            subVariationsList.clear();
        }
        if (selectedVariationsList.size() > 0) {
            selectedVariationsList.clear();
        }
        if (flagInteger.size() > 0) {
            flagInteger.clear();
        }
        if (flagString.size() > 0) {
            flagString.clear();
        }
        if (colorDatas.size() > 0) {
            colorDatas.clear();
        }
        if (leatherDatas.size() > 0) {
            leatherDatas.clear();
        }
        if (firstImageFront.size() > 0) {
            firstImageFront.clear();
        }
        if (firstImageBack.size() > 0) {
            firstImageBack.clear();
        }
        if (leatherDatas.size() > 0) {
            leatherDatas.clear();
        }
        if (variations.size() > 0) {
            variations.clear();
        }
        if (variationList.size() > 0) {
            variationList.clear();
        }
        // Rebuilds the flag lists, tabs, adapters and preview from scratch with colorId and
        // leatherId at 0.
        settingFirstView();

    }

    /**
     * Stores the layout choice and, once the tab bar exists, swaps in a new adapter built with
     * that layout; before that only the flag is stored for bindVariantsToAdapter.
     */
    @Override
    public void gridOrList(boolean isGrid) {
        gridOrListVal = isGrid;
        if (variantAdapter != null) {
            // The new adapter reuses the same tab list and listener, so open-tab state and stored
            // choices carry over.
            variantAdapter = new VariantAdapter(variationList, variantListener, isGrid);
            variantAdapter.notifyDataSetChanged();
            iView.setAdapter(variantAdapter);
        }
    }

}
