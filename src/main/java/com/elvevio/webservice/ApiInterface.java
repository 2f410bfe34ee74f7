/*
 * Declares the Retrofit endpoints the app calls on its REST backend. Each method returns an
 * unexecuted Call that the caller runs synchronously with execute() or asynchronously with
 * enqueue(). Most fixed paths take a {lang}, {language} or {default} segment filled from the
 * matching @Path argument, while methods whose verb annotation has no path take their address
 * through @Url instead. Every endpoint except the admin token, login, signup and design lab ones
 * sends a token through the Authorization header argument. Endpoints typed as ResponseBody hand
 * back the raw body for the caller to parse, and Retrofit converts the others into the named
 * response class.
 */
package com.elvevio.webservice;

import com.elvevio.model.dto.request.AddAddressRequest;
import com.elvevio.model.dto.request.AddToCartPowRequest;
import com.elvevio.model.dto.request.AddToCartPowRequestProductOfTheWeek;
import com.elvevio.model.dto.request.AdminLoginRequest;
import com.elvevio.model.dto.request.CancelOrderRequest;
import com.elvevio.model.dto.request.CartPayRequest;
import com.elvevio.model.dto.request.CartPaymentModeRequest;
import com.elvevio.model.dto.request.CartSaferPayRequest;
import com.elvevio.model.dto.request.ChangepasswordRequest;
import com.elvevio.model.dto.request.DesignLabRequest;
import com.elvevio.model.dto.request.ForgotPasswordRequest;
import com.elvevio.model.dto.request.GuestCartSyncWithUserRequest;
import com.elvevio.model.dto.request.LoginRequest;
import com.elvevio.model.dto.request.LoginWithFacebookRequest;
import com.elvevio.model.dto.request.ReturnOrderRequest;
import com.elvevio.model.dto.request.ReturnOrderRequestNew;
import com.elvevio.model.dto.request.SignupRequest;
import com.elvevio.model.dto.request.UpdateCart;
import com.elvevio.model.dto.response.CartFinalTotalResponse;
import com.elvevio.model.dto.response.CartPayResponse;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.model.dto.response.CheckPaymentStatusResponse;
import com.elvevio.model.dto.response.DesignLabProductsResponse;
import com.elvevio.model.dto.response.MyOrdersResponse;
import com.elvevio.model.dto.response.ProductOfTheWeekResponse;
import com.elvevio.model.dto.response.SignupResponse;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.dto.response.ViewCartResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Retrofit builds an implementation of this interface at runtime, so the annotations on each
 * method, not code, define the HTTP verb, address, headers and body.
 */
public interface ApiInterface {

    /**
     * Obtains an admin token from the credentials in the request body and sends no Authorization
     * header.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/V1/integration/admin/token")
    Call<ResponseBody> performAdminTokenSync(@Body AdminLoginRequest request);

    /**
     * Exchanges customer credentials for a token returned as a raw body; the body argument comes
     * before the path argument, which Retrofit allows because parameters are matched by
     * annotation, not position.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/{lang}/V1/integration/customer/token")
    Call<ResponseBody> performLoginSync( @Body LoginRequest request, @Path("lang") String language);

    @Headers("Content-Type: application/json")
    @POST("rest/{language}/V1/customers")
    Call<SignupResponse> performSignupSync(@Body SignupRequest signupRequest , @Path("language")String language);

    /**
     * A ResponseBody streams from the open connection, so callers should read it once and close
     * it.
     */
    @GET("rest/{lang}/V1/home")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> performHomePageSync(@Header("Authorization") String accessToken, @Path("lang") String language);

    @GET
    @Headers("Content-Type: application/json")
    Call<ResponseBody> performProductImagesSync(@Header("Authorization") String accessToken , @Url String url);

    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseBody> performCreateCartSync(@Header("Authorization") String accessToken, @Url String url);

    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseBody> performRefundReturnOrderSync(@Header("Authorization") String accessToken, @Body ReturnOrderRequest request,
                                                    @Url String url);

    @Headers("Content-Type: application/json")
    @PUT
    Call<ResponseBody> performCartUpdateSync(@Header("Authorization") String accessToken, @Body UpdateCart request, @Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<ViewCartResponse>  performViewCartSync (@Header("Authorization") String accessToken, @Url String url);

    @Headers("Content-Type: application/json")
    @PUT("rest/{lang}/V1/carts/mine/selected-payment-method")
    Call<ResponseBody> cartPaymentModeSync(@Header("Authorization") String accessToken, @Path("lang") String language, @Body CartPaymentModeRequest mode);

    @GET("rest/{lang}/V1/carts/mine/totals")
    @Headers("Content-Type: application/json")
    Call<CartFinalTotalResponse> cartFinalTotalSync(@Header("Authorization") String accessToken, @Path("lang") String language);

    /**
     * Posts the shipping address from CartPayRequest and receives a typed CartPayResponse, using
     * the same {lang} segment and token as the neighbouring payment-method and totals calls.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/{lang}/V1/carts/mine/shipping-information")
    Call<CartPayResponse> cartPaySync(@Header("Authorization") String accessToken, @Path("lang") String language,@Body CartPayRequest address);

    @Headers("Content-Type: application/json")
    @POST("rest/{lang}/V1/custom_payment/")
    Call<ResponseBody> setCartSaferPayRedirectSync(@Header("Authorization") String accessToken, @Path("lang") String language, @Body CartSaferPayRequest request);

    @Headers("Content-Type: application/json")
    @PUT("rest/{lang}/V1/customers/password")
    Call<ResponseBody> performForgotPasSync(@Header("Authorization") String accessToken,@Path("lang") String language,@Body ForgotPasswordRequest request);

    @GET("rest/{lang}/V1/customers/me")
    @Headers("Content-Type: application/json")
    Call<UserDetailsResponse> getUserDetailsSync(@Header("Authorization") String accessToken, @Path("lang") String language);

    /**
     * Updates the signed-in customer through PUT on customers/me with an AddAddressRequest body
     * and returns the profile as UserDetailsResponse.
     */
    @Headers("Content-Type: application/json")
    @PUT("rest/{language}/V1/customers/me")
    Call<UserDetailsResponse> performEditUserDetailSync(@Header("Authorization") String accessToken, @Body AddAddressRequest request , @Path("language")String language); //address change API


    /**
     * The {default} segment is filled from the argument named defualt;
     * getProductOfTheWeekCategories follows the same pattern.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/{default}/V1/return_order_item")
    Call<ResponseBody> performReturnOrderRequest(@Header("Authorization") String accessToken , @Path("default")String defualt, @Body ReturnOrderRequestNew request);

    @Headers("Content-Type: application/json")
    @PUT("rest/{lang}/V1/customers/me/password")
    Call<ResponseBody> performPasswordChangeSync(@Header("Authorization") String accessToken,@Path("lang") String language,@Body ChangepasswordRequest request);

    @GET
    @Headers("Content-Type: application/json")
    Call<ProductOfTheWeekResponse> performPOFSync (@Header("Authorization") String accessToken, @Url String url);

    /**
     * The only fixed path here without a rest/ prefix and without a fixed Content-Type header; it
     * carries neither a language segment nor a token.
     */
    @POST("designlab/product/variationsMobileApi")
    Call<ResponseBody> performDLSync(@Body DesignLabRequest request);

    @DELETE
    @Headers("Content-Type: application/json")
    public Call<ResponseBody> performDeleteCartSync(@Header("Authorization") String accessToken , @Url String url);


    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseBody> performAddToCartProductOfTheWeekSync(@Header("Authorization") String accessToken ,@Body AddToCartPowRequestProductOfTheWeek request, @Url String url);

    @Headers("Content-Type: application/json")
    @POST("rest/{lang}/V1/social_login/")
    Call<ResponseBody> performFacebookLoginSync(@Header("Authorization") String accessToken, @Path("lang") String language,@Body LoginWithFacebookRequest request);

    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseBody> performAddToCartDesignLabSync(@Header("Authorization") String accessToken,@Body AddToCartPowRequest request, @Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<ResponseBody> myOrderDetails (@Header ("Authorization") String accessToken, @Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<DesignLabProductsResponse>  designLabProductSync(@Header("Authorization") String accessToken , @Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<MyOrdersResponse>  myOrdersSync (@Header ("Authorization") String accessToken, @Url String url);

    /**
     * Retrofit converts the body into a List of CategoryData, which expects a JSON array at the
     * top level rather than an object.
     */
    @GET("rest/{default}/V1/ready_to_order")
    @Headers("Content-Type: application/json")
    Call<List<CategoryData>> getProductOfTheWeekCategories(@Header("Authorization") String accessToken ,@Path("default") String defualt);

    @GET
    @Headers("Content-Type: application/json")
    Call<CheckPaymentStatusResponse>  paymentStatusSync(@Header("Authorization") String accessToken , @Url String url);

    @Headers("Content-Type: application/json")
    @GET("rest/{lang}/V1/directory/countries")
    Call<ResponseBody> performGetCountrySync(@Header("Authorization") String accessToken, @Path("lang") String language);

    @GET
    @Headers("Content-Type: application/json")
    Call<StaticPagesResponse> performStaticPagesSync (@Header ("Authorization") String accessToken, @Url String url);

    @Headers("Content-Type: application/json")
    @POST("rest/{lang}/V1/cancel_order")
    Call<ResponseBody> performCancelOrderSync(@Header("Authorization") String accessToken, @Path("lang") String language, @Body CancelOrderRequest request);

    /**
     * Sends the GuestCartSyncWithUserRequest body to merge_items with the token in the
     * Authorization header; like every method here it only builds the Call, and nothing is sent
     * until that Call is executed.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/{lang}/V1/merge_items")
    Call<ResponseBody> performGuestCartWithUserSync(@Header("Authorization") String accessToken, @Path("lang") String language, @Body GuestCartSyncWithUserRequest guestCartSyncWithUserRequest);

}
