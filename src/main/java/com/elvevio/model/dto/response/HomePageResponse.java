/*
 * Holds the home-page payload on top of BaseResponse as four pairs of lists, for slider, product
 * of the week, design lab and testimonials, each pair being a list of strings and a list of typed
 * items. It carries the payload in two forms: JSON, through its LoganSquare mapper, and an Android
 * Parcel. writeToParcel writes the eight lists in a fixed order, each after a presence byte, and
 * the Parcel constructor reads them back in that same order, so the two methods must always change
 * together. Only the fields declared in this class go into the parcel.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.elvevio.model.dto.request.HomePageDesignLab;
import com.elvevio.model.dto.request.HomePageSlider;
import com.elvevio.model.dto.request.HomePageTestimonials;

import java.util.ArrayList;
import java.util.List;

/**
 * Under this policy, private fields that have public getters and setters, such as slider, are
 * picked up for JSON as well as the annotated ones.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class HomePageResponse extends BaseResponse implements Parcelable {


    /**
     * Shares the JSON key "slider" with the slider field. When parsing, the mapper fills slider;
     * when writing, it emits this list only if slider is null.
     */
    @JsonField(name = "slider")
    private List<String> sliderList;

    private ArrayList<HomePageSlider> slider;

    @JsonField(name = "product_of_the_week")
    private List<String> homePagePOWsList;

    private ArrayList<ProductOfWeekItemList> homePagePOWs;

    @JsonField(name = "design_lab_products")
    private List<String> homePageDesignLabsList;


    private ArrayList<HomePageDesignLab> homePageDesignLabs;

    @JsonField(name = "testimonials")
    private List<String> homePageTestimonialsList;

    private ArrayList<HomePageTestimonials> homePageTestimonials;


    public HomePageResponse() {
    }

    /**
     * For each field it reads a byte: 0x01 means a list follows and a fresh ArrayList is filled
     * from it, and anything else leaves the field null. The read order must match writeToParcel
     * exactly; a field read out of turn would take another field's bytes. Example: bytes 0x00 then
     * 0x01 and a list give a null sliderList and a filled slider.
     */
    protected HomePageResponse(Parcel in) {
        if (in.readByte() == 0x01) {
            sliderList = new ArrayList<String>();
            in.readList(sliderList, String.class.getClassLoader());
        } else {
            sliderList = null;
        }
        if (in.readByte() == 0x01) {
            slider = new ArrayList<HomePageSlider>();
            // readList uses the item type's class loader to rebuild elements that were written as
            // Parcelables.
            in.readList(slider, HomePageSlider.class.getClassLoader());
        } else {
            slider = null;
        }
        if (in.readByte() == 0x01) {
            homePagePOWsList = new ArrayList<String>();
            in.readList(homePagePOWsList, String.class.getClassLoader());
        } else {
            homePagePOWsList = null;
        }
        if (in.readByte() == 0x01) {
            homePagePOWs = new ArrayList<ProductOfWeekItemList>();
            in.readList(homePagePOWs, ProductOfWeekItemList.class.getClassLoader());
        } else {
            homePagePOWs = null;
        }
        if (in.readByte() == 0x01) {
            homePageDesignLabsList = new ArrayList<String>();
            in.readList(homePageDesignLabsList, String.class.getClassLoader());
        } else {
            homePageDesignLabsList = null;
        }
        if (in.readByte() == 0x01) {
            homePageDesignLabs = new ArrayList<HomePageDesignLab>();
            in.readList(homePageDesignLabs, HomePageDesignLab.class.getClassLoader());
        } else {
            homePageDesignLabs = null;
        }
        if (in.readByte() == 0x01) {
            homePageTestimonialsList = new ArrayList<String>();
            in.readList(homePageTestimonialsList, String.class.getClassLoader());
        } else {
            homePageTestimonialsList = null;
        }
        if (in.readByte() == 0x01) {
            homePageTestimonials = new ArrayList<HomePageTestimonials>();
            in.readList(homePageTestimonials, HomePageTestimonials.class.getClassLoader());
        } else {
            homePageTestimonials = null;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte keeps null apart from an empty list. Without it, the Parcel
        // constructor, which always allocates a list when the byte is 0x01, could not bring null
        // back.
        if (sliderList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList stores each element through Parcel's generic value writing, so the item
            // types must be ones Parcel can write, such as String or a Parcelable.
            dest.writeList(sliderList);
        }
        if (slider == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(slider);
        }
        if (homePagePOWsList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(homePagePOWsList);
        }
        if (homePagePOWs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(homePagePOWs);
        }
        if (homePageDesignLabsList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(homePageDesignLabsList);
        }
        if (homePageDesignLabs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(homePageDesignLabs);
        }
        if (homePageTestimonialsList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(homePageTestimonialsList);
        }
        if (homePageTestimonials == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(homePageTestimonials);
        }
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Creator<HomePageResponse> CREATOR = new Creator<HomePageResponse>() {
        @Override
        public HomePageResponse createFromParcel(Parcel in) {
            return new HomePageResponse(in);
        }

        @Override
        public HomePageResponse[] newArray(int size) {
            return new HomePageResponse[size];
        }
    };

    public List<String> getSliderList() {
        return sliderList;
    }

    /**
     * The setters keep the list that is passed in, not a copy, so later changes the caller makes
     * to that list show through this object.
     */
    public void setSliderList(List<String> sliderList) {
        this.sliderList = sliderList;
    }

    public ArrayList<HomePageSlider> getSlider() {
        return slider;
    }

    public void setSlider(ArrayList<HomePageSlider> slider) {
        this.slider = slider;
    }

    public List<String> getHomePagePOWsList() {
        return homePagePOWsList;
    }

    public void setHomePagePOWsList(List<String> homePagePOWsList) {
        this.homePagePOWsList = homePagePOWsList;
    }

    public ArrayList<ProductOfWeekItemList> getHomePagePOWs() {
        return homePagePOWs;
    }

    public void setHomePagePOWs(ArrayList<ProductOfWeekItemList> homePagePOWs) {
        this.homePagePOWs = homePagePOWs;
    }

    public List<String> getHomePageDesignLabsList() {
        return homePageDesignLabsList;
    }

    public void setHomePageDesignLabsList(List<String> homePageDesignLabsList) {
        this.homePageDesignLabsList = homePageDesignLabsList;
    }

    public ArrayList<HomePageDesignLab> getHomePageDesignLabs() {
        return homePageDesignLabs;
    }

    public void setHomePageDesignLabs(ArrayList<HomePageDesignLab> homePageDesignLabs) {
        this.homePageDesignLabs = homePageDesignLabs;
    }

    public List<String> getHomePageTestimonialsList() {
        return homePageTestimonialsList;
    }

    public void setHomePageTestimonialsList(List<String> homePageTestimonialsList) {
        this.homePageTestimonialsList = homePageTestimonialsList;
    }

    public ArrayList<HomePageTestimonials> getHomePageTestimonials() {
        return homePageTestimonials;
    }

    public void setHomePageTestimonials(ArrayList<HomePageTestimonials> homePageTestimonials) {
        this.homePageTestimonials = homePageTestimonials;
    }
}
