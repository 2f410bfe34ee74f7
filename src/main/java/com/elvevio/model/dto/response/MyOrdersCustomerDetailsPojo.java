/*
 * Holds a customer id, first and last name, email and a shipping address, and carries them across
 * Android Parcels. writeToParcel writes the four strings and then the address, and the Parcel
 * constructor reads them back in that same order. Apart from the Parcel code, the class has only a
 * no-argument constructor and plain getters and setters.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MyOrdersCustomerDetailsPojo implements Parcelable {
    private String customerId;
    private String firstName;
    private String lastName;
    private String emailId;
    private MyOrdersShippingAddressDetails myOrdersCustomerShippingAddressDetails;

    protected MyOrdersCustomerDetailsPojo(Parcel in) {
        customerId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        emailId = in.readString();
        // readValue reads back the type tag that writeValue stored before the address and rebuilds
        // the address with this class loader. A null address round-trips as null, and the cast
        // expects the stored value to be a MyOrdersShippingAddressDetails.
        myOrdersCustomerShippingAddressDetails = (MyOrdersShippingAddressDetails) in.readValue(MyOrdersShippingAddressDetails.class.getClassLoader());
    }

    /**
     * Static factory that the Parcel framework uses to rebuild instances and to allocate typed
     * arrays.
     */
    public static final Creator<MyOrdersCustomerDetailsPojo> CREATOR = new Creator<MyOrdersCustomerDetailsPojo>() {
        @Override
        public MyOrdersCustomerDetailsPojo createFromParcel(Parcel in) {
            return new MyOrdersCustomerDetailsPojo(in);
        }

        @Override
        public MyOrdersCustomerDetailsPojo[] newArray(int size) {
            return new MyOrdersCustomerDetailsPojo[size];
        }
    };

    /**
     * Leaves every field null until the setters run.
     */
    public MyOrdersCustomerDetailsPojo() {

    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public MyOrdersShippingAddressDetails getMyOrdersCustomerShippingAddressDetails() {
        return myOrdersCustomerShippingAddressDetails;
    }

    public void setMyOrdersCustomerShippingAddressDetails(MyOrdersShippingAddressDetails myOrdersCustomerShippingAddressDetails) {
        this.myOrdersCustomerShippingAddressDetails = myOrdersCustomerShippingAddressDetails;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(emailId);
        // writeValue tags the address with its type before writing it. Its place after the four
        // strings must match the read order in the Parcel constructor.
        dest.writeValue(myOrdersCustomerShippingAddressDetails);
    }
}
