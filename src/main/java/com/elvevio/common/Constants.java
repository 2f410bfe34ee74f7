/*
 * Groups the app's fixed values into nested interfaces by concern: server endpoints, language
 * codes, request identifiers, key names for stored values and bundles, status and request codes,
 * and date patterns. Every member is a compile-time constant, so it is inlined wherever it is read
 * and a changed value only reaches code that is recompiled. Nothing here has behavior; values take
 * meaning only where other code compares them or builds requests and bundles from them.
 */
package com.elvevio.common;

/**
 * Being an interface makes every member implicitly public static final, so values are read as
 * Constants.Urls.BASE_URL with no instance.
 */
public interface Constants {
    interface Urls {
        /**
         * MEDIA_URL and IMAGE_URL hold the same value and both end in a slash, so relative paths
         * are appended without adding one; CATALOG_URL has no trailing slash, so a path joined to
         * it must start with one.
         */
        String MEDIA_URL = "https://www.shop.example/pub/media/";
        String BASE_URL = "https://www.shop.example/";
        String IMAGE_URL = "https://www.shop.example/pub/media/";
        String CATALOG_URL = "https://www.shop.example/pub/media/catalog/product";
        String REST_URL = "https://www.shop.example/rest/";
        /**
         * These endpoints keep a literal {lang} segment, which the code building a request has to
         * replace with a language segment before the URL is used.
         */
        String REST_URL_CUSTOMERS = "https://www.shop.example/rest/{lang}/V1/customers/";
        String REST_URL_CUSTOM_CARTS = "https://www.shop.example/rest/{lang}/V1/custom_carts/";
        String REST_URL_CUSTOM_PRODUCTS = "https://www.shop.example/rest/{lang}/V1/custom_products/";
        String ORDERS_URL = "https://www.shop.example/rest/{lang}/V1/orders/";
        String CARTS_URL = "https://www.shop.example/rest/{lang}/V1/carts/";

        /**
         * These URLs carry no {lang} segment; the language shows only in which numbered variant is
         * picked.
         */
        String FAQ_FRENCH_URL = "https://www.shop.example/rest/V1/cmsPage/18";
        String FAQ_GERMAN_URL = "https://www.shop.example/rest/V1/cmsPage/17 ";
        String FAQ_ENGLISH_URL = "https://www.shop.example/rest/V1/cmsPage/6";

        String GTC_FRENCH_URL = "https://www.shop.example/rest/V1/cmsPage/11";
        String GTC_GERMAN_URL = "https://www.shop.example/rest/V1/cmsPage/10";
        String GTC_ENGLISH_URL = "https://www.shop.example/rest/V1/cmsPage/9";

        String LEGAL_FRENCH_URL = "https://www.shop.example/rest/V1/cmsPage/14";
        String LEGAL_GERMAN_URL = "https://www.shop.example/rest/V1/cmsPage/13";
        String LEGAL_ENGLISH_URL = "https://www.shop.example/rest/V1/cmsPage/12";

        String BRAND_STORY_FRENCH_URL = "https://www.shop.example/rest/V1/cmsBlock/11";
        String BRAND_STORY_GERMAN_URL = "https://www.shop.example/rest/V1/cmsBlock/10";
        String BRAND_STORY_ENGLISH_URL = "https://www.shop.example/rest/V1/cmsBlock/8";

        String WHY_US_FRENCH_URL = "https://www.shop.example/rest/V1/cmsBlock/16";
        String WHY_US_GERMAN_URL = "https://www.shop.example/rest/V1/cmsBlock/15";
        String WHY_US_ENGLISH_URL = "https://www.shop.example/rest/V1/cmsBlock/14";

        String LEATHER_CARE_FRENCH_URL = "https://www.shop.example/rest/V1/cmsBlock/13";
        String LEATHER_CARE_GERMAN_URL = "https://www.shop.example/rest/V1/cmsBlock/12";
        String LEATHER_CARE_ENGLISH_URL = "https://www.shop.example/rest/V1/cmsBlock/9";

        /**
         * ADD and GET share one value, as do UPDATE and DELETE, so whatever separates those calls
         * has to come from the request itself rather than the URL.
         */
        String ADD_CART_ITEM_GUEST_URL = "https://www.shop.example/rest/{lang}/V1/guest_custom_carts/";
        String GET_CART_ITEMS_GUEST_URL = "https://www.shop.example/rest/{lang}/V1/guest_custom_carts/";
        String CREATE_EMPTY_CART_GUEST_URL = "https://www.shop.example/rest/{lang}/V1/guest-carts";
        String UPDATE_CART_ITEM_GUEST_URL = "https://www.shop.example/rest/{lang}/V1/guest-carts/";
        String DELETE_CART_ITEM_GUEST_URL = "https://www.shop.example/rest/{lang}/V1/guest-carts/";

        /**
         * Relative, unlike the rest: no host and no leading slash, so joining it to BASE_URL,
         * which ends in a slash, gives BASE_URL followed by rest/{lang}/V1/custom_products_list.
         */
        String DESIGN_LAB_LISTING_ENDPOINT = "rest/{lang}/V1/custom_products_list";
    }

    /*
    * Languages and URL Language
    * */
    interface Language {
        /**
         * Lower-case two-letter codes compared as strings, so check them with equals rather than
         * ==.
         */
        String FRENCH = "fr";
        String GERMAN = "de";
        String ENGLISH = "en";
        String LANGUAGE = "LANGUAGE";
        String LANGUAGE_PREF = "LANGUAGE_PREF";
    }

    /*
    * Api request type
    * */
    interface ApiKeys {
        /**
         * Plain int identifiers, not in declaration order and with gaps such as 6, 13 and 16 left
         * unused.
         */
        int DESIGNLAB_PRODUCTS = 3;
        int ADMIN_TOKEN = 5;
        int USER_DETAILS = 4;
        int DESIGNLAB_PRODUCT_LIST = 7;
        int SIGNUP = 8;
        int PRODUCT_OF_THE_WEEK = 9;
        int FAQ_ID = 10;
        int BRAND_STORY_ID = 11;
        int CONTACT_US_ID = 12;
        int TERMS_AND_CONDITION_ID = 14;
        int HELP_ID = 15;
        int LEATHER_CARE_ID = 17;
        int FORGOT_PASSWORD = 18;
        int PRODUCT_IMAGES_LIST = 19;
        int VIEW_CART = 20;
        int CREATE_CART = 21;
        int DELETE_CART_ITEM = 22;
        int UPDATE_CART = 23;
        int HOME_API = 24;
        int CHANGE_PASSWORD = 25;
        int ADDTO_CART = 26;
        int EDIT_ADDRESS = 27;
        int DELETE_ADDRESS = 28;
        int CART_ADDRESS = 29;
        int CART_PAY_REQUEST = 32;
        int CART_SELECT_PAYMENT = 33;
        int CART_FINAL_REQUEST = 34;
        int CART_SAFER_PAY = 35;
        int CHECK_PAYMENT_STATUS = 36;
        int PAYMENT_RESULT = 37;
        int MY_ORDERS = 38;
        int FACEBOOK_LOGIN = 39;
        int CANCEL_ORDER_SYNC = 41;
        int RETURN_ORDER_SYNC = 42;
        int GET_COUNTRY = 43;
        int EDIT_USER_DETAILS = 28;
    }



    /**
     * Shared value constants
     */
    interface SharedKeys {
        String SEASON = "season";
        String GENDER = "gender";

    }

    interface SharedLanguage {
        String LOGGED_IN_AS = "loggedInAs";
        String LOGIN_TYPE = "loginType";
        String FRENCH_URL_LANG = "german_french";
        String GERMAN_URL_LANG = "german_swedish";
        String ENGLISH_URL_LANG = "default";
        String ADMIN_TOKEN = "admintoken";
        String LOGIN_STATUS = "loginstatus";
        String CUSTOMER_TOKEN = "customertoken";
        String CUSTOMER_ID = "customerid";
        String CUSTOMER_NAME = "customername";
        String CUSTOMER_MAIL = "customermail";
        String FB_ID = "facebookid";
        String IS_CUSTOM_FLAG = "iscustomflag";
        String CUSTOM_MESUREMENT_VALUES = "custommesval";
        String IMAGE_URL = "imageurl";
        String IMAGE_ARRAY = "imagearray";
        String SHIPPING_ADDRESS_ID = "shippingaddressId";
        String BILLING_ADDRESS_ID = "billingaddressId";
        String REDIRECT_URL = "redirectUrl";
        String IS_GUEST_LANGUAGE_SELECTED = "isGuestLanguageSelected";
        String LANG_URL = "languageUrl";

        //Guest login
        String IN = "in";
        String OUT = "out";

        //Shared Preferences Name
        public static final String USER_DETAIL = "USER_DETAIL";
    }

    interface LoggedInAs {
        /**
         * Capitalised values, so a stored string must match case exactly when compared with
         * equals.
         */
        String LOGGED_IN_AS_GUEST = "Guest";
        String LOGGED_IN_AS_USER = "User";
    }

    /*
    * Force login to admin
    * */
    interface AdminUser {
        String NAME = "YOUR_ADMIN_USER_NAME";
        String PASS = "YOUR_ADMIN_PASSWORD";
    }


    interface InternalHttpCode {
        /**
         * 200, 400, 401 and 404 match the standard HTTP statuses; 0 lies outside the HTTP status
         * range, so it cannot be mistaken for a real server response.
         */
        int FAILURE_CODE = 0;
        int SUCCESS_CODE = 200;
        int ERROR_CODE = 400;
        int UNAUTH_CODE = 401;
        int NOT_FOUND = 404;
    }

    interface CartNavigation {
        /**
         * Values run 0 to 2 in the order bag, address, payment, so they can double as step
         * indexes.
         */
        int LOAD_FRAGMENT_BAG = 0;
        int LOAD_FRAGMENT_ADDRESS = 1;
        int LOAD_FRAGMENT_PAYMENT = 2;
    }

    /*
    * Bundle key
    * */
    interface BundleKey {
        String SELECTED_LANGUAGE = "selectedLanguage";
        String KEY_CATEGORY_DETAIL = "categoryDetail";
        String KEY_CUSTOM_MEASUREMENT_LIST = "customMeasurementList";
        String CUSTOM_MEASUREMENT = "customMeasurementBundle";
        String CUSTOMISATION = "customisationBundle";
        String KEY_CATEGORY_ID = "categoryId";
        String NO_OF_ITEMS = "noOfItems";
        String KEY_INFO_GRAPHIC = "infoGraphic";
        String CUSTOMISATION_INFO = "customisationInfo";
        public static final String STREET_NAME = "streetName";
        public static final String BUILDING_NAME = "buildingName";
        public static final String CITY_NAME = "cityName";
        public static final String ZIPCODE = "zipCode";
        public static final String STATE_NAME = "stateName";
        public static final String COUNTRY_NAME = "countryName";
        public static final String IS_EDIT_ADDRESS = "isEditAddress";
        public static final String IS_FIRST_ADDRESS = "isFirstAddress";
        public static final String CUSTOMER_ADDRESS = "customerAddress";
        public static final String ADDRESS_ID = "addressId";
        public static final String ADDRESS_TYPE = "addressType";
        public static final String IS_FROM_CART = "isFromCart";
        public static final String SWITZERLAND = "Swizerland";
        /**
         * TITLE has the same value "title" as StaticPages.TITLE, so both written to one bundle
         * would land under a single key.
         */
        public static final String TITLE = "title";
        public static final String FIRST_NAME = "fname";
        public static final String LAST_NAME = "lname";
        public static final String MOBILE_NUMBER = "mobileNumber";
        /**
         * Flags carried as the strings "true" and "false"; Boolean.parseBoolean reads them back,
         * and any other string reads as false.
         */
        public static final String TRUE = "true";
        public static final String FALSE = "false";
        public static final String CUSTOMER_SHIPPING_DATA = "customerShippingData";
        public static final String TOTAL_PRICE = "totalPrice";
        public static final String USER_SIGNUP_EMAIL = "userSignupEmail";
        public static final String CANCEL_REQUEST_DATA = "cancelData";
        public static final String DISPLAY_ORDER_ID = "incrementId";
        public static final String COMING_FROM_CART_PAGE = "comingFromCartPage";
        public static final String CUSTOMER_DETAILS = "customerDetails";
        public static final String UPDATED_USER_DETAILS_FLAG = "updatedUserDetails";
    }

    /*
     *Permission
     * */
    interface Permission {
        /**
         * All four codes are below 65536, as the support library's permission and activity calls
         * require because they keep only the lower 16 bits.
         */
        int KEY_PERMISSION_REQUEST_WRITEEXTERNALSTORAGE = 2000;
        int KEY_PERMISSION_REQUEST_READEXTERNALSTORAGE = 3000;
        int KEY_PERMISSION_REQUEST_READCONTACTS = 4000;
        int KEY_PERMISSION_REQUEST_GPS = 5000;
    }

    interface Header {
        /**
         * Holds a whole header line in "Name: value" form rather than a bare value, so it suits
         * APIs that take complete header strings.
         */
        String HEADER_CONTENT_TYPE = "Content-Type: application/json";
    }

    interface LoginTypes {
        String FACEBOOK = "facebook";
        String THROUGH_APP = "throughApp";
    }

    interface StaticPages {
        String FAQ = "faq";
        String BRAND_STORY = "brandstory";
        String CONTACT_US = "contactus";
        String HELP = "help";
        String LEATHER_CARE = "leathercare";
        String RETURN_AND_CANCELLATION = "returnandcancel";
        String TERMS_AND_CONDITION = "termsandcondition";
        String TITLE = "title";
        String WHY_US = "whyus";
    }

    interface keys {
        public static final String MAIN_PAGE = "mainPage";
        /**
         * MAIN_PAGE is camel-case while the rest are lower-case with underscores; comparisons must
         * match case and separators exactly.
         */
        public static final String PENDING_PAYMENT = "pending_payment";
        public static final String CANCELED = "canceled";
        public static final String PENDING = "pending";
        public static final String PROCESSING = "processing";

    }

    interface bundleArrys {
        String CLOSED_ORDERS_BUNDLE = "closedOrdersBundle";
        String OPEN_ORDERS_SELECTED_ITEM = "openOrdersSelectedItem";
        String OPEN_ORDERS_BUNDLE = "openOrdersBundle";
        String CLOSED_ORDERS_SELECTED_ITEM = "closedOrdersSelectedItem";
        String POW_ITEM = "productOfTheWeekItemDetail";
        String POW_ITEM_LIST = "productoftheweekitemlist";
        String ITEMS_QTY = "itemqty";
        String LEATHER_NAME = "leathername";
        String COLOR_NAME = "colorname";
        String CART_QTY = "cartqty";
        String PRODUCT_ID = "id";
        String PRODUCT_SKU = "sku";
        String ITEMS_COUNT = "itemcount";
        String POSITION = "position";
        String CART_ID = "cartId";
        String GUEST_CART_ID = "guestCartId";
        String ZOOM_IMAGE_URL = "imageUrl";
        String SIZE_CHART_URL = "sizecharturl";
        String VIEW_CART_ITEMS = "cartitems";
        String BILLING = "billing";
        String SHIPPING = "shipping";
    }

    /*
    * Redirection Key
    * */
    interface BundleKeys {
        String KEY_REDIRECT_TO = "redirectTo";
    }

    interface Category {
        /**
         * Consecutive from 0 to 3 with no gaps.
         */
        public static final int JACKET = 0;
        public static final int BELT = 1;
        public static final int BAG = 2;
        public static final int ACCESSORIES = 3;
    }

    interface ProductTypes {
        String JACKETS = "jackets";
        String BELTS = "belts";
        String BAGS = "bags";
        String OTHERS = "other-accessories";
    }

    interface GenderFlags {
        /**
         * Numeric identifiers kept as strings, so compare with equals; WOMEN is 19 and MEN is 18,
         * the reverse of declaration order.
         */
        String WOMEN = "19";
        String MEN = "18";
    }

    interface ActivityRequestCodes {
        /**
         * Like the permission codes these stay below 65536, and all four differ, so
         * onActivityResult can tell the results apart.
         */
        int NAVIGATE_TO_LOGIN_FROM_MAIN_ACTIVITY = 112;
        int GUEST_LANGUAGE_SELECT_REQUEST_CODE = 111;
        int COMING_FROM_CART_PAGE = 8654;
        int PROFILE_EDIT_REQUEST_CODE = 8656;
    }

    //Date formats
    interface Dates {
        /**
         * Laid out like DATE_FORMAT_1 with every field zero, so a raw value can be compared with
         * it as text before parsing.
         */
        public static final String INVALID_DATE = "0000-00-00 00:00:00";
        /**
         * HH is the 24-hour clock, while hh in DATE_FORMAT_5 and DATE_FORMAT_6 is 12-hour with the
         * aa marker, so 13:05 shows as 01:05 PM in those two under an English locale.
         */
        public static final String DATE_FORMAT_1 = "yyyy-MM-dd HH:mm:ss";
        public static final String DATE_FORMAT_2 = "dd MMM, yyyy";
        /**
         * Formats 3 and 4 put the day first with dashes, the reverse order of DATE_FORMAT_1, so
         * text in one layout will not parse with the other pattern.
         */
        public static final String DATE_FORMAT_3 = "dd-MM-yyyy";
        public static final String DATE_FORMAT_4 = "dd-MM-yyyy HH:mm:ss";
        public static final String DATE_FORMAT_5 = "hh:mm aa";
        public static final String DATE_FORMAT_6 = "dd-MM-yyyy hh:mm aa";

    }

    interface ViewIds {
        int CUSTOM_MEASUREMENT_ID = 2000;
    }




}
