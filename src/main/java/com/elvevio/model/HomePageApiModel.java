/*
 * Loads the home page feed and turns it into a HomePageResponse for the listener given at
 * construction. homePageSync stores the task id and enqueues a call whose language header comes
 * from the application instance. On a 200 reply the callback reads the body as text and pulls four
 * JSON arrays from it: slider, products of the week, design-lab products and testimonials. It
 * converts each element to its model class through CodeSnippet and sets copies of the four lists
 * on the response. A 401 reply clears stored preferences and opens the login screen instead of
 * notifying the listener; other failures reach the listener as a CustomException.
 */
package com.elvevio.model;

import android.content.Intent;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.HomePageApiRequest;
import com.elvevio.model.dto.request.HomePageDesignLab;
import com.elvevio.model.dto.request.HomePageSlider;
import com.elvevio.model.dto.request.HomePageTestimonials;
import com.elvevio.model.dto.response.HomePageResponse;
import com.elvevio.model.dto.response.ProductOfWeekItemList;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.utils.CodeSnippet;
import com.elvevio.view.activity.LoginActivity;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePageApiModel {
    /**
     * Overwritten by each homePageSync call, so callbacks report the id stored most recently.
     */
    private long mCurrentTaskId = -1;
    private IBaseModelListener<HomePageResponse> iBaseModelListener;

    public HomePageApiModel(IBaseModelListener<HomePageResponse> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void homePageSync(long mCurrentTaskId, HomePageApiRequest homePageApiRequest) {
        this.mCurrentTaskId = mCurrentTaskId;

        Call<ResponseBody> homePageRequest = ApiClient.getClient().create(ApiInterface.class).
                performHomePageSync(homePageApiRequest.getAuthToken(), IndeCultureApplication.getInstance().getLanguageUrl());
        homePageRequest.enqueue(baseModelCallBackListener);
    }

    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful() && response.code() == 200) {
                // A new CodeSnippet is created for each reply and used only for the element
                // conversions below.
                CodeSnippet codeSnippet = new CodeSnippet();
                String json = null;
                try {
                    // string() consumes the body; if reading fails, json stays null and the null
                    // check below reports a failure with code 201.
                    json = response.body().string();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (json != null) {
                    try {
                        JSONObject object = new JSONObject(json);
                        // getJSONArray throws when a key is missing or is not an array, so all
                        // four arrays must be present. One absent array fails the whole parse, and
                        // no partial response is delivered.
                        JSONArray slider = object.getJSONArray("slider");
                        JSONArray productsOfTheWeekJson = object.getJSONArray("product_of_the_week");
                        JSONArray homepage_dl = object.getJSONArray("design_lab_products");
                        JSONArray testomonials = object.getJSONArray("testimonials");


                        List<HomePageSlider> sliderList = new ArrayList<>();
                        List<ProductOfWeekItemList> productsOfTheWeek = new ArrayList<>();
                        List<HomePageDesignLab> homePageDesignLabs = new ArrayList<>();
                        List<HomePageTestimonials> homePageTestimonials = new ArrayList<>();

                        for (int i = 0; i < slider.length(); i++) {
                            // Each element is turned back into JSON text so that
                            // CodeSnippet.getObjectFromJsonString can map it to the target class.
                            Object sli = slider.get(i);
                            HomePageSlider slider1 = codeSnippet.getObjectFromJsonString(sli.toString(), HomePageSlider.class);
                            sliderList.add(slider1);

                        }
                        for (int j = 0; j < productsOfTheWeekJson.length(); j++) {
                            Object productJson = productsOfTheWeekJson.get(j);
                            ProductOfWeekItemList productOfWeekItem = codeSnippet.getObjectFromJsonString(productJson.toString(), ProductOfWeekItemList.class);
                            productsOfTheWeek.add(productOfWeekItem);

                        }
                        for (int i = 0; i < homepage_dl.length(); i++) {
                            Object dl = homepage_dl.get(i);
                            HomePageDesignLab designLab1 = codeSnippet.getObjectFromJsonString(dl.toString(), HomePageDesignLab.class);
                            homePageDesignLabs.add(designLab1);
                        }
                        for (int i = 0; i < testomonials.length(); i++) {
                            Object testimonial = testomonials.get(i);
                            HomePageTestimonials testimonials1 = codeSnippet.getObjectFromJsonString(testimonial.toString(), HomePageTestimonials.class);
                            homePageTestimonials.add(testimonials1);
                        }

                        HomePageResponse homePageResponse = new HomePageResponse();
                        // Each list is copied into a new ArrayList before it is set on the
                        // response.
                        homePageResponse.setSlider(new ArrayList<HomePageSlider>(sliderList));
                        homePageResponse.setHomePagePOWs(new ArrayList<ProductOfWeekItemList>(productsOfTheWeek));
                        homePageResponse.setHomePageDesignLabs(new ArrayList<HomePageDesignLab>(homePageDesignLabs));
                        homePageResponse.setHomePageTestimonials((new ArrayList<HomePageTestimonials>(homePageTestimonials)));
                        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, homePageResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(201,
                                IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
                    }
                } else {
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(201,
                            IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
                }
            } else if (response.code() == 401) {
                // Session expired: wipe stored data and send the user back to login
                IndeCultureApplication.getInstance().clearAllPreferences();
                // Starting an activity from the application context rather than from an activity
                // requires FLAG_ACTIVITY_NEW_TASK. No listener callback is made on this path, so
                // callers waiting on this task id are not notified.
                IndeCultureApplication.getInstance().getApplicationContext().startActivity(new Intent(
                        IndeCultureApplication.getInstance().getApplicationContext(), LoginActivity
                        .class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                // All remaining codes, including 2xx codes other than 200 and error codes other
                // than 401, keep the real HTTP code; a 503 reply, for example, yields
                // CustomException(503, ...).
                iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(response.code(),
                        IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Reached when no HTTP reply is obtained; reported as code 500.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500,
                    IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };
}
