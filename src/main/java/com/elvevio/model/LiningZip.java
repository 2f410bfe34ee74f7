/*
 * Carries an image URL, a label and an int flag. It can be passed between Android components as a
 * Parcelable or mapped to JSON through its accessors.
 */
package com.elvevio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class LiningZip implements Parcelable{
	private String image_url;
	private String label;
	private int flag;

	public LiningZip() {
	}

	/**
	 * flag keeps its default of 0 here.
	 */
	public LiningZip(String image_url, String label) {
		this.image_url = image_url;
		this.label = label;
	}

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * Reads the three values in exactly the order writeToParcel writes them: image_url, then
	 * label, then flag. Changing one order without the other puts values into the wrong fields.
	 */
	protected LiningZip(Parcel in) {
		image_url = in.readString();
		label = in.readString();
		flag = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(image_url);
		dest.writeString(label);
		dest.writeInt(flag);
	}

	@Override
	public int describeContents() {
		// Nothing here is a file descriptor, so no special content flags are reported.
		return 0;
	}

	public static final Creator<LiningZip> CREATOR = new Creator<LiningZip>() {
		@Override
		public LiningZip createFromParcel(Parcel in) {
			return new LiningZip(in);
		}

		@Override
		public LiningZip[] newArray(int size) {
			return new LiningZip[size];
		}
	};
}
