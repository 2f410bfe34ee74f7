/*
 * Drives a product-of-the-week detail screen. It restores the product from the saved-state bundle,
 * gives the view the color, size, belt-size and belt-width options and the infographic visibility,
 * and requests the product's media list to build an image slider. Color taps and the option
 * positions passed to updateSelectedData fill the selected* fields, which are matched against the
 * product's variants and their stock. A match sends an add-to-cart call, and its success calls
 * updateCartRequest, which stores the cart id and quantity in the application singleton and opens
 * the cart. onCreatePresenter has to run first, because updateSelectedData reads the product and
 * option lists that it sets.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elvevio.R;
import com.elvevio.adapter.ProductDetailsActivityImageSliderAdapter;
import com.elvevio.adapter.ProductDetailsActivitykColorAdapter;
import com.elvevio.adapter.listner.IProductDetailsActivityImageSliderAdapterListner;
import com.elvevio.adapter.listner.IProductDetailsColorAdapterListner;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.AddToCartProductOfTheWeekApiModel;
import com.elvevio.model.ProductImagesModel;
import com.elvevio.model.ViewCartApiModel;
import com.elvevio.model.dto.common.Infography;
import com.elvevio.model.dto.request.AddToCartItemsProductOfTheWeekRequest;
import com.elvevio.model.dto.request.AddToCartPowRequestProductOfTheWeek;
import com.elvevio.model.dto.request.ConfigurableItemOptionsProductOfTheWeek;
import com.elvevio.model.dto.request.ExtentsionAttributesProductOfTheWeek;
import com.elvevio.model.dto.request.ProductImageRequest;
import com.elvevio.model.dto.request.ProductOptionsAddToCartRequestProductOfTheWeek;
import com.elvevio.model.dto.request.ViewCartRequest;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.model.dto.response.ProductColor;
import com.elvevio.model.dto.response.ProductImagesResponse;
import com.elvevio.model.dto.response.ProductOfWeekItemList;
import com.elvevio.model.dto.response.ProductSize;
import com.elvevio.model.dto.response.Products;
import com.elvevio.model.dto.response.ViewCartResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IProductDetailsActivityPresenter;
import com.elvevio.view.iview.IProductDetailsActivityView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

public class ProductDetailsActivityPresenter extends
		BasePresenter implements
		IProductDetailsActivityPresenter
{

	/**
	 * Every UI update goes through this view, and it also supplies the network check, the JSON
	 * helper and the resources.
	 */
	private IProductDetailsActivityView	iProductDetailsActivityView;
	/**
	 * Stays null until onCreatePresenter finds it in the bundle; updateSelectedData dereferences
	 * it without a check.
	 */
	private ProductOfWeekItemList		productOfTheWeekItem;
	/**
	 * Created only when the product reports colors and carries a color list; the color listener
	 * moves its highlighted position.
	 */
	private ProductDetailsActivitykColorAdapter	productDetailsActivitykColorAdapter;
	private CategoryData				categoryData;
	private List<Infography>			infoGraphicImages;

	/**
	 * Each option keeps three values: the title, which is compared with variant fields, and the
	 * attribute id and value index, which are sent as a configurable item option.
	 */
	private String						selectedColor;
	private String						selectedColorValueIndex;
	private String						selectedColorId;

	private String						selectedSize;
	private String						selectedSizeValueIndex;
	private String						selectedSizeId;

	private String						selectedBeltSize;
	private String						selectedBeltSizeValueIndex;
	private String						selectedBeltSizeId;

	private String						selectedBeltWidth;
	private String						selectedBeltWidthValueIndex;
	private String						selectedBeltWidthId;

	/**
	 * Set only once a matching variant is found, and parsed with Integer.valueOf both for the
	 * stock check and for the request quantity.
	 */
	private String						selectedQuantity;
	private String						selectedQuantityValueIndex;
	private String						selectedQuantityId;
	/**
	 * Kept so that a position chosen in the view maps back to that option's attribute id and value
	 * index.
	 */
	private List<ProductSize>			sizeList;
	private List<ProductSize>			beltSizeList;
	private List<ProductSize>			beltWidthList;
	/**
	 * Copied from the configurable products; they decide whether color is required, which variant
	 * fields are compared and which options the cart request carries.
	 */
	private boolean						isColorsAvailable;
	private boolean						isSizeAvailable;
	private boolean						isBeltSizeAvailable;
	private boolean						isBeltWidthAvailable;
	/**
	 * Gates color taps; setSelectionDisable clears it and nothing here sets it back.
	 */
	private boolean						selectionflag		= true;
	/**
	 * Taken from the restored product: the sku builds the media URL and both sku and name go into
	 * the cart item.
	 */
	private String						productSku			= null;
	/**
	 * Variant found by updateSelectedData; its quantity limits the order and its price goes into
	 * the request.
	 */
	private Products					selectedProduct;
	private String						productName			= null;

	public ProductDetailsActivityPresenter(IProductDetailsActivityView iProductDetailsActivityView)
	{
		super(iProductDetailsActivityView);
		this.iProductDetailsActivityView = iProductDetailsActivityView;

	}

	@Override
	public void onCreatePresenter(Bundle savedInstanceState)
	{
		// Without the "productOfTheWeekItemDetail" key nothing is restored, so the view receives
		// no data and every field keeps its default.
		if (savedInstanceState != null && savedInstanceState.containsKey("productOfTheWeekItemDetail"))
		{
			productOfTheWeekItem = savedInstanceState.getParcelable("productOfTheWeekItemDetail");
			if (productOfTheWeekItem != null)
			{
				productSku = productOfTheWeekItem.getSku();
				productName = productOfTheWeekItem.getName();
				if (productOfTheWeekItem.getConfigurableProducts() != null)
				{
					if (productOfTheWeekItem.getConfigurableProducts().isColorAvailable())
					{
						if (productOfTheWeekItem.getConfigurableProducts().getProductOptions() != null)
						{
							if (productOfTheWeekItem.getConfigurableProducts().getProductOptions().getProductColor() != null)
							{
								productDetailsActivitykColorAdapter = new ProductDetailsActivitykColorAdapter(productOfTheWeekItem.getConfigurableProducts().getProductOptions()
										.getProductColor(), iproductDetailsColorAdapterListner);
								iProductDetailsActivityView.setAdapter(productDetailsActivitykColorAdapter);
							}
						}
					}
				}
				// The image request starts before the option lists are filled; its result arrives
				// later through listener.
				productImagesRequest(productSku);

				if (productOfTheWeekItem.getConfigurableProducts() != null)
				{
					if (productOfTheWeekItem.getConfigurableProducts().getProductOptions() != null)
					{
						// These flags are set only when product options exist, otherwise they stay
						// false; with all of them false no branch of the variant search can match,
						// so updateSelectedData does nothing.
						isColorsAvailable = productOfTheWeekItem.getConfigurableProducts().isColorAvailable();
						isSizeAvailable = productOfTheWeekItem.getConfigurableProducts().isSizeAvailable();
						isBeltSizeAvailable = productOfTheWeekItem.getConfigurableProducts().isBeltSizeAvailable();
						isBeltWidthAvailable = productOfTheWeekItem.getConfigurableProducts().isBeltWidthAvailable();

						sizeList = productOfTheWeekItem.getConfigurableProducts().getProductOptions().getProductSize();
						beltSizeList = productOfTheWeekItem.getConfigurableProducts().getProductOptions().getProductBeltSize();
						beltWidthList = productOfTheWeekItem.getConfigurableProducts().getProductOptions().getProductBeltWidth();

						// Titles are added in list order, so a view position equals the index in
						// sizeList. For sizes [S, M, L], position 1 maps back to M's attribute id
						// and value index.
						if (sizeList != null && !sizeList.isEmpty())
						{
							ArrayList<String> sizeListString = new ArrayList<>();
							for (int i = 0; i < sizeList.size(); i++)
							{
								sizeListString.add(sizeList.get(i).getOption_title());
							}
							iProductDetailsActivityView.updateSizeList(sizeListString);
						}

						if (beltSizeList != null && !beltSizeList.isEmpty())
						{
							ArrayList<String> sizeListString = new ArrayList<>();
							for (int i = 0; i < beltSizeList.size(); i++)
							{
								sizeListString.add(beltSizeList.get(i).getOption_title());
							}
							iProductDetailsActivityView.updateBeltSizeList(sizeListString);
						}
						if (beltWidthList != null && !beltWidthList.isEmpty())
						{
							ArrayList<String> sizeListString = new ArrayList<>();
							for (int i = 0; i < beltWidthList.size(); i++)
							{
								sizeListString.add(beltWidthList.get(i).getOption_title());
							}
							iProductDetailsActivityView.updateBeltWidthList(sizeListString);
						}
					}
				}
				// setData runs after the option lists have been pushed to the view.
				iProductDetailsActivityView.setData(productOfTheWeekItem);
				// A missing or empty infographic list hides the section and leaves
				// infoGraphicImages as it was, so getInfoGraphy can return null.
				if (productOfTheWeekItem.getInfography() != null && !productOfTheWeekItem.getInfography().isEmpty())
				{
					infoGraphicImages = productOfTheWeekItem.getInfography();
					iProductDetailsActivityView.showInfographic(true);
				}
				else
				{
					iProductDetailsActivityView.showInfographic(false);
				}
			}
		}
	}

	/**
	 * Without a connection only a snackbar is shown and no progress bar appears; otherwise the
	 * language segment and sku are placed in the media path and the reply goes to listener.
	 */
	private void productImagesRequest(String sku)
	{
		if (iProductDetailsActivityView.getCodeSnippet().hasNetworkConnection())
		{
			iProductDetailsActivityView.showProgressbar();
			ProductImageRequest productImageRequest = new ProductImageRequest();
			productImageRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
			String url = "https://www.shop.example/rest/" + IndeCultureApplication.getInstance().getLanguageUrl() + "/V1/products/" + sku + "/media";
			ProductImagesModel productImagesModel = new ProductImagesModel(listener);
			productImagesModel.getImagesList(Constants.ApiKeys.PRODUCT_IMAGES_LIST, productImageRequest, url);
		}
		else
		{
			iProductDetailsActivityView.showSnackBar(iProductDetailsActivityView.getActivity().getResources().getString(R.string.no_internet));
		}
	}

	/**
	 * Each callback dismisses the progress bar first, so it closes whether parsing succeeds or
	 * fails.
	 */
	IBaseModelListener<ResponseBody> listener = new IBaseModelListener<ResponseBody>()
	{
		@Override
		public void onSuccessfulApi(long requestID, ResponseBody response)
		{
			iProductDetailsActivityView.dismissProgressbar();
			try
			{
				// The body is read as a JSON array, serialized back to a string and mapped to
				// ProductImagesResponse objects by the view's JSON helper.
				JSONArray resultsJsonArray = new JSONArray(response.string());
				List<ProductImagesResponse> productImagesList = iProductDetailsActivityView
						.getCodeSnippet()
						.getListFromJsonString(resultsJsonArray.toString(), ProductImagesResponse.class);
				// keep only images that are not disabled
				productImagesList = Stream.of(productImagesList)
						.filter(x -> !x.getDisabled())
						.collect(Collectors.toList());
				// When every image is disabled the list is empty and no slider adapter is set, so
				// the view keeps whatever it already showed.
				if (productImagesList != null && productImagesList.size() > 0)
				{
					ProductDetailsActivityImageSliderAdapter productDetailsActivityImageSliderAdapter = new ProductDetailsActivityImageSliderAdapter(productImagesList, iListner);
					int productImagesListSize = productImagesList.size();
					iProductDetailsActivityView.setAdapter(productDetailsActivityImageSliderAdapter, productImagesListSize);
				}
			}
			catch (IOException e)
			{
				// Read and parse errors are only printed, and the slider stays unset.
				e.printStackTrace();
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		@Override
		public void onFailureApi(long requestID, CustomException errorMessage)
		{
			iProductDetailsActivityView.dismissProgressbar();
		}

		@Override
		public void onFailureApi(long requestID, ResponseBody errorResponse)
		{
			iProductDetailsActivityView.dismissProgressbar();
		}

	};

	/**
	 * A slider tap sends the tapped image's file to the view; the overload without a position does
	 * nothing.
	 */
	private IProductDetailsActivityImageSliderAdapterListner<ProductImagesResponse> iListner = new IProductDetailsActivityImageSliderAdapterListner<ProductImagesResponse>()
	{
		@Override
		public void onClickItem(ProductImagesResponse instance, int pos)
		{
			iProductDetailsActivityView.selectedProductImage(instance.getFile());
		}

		@Override
		public void onClickItem(ProductImagesResponse instance)
		{

		}
	};

	/**
	 * Logged-in users ("User") use the customer-id cart path, and everyone else uses the guest
	 * cart id with /items. The {lang} placeholder is replaced after the path is chosen, so both
	 * variants get the current language segment.
	 */
	@Override
	public void updateCartRequest()
	{
		iProductDetailsActivityView.showProgressbar();
		ViewCartRequest viewCartRequest = new ViewCartRequest();
		viewCartRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
		String url;
		if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User"))
		{
			url = "https://www.shop.example/rest/{lang}/V1/custom_carts/" + IndeCultureApplication.getInstance().getCustomerId();
		}
		else
		{
			url = "https://www.shop.example/rest/{lang}/V1/guest_custom_carts/" + IndeCultureApplication.getInstance().getGuestCartId() + "/items";
		}
		url = url.replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl());
		ViewCartApiModel viewCartApiModel = new ViewCartApiModel(viewCartListner);
		viewCartApiModel.viewCartSync(Constants.ApiKeys.VIEW_CART, viewCartRequest, url);
	}

	/**
	 * The cart id is stored on every successful reply. The quantity, badge update and navigation
	 * happen only when items_qty is above 0; for example, 0 items stores the id and stays on this
	 * screen.
	 */
	private IBaseModelListener<ViewCartResponse> viewCartListner = new IBaseModelListener<ViewCartResponse>()
	{
		@Override
		public void onSuccessfulApi(long requestID, ViewCartResponse response)
		{
			iProductDetailsActivityView.dismissProgressbar();
			Log.d(TAG, "cartId" + String.valueOf(response.getId()));
			IndeCultureApplication.getInstance().setCartId(String.valueOf(response.getId()));
			Log.d(TAG, "cartQty" + String.valueOf(response.getItems_qty()));
			if (response.getItems_qty() > 0)
			{
				IndeCultureApplication.getInstance().setCartQty(String.valueOf(response.getItems_qty()));
				iProductDetailsActivityView.updateCart();
				iProductDetailsActivityView.navigateToCart();
			}
		}

		@Override
		public void onFailureApi(long requestID, CustomException errorMessage)
		{
			iProductDetailsActivityView.dismissProgressbar();
		}

		@Override
		public void onFailureApi(long requestID, ViewCartResponse errorResponse)
		{
			iProductDetailsActivityView.dismissProgressbar();
		}
	};

	@Override
	public void setSelectionDisable()
	{
		// After this call, color taps no longer change the highlight or the stored color.
		selectionflag = false;
	}

	/**
	 * setFlag marks the tapped position and notifyDataSetChanged redraws it; the title, attribute
	 * id and value index are then kept for matching and for the request.
	 */
	private IProductDetailsColorAdapterListner<ProductColor> iproductDetailsColorAdapterListner = new IProductDetailsColorAdapterListner<ProductColor>()
	{
		@Override
		public void onClickItem(ProductColor instance, int pos)
		{
			if (selectionflag)
			{
				productDetailsActivitykColorAdapter.setFlag(pos);
				productDetailsActivitykColorAdapter.notifyDataSetChanged();
				iProductDetailsActivityView.setAdapter(productDetailsActivitykColorAdapter);
				selectedColor = instance.getOption_title();
				selectedColorId = instance.getAttribute_id();
				selectedColorValueIndex = instance.getValue_index();
			}
		}

		@Override
		public void onClickItem(ProductColor instance)
		{

		}
	};

	@Override
	public List<Infography> getInfoGraphy()
	{
		// Holds the list stored by onCreatePresenter, or null if the product had no infographic.
		return infoGraphicImages;
	}

	@Override
	public void updateSelectedData(String quantity, int selectedSizePos, String selectedSizeOption, int selectedBeltSizePos, String selectedBeltSizeOption, int selectedBeltWidthPos, String selectedBeltWidthOption)
	{
		// Color is required whenever colors exist: without a tapped color a message appears and
		// nothing else runs.
		if (isColorsAvailable && TextUtils.isEmpty(selectedColorId))
		{
			iProductDetailsActivityView.showMessage(getStr(R.string.please_select_color));
			return;
		}

		// A position of -1 leaves the previous size selection in place; the same rule applies to
		// belt size and belt width below.
		if (isSizeAvailable && selectedSizePos != -1 && sizeList != null && !sizeList.isEmpty() && sizeList.get(selectedSizePos) != null)
		{
			selectedSize = selectedSizeOption;
			selectedSizeId = sizeList.get(selectedSizePos).getAttribute_id();
			selectedSizeValueIndex = sizeList.get(selectedSizePos).getValue_index();
		}

		if (isBeltSizeAvailable && selectedBeltSizePos != -1 && beltSizeList != null && !beltSizeList.isEmpty() && beltSizeList.get(selectedBeltSizePos) != null)
		{
			selectedBeltSize = selectedBeltSizeOption;
			selectedBeltSizeId = beltSizeList.get(selectedBeltSizePos).getAttribute_id();
			selectedBeltSizeValueIndex = beltSizeList.get(selectedBeltSizePos).getValue_index();
		}

		if (isBeltWidthAvailable && selectedBeltWidthPos != -1 && beltWidthList != null && !beltWidthList.isEmpty() && beltWidthList.get(selectedBeltWidthPos) != null)
		{
			selectedBeltWidth = selectedBeltWidthOption;
			selectedBeltWidthId = beltWidthList.get(selectedBeltWidthPos).getAttribute_id();
			selectedBeltWidthValueIndex = beltWidthList.get(selectedBeltWidthPos).getValue_index();
		}

		// find the configurable product matching the current selection
		selectedProduct = null;
		// Branches are tried from the most combined option set to the least, and the first variant
		// that matches ends the loop. With sizes and colors available and M and Red selected, the
		// first variant whose size equals "m" and color equals "red", ignoring case, is chosen.
		if (productOfTheWeekItem.getConfigurableProducts() != null && productOfTheWeekItem.getConfigurableProducts().getProducts() != null)
		{
			for (int productsPos = 0; productsPos < productOfTheWeekItem.getConfigurableProducts().getProducts().size(); productsPos++)
			{
				Products products = productOfTheWeekItem.getConfigurableProducts().getProducts().get(productsPos);
				if (isBeltSizeAvailable && isBeltWidthAvailable && isColorsAvailable)
				{
					if (products.getBeltSize().equalsIgnoreCase(selectedBeltSize) && products.getBeltWidth().equalsIgnoreCase(selectedBeltWidth) && products.getColor().equalsIgnoreCase(selectedColor))
					{
						selectedProduct = products;
						break;
					}
				}
				else if (isBeltSizeAvailable && isBeltWidthAvailable)
				{
					if (products.getBeltSize().equalsIgnoreCase(selectedBeltSize) && products.getBeltWidth().equalsIgnoreCase(selectedBeltWidth))
					{
						selectedProduct = products;
						break;
					}
				}
				else if (isSizeAvailable && isColorsAvailable)
				{
					if (products.getSize().equalsIgnoreCase(selectedSize) && products.getColor().equalsIgnoreCase(selectedColor))
					{
						selectedProduct = products;
						break;
					}
				}
				else if (isSizeAvailable)
				{
					if (products.getSize().equalsIgnoreCase(selectedSize))
					{
						selectedProduct = products;
						break;
					}
				}
				else if (isColorsAvailable)
				{
					if (products.getColor().equalsIgnoreCase(selectedColor))
					{
						selectedProduct = products;
						break;
					}
				}
			}
		}

		// When no product matches the current selection, the call ends here with no message.
		if (selectedProduct != null)
		{
			// The requested quantity may equal the stock. For a variant quantity of "3", a request
			// of "5" shows the not-available message and "3" calls addToCartRequest.
			selectedQuantity = quantity;
			int productQuantity = Integer.valueOf(selectedProduct.getQuantity());
			if (Integer.valueOf(selectedQuantity) > productQuantity)
			{
				iProductDetailsActivityView.showMessage(getStr(R.string.label_selected_quantity_not_available));
				return;
			}
			else
			{
				addToCartRequest();
			}
		}
	}

	/**
	 * Builds the cart item from the parent sku and name, the variant price and the selected
	 * quantity, then posts it to the user or guest cart path. The quote id and the URL follow the
	 * same logged-in rule as updateCartRequest.
	 */
	private void addToCartRequest()
	{
		if (iProductDetailsActivityView.getCodeSnippet().hasNetworkConnection())
		{
			iProductDetailsActivityView.showProgressbar();
			AddToCartPowRequestProductOfTheWeek addToCartPowRequest = new AddToCartPowRequestProductOfTheWeek();
			AddToCartItemsProductOfTheWeekRequest addToCartItemsRequest = new AddToCartItemsProductOfTheWeekRequest();
			addToCartItemsRequest.setSku(productSku);
			addToCartItemsRequest.setQty(Integer.valueOf(selectedQuantity));
			addToCartItemsRequest.setName(productName);
			addToCartItemsRequest.setPrice(selectedProduct.getPrice());
			// A logged-in user's quote is the stored cart id, which updateCartRequest sets; guests
			// use the guest cart id.
			if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User"))
			{
				addToCartItemsRequest.setQuote_id(IndeCultureApplication.getInstance().getCartId());
			}
			else
			{
				addToCartItemsRequest.setQuote_id(IndeCultureApplication.getInstance().getGuestCartId());
			}
			ProductOptionsAddToCartRequestProductOfTheWeek productOptionsAddToCartRequest = new ProductOptionsAddToCartRequestProductOfTheWeek();
			ExtentsionAttributesProductOfTheWeek extentsionAttributes = new ExtentsionAttributesProductOfTheWeek();
			ArrayList<ConfigurableItemOptionsProductOfTheWeek> configurableItemOptionses = new ArrayList<>();
			// Options are added in a fixed order (color, size, belt size, belt width) and only for
			// the flags that are set, each pairing an attribute id with its value index.
			if (isColorsAvailable)
			{
				configurableItemOptionses.add(new ConfigurableItemOptionsProductOfTheWeek(selectedColorId, selectedColorValueIndex));
			}
			if (isSizeAvailable)
			{
				configurableItemOptionses.add(new ConfigurableItemOptionsProductOfTheWeek(selectedSizeId, selectedSizeValueIndex));
			}
			if (isBeltSizeAvailable)
			{
				configurableItemOptionses.add(new ConfigurableItemOptionsProductOfTheWeek(selectedBeltSizeId, selectedBeltSizeValueIndex));
			}
			if (isBeltWidthAvailable)
			{
				configurableItemOptionses.add(new ConfigurableItemOptionsProductOfTheWeek(selectedBeltWidthId, selectedBeltWidthValueIndex));
			}

			// Without any options the product-options block is left off the item completely.
			if (!configurableItemOptionses.isEmpty())
			{
				extentsionAttributes.setConfigurableItemOptions(configurableItemOptionses);
				productOptionsAddToCartRequest.setExtentsionAttributes(extentsionAttributes);
				addToCartItemsRequest.setProductOptionsAddToCartRequest(productOptionsAddToCartRequest);
			}
			addToCartPowRequest.setAddToCartItemsRequest(addToCartItemsRequest);
			addToCartPowRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
			String url;
			if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User"))
			{
				url = "https://www.shop.example/rest/" + IndeCultureApplication.getInstance().getLanguageUrl() + "/V1/custom_carts/" + IndeCultureApplication.getInstance().getCartId() + "/items";
			}
			else
			{
				url = "https://www.shop.example/rest/" + IndeCultureApplication.getInstance().getLanguageUrl() + "/V1/guest_custom_carts/" + IndeCultureApplication.getInstance().getGuestCartId() + "/items";
			}
			AddToCartProductOfTheWeekApiModel updateCartApiModel = new AddToCartProductOfTheWeekApiModel(addToCartListner);
			updateCartApiModel.addToCartProductOfTheWeekSync(Constants.ApiKeys.ADDTO_CART, addToCartPowRequest, url);
		}
		else
		{
			iProductDetailsActivityView.showSnackBar(iProductDetailsActivityView.getActivity().getResources().getString(R.string.no_internet));
		}
	}

	/**
	 * Success shows the added message and then calls updateCartRequest, which shows the progress
	 * bar again while the cart reloads.
	 */
	private IBaseModelListener<ResponseBody> addToCartListner = new IBaseModelListener<ResponseBody>()
	{
		@Override
		public void onSuccessfulApi(long requestID, ResponseBody response)
		{
			iProductDetailsActivityView.dismissProgressbar();
			iProductDetailsActivityView.showMessage(iProductDetailsActivityView.getActivity().getResources().getString(R.string.successfully_added_to_cart));
			updateCartRequest();
		}

		@Override
		public void onFailureApi(long requestID, CustomException errorMessage)
		{
			// Both failure callbacks show a retry message and dismiss the progress bar; any
			// exception from the view is only printed.
			try
			{
				iProductDetailsActivityView.showMessage(iProductDetailsActivityView.getActivity().getResources().getString(R.string.failure_try_again));
				iProductDetailsActivityView.dismissProgressbar();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		@Override
		public void onFailureApi(long requestID, ResponseBody errorResponse)
		{
			try
			{
				iProductDetailsActivityView.showMessage(iProductDetailsActivityView.getActivity().getResources().getString(R.string.failure_try_again));
				iProductDetailsActivityView.dismissProgressbar();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};
}
