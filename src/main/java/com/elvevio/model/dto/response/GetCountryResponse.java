/*
 * Holds one country's id, its English and local names and its list of regions. It is filled from
 * JSON under the @JsonField names and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order (local name, English
 * name, id, then the region list), because Parcel values are read back by position.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class GetCountryResponse implements Parcelable {

	@JsonField(name = "full_name_locale")
	private String countryNameLocale;

	@JsonField(name = "full_name_english")
	private String countryNameEnglish;

	@JsonField(name = "id")
	private String countryId;
	@JsonField(name = "available_regions")
	private ArrayList<RegionsList> regionsLists;

	/**
	 * No-argument constructor for the JSON mapper, which creates an empty instance and fills it
	 * through the setters.
	 */
	public GetCountryResponse() {

	}

	/**
	 * Reads in exactly the order writeToParcel writes; changing the order on either side would put
	 * values into the wrong fields. A null list that was written comes back as null.
	 */
	protected GetCountryResponse(Parcel in) {
		countryNameLocale = in.readString();
		countryNameEnglish = in.readString();
		countryId = in.readString();
		regionsLists = in.createTypedArrayList(RegionsList.CREATOR);
	}

	/**
	 * Used by Android to rebuild instances from a Parcel, including arrays of them.
	 */
	public static final Creator<GetCountryResponse> CREATOR = new Creator<GetCountryResponse>() {
		@Override
		public GetCountryResponse createFromParcel(Parcel in) {
			return new GetCountryResponse(in);
		}

		@Override
		public GetCountryResponse[] newArray(int size) {
			return new GetCountryResponse[size];
		}
	};

	public String getCountryNameLocale() {
		return countryNameLocale;
	}

	public void setCountryNameLocale(String countryNameLocale) {
		this.countryNameLocale = countryNameLocale;
	}


	public String getCountryId() {
		return countryId;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}


	public ArrayList<RegionsList> getRegionsLists() {
		return regionsLists;
	}

	public void setRegionsLists(ArrayList<RegionsList> regionsLists) {
		this.regionsLists = regionsLists;
	}

	@Override
	public int describeContents() {
		// Zero signals that the contents hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(countryNameLocale);
		dest.writeString(countryNameEnglish);
		dest.writeString(countryId);
		// RegionsList must be Parcelable, and its CREATOR rebuilds each entry on the read side.
		dest.writeTypedList(regionsLists);
	}

	public String getCountryNameEnglish() {
		return countryNameEnglish;
	}

	public void setCountryNameEnglish(String countryNameEnglish) {
		this.countryNameEnglish = countryNameEnglish;
	}
}
