/*
 * Fetches a country with its regions and hands a GetCountryResponse or a CustomException to the
 * listener given at construction. getCountrySync stores the task id and enqueues a call whose
 * language header comes from the application instance rather than from the caller. The callback
 * reads the raw body as text and parses it with org.json. It copies the id and both names of the
 * first array element into the response and builds one RegionsList for each entry of that
 * element's available_regions array.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.GetCountryRequest;
import com.elvevio.model.dto.response.GetCountryResponse;
import com.elvevio.model.dto.response.RegionsList;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCountryApiModel {
    private long mCurrentTaskId = -1;
    private IBaseModelListener<GetCountryResponse> iBaseModelListener;

    public GetCountryApiModel(IBaseModelListener<GetCountryResponse> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    public void getCountrySync(long mCurrentTaskId, GetCountryRequest getCountryRequest) {
        this.mCurrentTaskId = mCurrentTaskId;

        Call<ResponseBody> countryRequest = ApiClient.getClient().create(ApiInterface.class).
                performGetCountrySync(getCountryRequest.getAuthToken(), IndeCultureApplication.getInstance().getLanguageUrl());

        countryRequest.enqueue(baseModelCallBackListener);
    }


    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful() && response.code() == 200) {
                GetCountryResponse getCountryResponse = new GetCountryResponse();
                JSONArray jsonArray = null;
                ArrayList<RegionsList> regionsLists = new ArrayList<>();
                try {
                    // string() consumes the body stream, so it is read only once here; a read
                    // error lands in the IOException catch below.
                    jsonArray = new JSONArray(response.body().string());
                    // Only element 0 is used, and any further elements in the array are ignored.
                    JSONObject jsonObject = jsonArray.optJSONObject(0);

                    // optString returns an empty string for a missing key instead of throwing, so
                    // absent fields leave empty values in the response.
                    String countryId = jsonObject.optString("id");
                    String countryNameLocale = jsonObject.optString("full_name_locale");
                    getCountryResponse.setCountryId(countryId);
                    getCountryResponse.setCountryNameLocale(countryNameLocale);
                    getCountryResponse.setCountryNameEnglish(jsonObject.optString("full_name_english"));

                    JSONArray regionJsonArray = jsonObject.optJSONArray("available_regions");

                    // Because of the null check in the loop condition, a missing available_regions
                    // array produces an empty region list instead of an error.
                    for (int i = 0; regionJsonArray != null && i < regionJsonArray.length(); i++) {
                        JSONObject regionObject = regionJsonArray.getJSONObject(i);
                        RegionsList regionsList = new RegionsList();
                        // optString first turns a numeric id into text, so both 12 and "12" become
                        // the int 12.
                        regionsList.setId(Integer.parseInt(regionObject.optString("id")));
                        regionsList.setCode(regionObject.optString("code"));
                        regionsList.setName(regionObject.optString("name"));
                        regionsLists.add(regionsList);
                    }
                    getCountryResponse.setRegionsLists(regionsLists);
                    iBaseModelListener.onSuccessfulApi(mCurrentTaskId, getCountryResponse);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(201,
                            IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
                }
            } else {
                iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(201,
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
