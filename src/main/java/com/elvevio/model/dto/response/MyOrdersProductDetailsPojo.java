package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The fields are private, so the mapper reads and writes them through the accessors. The JSON keys
 * are the field names.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrdersProductDetailsPojo implements Parcelable {

    /**
     * Instantiates a new Myorders product details pojo.
     */
    public MyOrdersProductDetailsPojo() {
    }

    /**
     * Instantiates a new Myorders product details pojo.
     *
     * @param entity_id              the entity id
     * @param sku                    the sku
     * @param itemId                 the item id
     * @param productName            the product name
     * @param productDescription     the product description
     * @param productPrice           the product price
     * @param productQty             the product qty
     * @param productImageUrl        the product image url
     * @param customised             the customised
     * @param lining                 the lining
     * @param zipType                the zip type
     * @param size                   the size
     * @param width                  the width
     * @param color                  the color
     * @param quantityOrdered        the quantity ordered
     * @param quantityShipped        the quantity shipped
     * @param quantityCancelled      the quantity cancelled
     * @param quantityRefunded       the quantity refunded
     * @param quantityInvoiced       the quantity invoiced
     * @param customizationsMadeList the customizations made list
     * @param customMesurementlist   the custom mesurementlist
     */
    public MyOrdersProductDetailsPojo(String entity_id, String sku, String itemId, String productName, String productDescription, String productPrice, String productQty, String productImageUrl, boolean customised, String lining, String zipType, String size, String width, String color, String quantityOrdered, String quantityShipped, String quantityCancelled, String quantityRefunded, String quantityInvoiced, List<String> customizationsMadeList, List<String> customMesurementlist) {
        this.entity_id = entity_id;
        this.sku = sku;
        this.itemId = itemId;
        this.productName = productName;
        this.productDescription = productDescription;
        this.productPrice = productPrice;
        this.productQty = productQty;
        this.productImageUrl = productImageUrl;
        isCustomised = customised;
        this.lining = lining;
        this.zipType = zipType;
        this.size = size;
        this.width = width;
        this.color = color;
        this.quantityOrdered = quantityOrdered;
        this.quantityShipped = quantityShipped;
        this.quantityCancelled = quantityCancelled;
        this.quantityRefunded = quantityRefunded;
        this.quantityInvoiced = quantityInvoiced;
        this.customizationsMadeList = customizationsMadeList;
        this.customMesurementlist = customMesurementlist;
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<MyOrdersProductDetailsPojo> CREATOR = new Creator<MyOrdersProductDetailsPojo>() {
        @Override
        public MyOrdersProductDetailsPojo createFromParcel(Parcel in) {
            return new MyOrdersProductDetailsPojo(in);
        }

        @Override
        public MyOrdersProductDetailsPojo[] newArray(int size) {
            return new MyOrdersProductDetailsPojo[size];
        }
    };
    private String entity_id;
    private String sku;
    private String itemId;
    private String productName;
    private String productDescription;
    private String productPrice;
    private String productQty;
    private String productImageUrl;
    /**
     * The JSON mapper has no key for this flag. It is carried only by the full constructor, the
     * setter and the parcel.
     */
    private boolean isCustomised;
    private String lining;
    private String zipType;
    private String size;
    private String width;
    private String color;
    private String quantityOrdered;
    private String quantityShipped;
    private String quantityCancelled;
    private String quantityRefunded;
    private String quantityInvoiced;
    private List<String> customizationsMadeList;
    private List<String> customMesurementlist;

    /**
     * Instantiates a new Myorders product details pojo.
     *
     * @param in the in
     */
    protected MyOrdersProductDetailsPojo(Parcel in) {
        entity_id = in.readString();
        sku = in.readString();
        itemId = in.readString();
        productName = in.readString();
        productDescription = in.readString();
        productPrice = in.readString();
        productQty = in.readString();
        productImageUrl = in.readString();
        // The flag travels as a single byte, and any nonzero value reads back as true.
        isCustomised = in.readByte() != 0;
        lining = in.readString();
        zipType = in.readString();
        size = in.readString();
        width = in.readString();
        color = in.readString();
        quantityOrdered = in.readString();
        quantityShipped = in.readString();
        quantityCancelled = in.readString();
        quantityRefunded = in.readString();
        quantityInvoiced = in.readString();
        // A list written as null comes back null, and an empty list comes back empty. Otherwise a
        // new ArrayList is built.
        customizationsMadeList = in.createStringArrayList();
        customMesurementlist = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entity_id);
        dest.writeString(sku);
        dest.writeString(itemId);
        dest.writeString(productName);
        dest.writeString(productDescription);
        dest.writeString(productPrice);
        dest.writeString(productQty);
        dest.writeString(productImageUrl);
        // Writes 1 for true and 0 for false, which is what the parcel constructor expects.
        dest.writeByte((byte) (isCustomised ? 1 : 0));
        dest.writeString(lining);
        dest.writeString(zipType);
        dest.writeString(size);
        dest.writeString(width);
        dest.writeString(color);
        dest.writeString(quantityOrdered);
        dest.writeString(quantityShipped);
        dest.writeString(quantityCancelled);
        dest.writeString(quantityRefunded);
        dest.writeString(quantityInvoiced);
        // The lists go last, in the same order they are read. A null list is written as null and
        // restored as null.
        dest.writeStringList(customizationsMadeList);
        dest.writeStringList(customMesurementlist);
    }

    /**
     * Gets entity id.
     *
     * @return the entity id
     */
    public String getEntity_id() {
        return entity_id;
    }

    /**
     * Sets entity id.
     *
     * @param entity_id the entity id
     */
    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    /**
     * Gets sku.
     *
     * @return the sku
     */
    public String getSku() {
        return sku;
    }

    /**
     * Sets sku.
     *
     * @param sku the sku
     */
    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Gets item id.
     *
     * @return the item id
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Sets item id.
     *
     * @param itemId the item id
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Gets product name.
     *
     * @return the product name
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Sets product name.
     *
     * @param productName the product name
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Gets product description.
     *
     * @return the product description
     */
    public String getProductDescription() {
        return productDescription;
    }

    /**
     * Sets product description.
     *
     * @param productDescription the product description
     */
    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * Gets product price.
     *
     * @return the product price
     */
    public String getProductPrice() {
        return productPrice;
    }

    /**
     * Sets product price.
     *
     * @param productPrice the product price
     */
    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Gets product qty.
     *
     * @return the product qty
     */
    public String getProductQty() {
        return productQty;
    }

    /**
     * Sets product qty.
     *
     * @param productQty the product qty
     */
    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    /**
     * Gets product image url.
     *
     * @return the product image url
     */
    public String getProductImageUrl() {
        return productImageUrl;
    }

    /**
     * Sets product image url.
     *
     * @param productImageUrl the product image url
     */
    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    /**
     * Is customised boolean.
     *
     * @return the boolean
     */
    public boolean isCustomised() {
        return isCustomised;
    }

    /**
     * Sets customised.
     *
     * @param customised the customised
     */
    public void setCustomised(boolean customised) {
        isCustomised = customised;
    }

    /**
     * Gets lining.
     *
     * @return the lining
     */
    public String getLining() {
        return lining;
    }

    /**
     * Sets lining.
     *
     * @param lining the lining
     */
    public void setLining(String lining) {
        this.lining = lining;
    }

    /**
     * Gets zip type.
     *
     * @return the zip type
     */
    public String getZipType() {
        return zipType;
    }

    /**
     * Sets zip type.
     *
     * @param zipType the zip type
     */
    public void setZipType(String zipType) {
        this.zipType = zipType;
    }

    /**
     * Gets size.
     *
     * @return the size
     */
    public String getSize() {
        return size;
    }

    /**
     * Sets size.
     *
     * @param size the size
     */
    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Gets width.
     *
     * @return the width
     */
    public String getWidth() {
        return width;
    }

    /**
     * Sets width.
     *
     * @param width the width
     */
    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Gets color.
     *
     * @return the color
     */
    public String getColor() {
        return color;
    }

    /**
     * Sets color.
     *
     * @param color the color
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Gets quantity ordered.
     *
     * @return the quantity ordered
     */
    public String getQuantityOrdered() {
        return quantityOrdered;
    }

    /**
     * Sets quantity ordered.
     *
     * @param quantityOrdered the quantity ordered
     */
    public void setQuantityOrdered(String quantityOrdered) {
        this.quantityOrdered = quantityOrdered;
    }

    /**
     * Gets quantity shipped.
     *
     * @return the quantity shipped
     */
    public String getQuantityShipped() {
        return quantityShipped;
    }

    /**
     * Sets quantity shipped.
     *
     * @param quantityShipped the quantity shipped
     */
    public void setQuantityShipped(String quantityShipped) {
        this.quantityShipped = quantityShipped;
    }

    /**
     * Gets quantity cancelled.
     *
     * @return the quantity cancelled
     */
    public String getQuantityCancelled() {
        return quantityCancelled;
    }

    /**
     * Sets quantity cancelled.
     *
     * @param quantityCancelled the quantity cancelled
     */
    public void setQuantityCancelled(String quantityCancelled) {
        this.quantityCancelled = quantityCancelled;
    }

    /**
     * Gets quantity refunded.
     *
     * @return the quantity refunded
     */
    public String getQuantityRefunded() {
        return quantityRefunded;
    }

    /**
     * Sets quantity refunded.
     *
     * @param quantityRefunded the quantity refunded
     */
    public void setQuantityRefunded(String quantityRefunded) {
        this.quantityRefunded = quantityRefunded;
    }

    /**
     * Gets quantity invoiced.
     *
     * @return the quantity invoiced
     */
    public String getQuantityInvoiced() {
        return quantityInvoiced;
    }

    /**
     * Sets quantity invoiced.
     *
     * @param quantityInvoiced the quantity invoiced
     */
    public void setQuantityInvoiced(String quantityInvoiced) {
        this.quantityInvoiced = quantityInvoiced;
    }

    /**
     * Gets customizations made list.
     *
     * @return the customizations made list
     */
    public List<String> getCustomizationsMadeList() {
        return customizationsMadeList;
    }

    /**
     * Sets customizations made list.
     *
     * @param customizationsMadeList the customizations made list
     */
    public void setCustomizationsMadeList(List<String> customizationsMadeList) {
        this.customizationsMadeList = customizationsMadeList;
    }

    /**
     * Gets custom mesurementlist.
     *
     * @return the custom mesurementlist
     */
    public List<String> getCustomMesurementlist() {
        return customMesurementlist;
    }

    /**
     * Sets custom mesurementlist.
     *
     * @param customMesurementlist the custom mesurementlist
     */
    public void setCustomMesurementlist(List<String> customMesurementlist) {
        this.customMesurementlist = customMesurementlist;
    }
}
