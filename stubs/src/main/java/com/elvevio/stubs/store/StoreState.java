/*
 * Keeps the store's data in memory and applies its rules: the constructor reads the seed JSON,
 * adds its customers with their addresses, then replays its orders through carts, so customers
 * exist before orders look them up by email. One counter, nextId, numbers customers, new
 * addresses, carts, cart and order items, orders and images alike. Items join a cart through
 * addItem, which checks stock against catalogue entries; placeOrder checks again, copies the items
 * into an order, subtracts the quantities from those same catalogue objects and closes the cart. A
 * broken rule throws StoreError carrying an HTTP status.
 */
package com.elvevio.stubs.store;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the store's REST backend (stubs/): the in-memory state behind {@link StoreServer},
 * seeded from store/seed.json on the classpath. Test code may read and change everything here,
 * for example mark a payment as paid with {@code store.order("42").status = "processing"}; the
 * server itself never does that.
 */
public class StoreState {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * The seed document. The stock counts ("qty") of its products go down as orders are placed.
     */
    public final JSONObject catalog;
    public final String baseUrl;
    public final Set<String> adminTokens = new HashSet<>();
    public final Map<String, Customer> customerTokens = new HashMap<>();
    public final List<Customer> customers = new ArrayList<>();
    public final List<Cart> carts = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<JSONObject> returnRequests = new ArrayList<>();
    /**
     * Jacket images sent by the design lab, served under pub/media/custom/{id}.jpg.
     */
    public final Map<Integer, byte[]> images = new HashMap<>();

    private int mNextId = 1;

    public static class Customer {
        public int id;
        public String email, password, firstname, lastname, language, createdAt, updatedAt;
        public final List<JSONObject> addresses = new ArrayList<>();
    }

    public static class Cart {
        public int id;
        public String maskedId, paymentMethod, createdAt, updatedAt;
        public Customer customer;
        public boolean active = true;
        public JSONObject shippingAddress, billingAddress;
        public final List<CartItem> items = new ArrayList<>();
    }

    public static class CartItem {
        public int itemId, qty;
        public String sku, name, price, image;
        public boolean custom;
        /**
         * Chosen option titles (product of the week) or the design-lab custom options.
         */
        public JSONObject options;
        public JSONObject product;
        /**
         * The catalogue entry holding the stock: a configurable child or the design-lab product.
         */
        public JSONObject stock;
    }

    public static class Order {
        public int entityId, quoteId, cancelRequestSent;
        public String incrementId, status, createdAt, updatedAt, paymentMethod, cancelComment;
        public Customer customer;
        public JSONObject shippingAddress, billingAddress;
        public double grandTotal;
        public final List<OrderItem> items = new ArrayList<>();
    }

    public static class OrderItem {
        public int itemId, quoteItemId, qtyOrdered, qtyShipped, qtyInvoiced, qtyDelivered, qtyRefunded, qtyCanceled;
        public int cancelRequestSent, returnRequestSent;
        public String sku, name, price, image, deliveredAt = "", canceledAt = "";
        public boolean custom;
        public JSONObject options, product;
    }

    /**
     * An error answered as {"message": ...} with the given HTTP code.
     */
    public static class StoreError extends RuntimeException {
        public final int code;

        public StoreError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    StoreState(String baseUrl) throws JSONException, IOException {
        this.baseUrl = baseUrl;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = StoreState.class.getResourceAsStream("/store/seed.json")) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        catalog = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        JSONArray seedCustomers = catalog.getJSONArray("customers");
        for (int i = 0; i < seedCustomers.length(); i++) {
            JSONObject c = seedCustomers.getJSONObject(i);
            Customer customer = addCustomer(c.getString("email"), c.getString("password"), c.getString("firstname"),
                    c.getString("lastname"), c.getString("language"));
            setAddresses(customer, c.getJSONArray("addresses"));
        }
        // Seed orders go through a cart like real ones, then get their dates moved back.
        JSONArray seedOrders = catalog.getJSONArray("orders");
        for (int i = 0; i < seedOrders.length(); i++) {
            JSONObject o = seedOrders.getJSONObject(i);
            Customer customer = customer(o.getString("customer"));
            Cart cart = activeCart(customer);
            JSONArray items = o.getJSONArray("items");
            for (int j = 0; j < items.length(); j++) {
                JSONObject item = items.getJSONObject(j);
                addItem(cart, product(item.getString("sku")), item.getJSONObject("options"), item.getInt("qty"), null, null);
            }
            cart.shippingAddress = flatAddress(customer, defaultAddress(customer, "default_shipping"));
            cart.billingAddress = cart.shippingAddress;
            Order order = placeOrder(cart, o.getString("payment_method"));
            order.createdAt = daysAgo(o.getInt("days_ago"));
            order.updatedAt = order.createdAt;
            if (o.has("delivered_days_ago")) {
                deliver(order, daysAgo(o.getInt("delivered_days_ago")));
            }
        }
    }

    public Customer customer(String email) {
        for (Customer c : customers) {
            if (c.email.equalsIgnoreCase(email)) {
                return c;
            }
        }
        return null;
    }

    public Customer customer(int id) {
        for (Customer c : customers) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /**
     * Finds an order by its entity id or its increment id.
     */
    public Order order(String id) {
        for (Order o : orders) {
            if (String.valueOf(o.entityId).equals(id) || o.incrementId.equals(id)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Marks every item of the order as shipped and delivered at the given time, so a return can
     * be asked for.
     */
    public void deliver(Order order, String when) {
        for (OrderItem item : order.items) {
            item.qtyShipped = item.qtyInvoiced = item.qtyDelivered = item.qtyOrdered;
            item.deliveredAt = when;
        }
        order.status = "complete";
        order.updatedAt = when;
    }

    public static String now() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    static String daysAgo(int days) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    int nextId() {
        return mNextId++;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    Customer addCustomer(String email, String password, String firstname, String lastname, String language) {
        if (customer(email) != null) {
            throw new StoreError(400, "A customer with the same email address already exists in an associated website.");
        }
        Customer c = new Customer();
        c.id = nextId();
        c.email = email;
        c.password = password;
        c.firstname = firstname;
        c.lastname = lastname;
        c.language = language;
        c.createdAt = c.updatedAt = now();
        customers.add(c);
        return c;
    }

    String issueToken(Customer customer) {
        String token = newToken();
        customerTokens.put(token, customer);
        return token;
    }

    JSONObject address(Customer customer, String id) {
        for (JSONObject a : customer.addresses) {
            if (a.optString("id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    JSONObject defaultAddress(Customer customer, String flag) {
        for (JSONObject a : customer.addresses) {
            if (a.optBoolean(flag)) {
                return a;
            }
        }
        return null;
    }

    /**
     * Replaces the customer's addresses with the given list: entries with a known id keep it, the
     * others get a new one. Afterwards exactly one address is the default for shipping and one for
     * billing; the last entry marked as default wins, as the app appends new and edited entries.
     */
    void setAddresses(Customer customer, JSONArray given) throws JSONException {
        JSONObject oldShipping = defaultAddress(customer, "default_shipping");
        JSONObject oldBilling = defaultAddress(customer, "default_billing");
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < given.length(); i++) {
            JSONObject in = given.getJSONObject(i);
            JSONObject a = new JSONObject();
            String id = in.optString("id");
            a.put("id", address(customer, id) != null ? id : String.valueOf(nextId()));
            a.put("customer_id", customer.id);
            for (String key : new String[] {"firstname", "lastname", "company", "city", "telephone", "country_id"}) {
                a.put(key, in.optString(key));
            }
            JSONArray street = in.optJSONArray("street");
            a.put("street", street != null ? street : new JSONArray().put(in.optString("street")));
            a.put("postcode", in.optString("postcode"));
            JSONObject region = in.optJSONObject("region");
            int regionId = in.optInt("region_id");
            a.put("region_id", regionId);
            a.put("region", new JSONObject().put("region", region != null ? region.optString("region") : in.optString("region"))
                    .put("region_code", region != null ? region.optString("region_code") : "")
                    .put("regionId", regionId));
            JSONArray attributes = in.optJSONArray("custom_attributes");
            if (attributes == null || attributes.length() == 0) {
                attributes = new JSONArray().put(new JSONObject().put("attribute_code", "address_type").put("value", "4"));
            }
            a.put("custom_attributes", attributes);
            a.put("default_shipping", in.optBoolean("default_shipping"));
            a.put("default_billing", in.optBoolean("default_billing"));
            result.add(a);
        }
        pickDefault(result, "default_shipping", oldShipping);
        pickDefault(result, "default_billing", oldBilling);
        customer.addresses.clear();
        customer.addresses.addAll(result);
    }

    private void pickDefault(List<JSONObject> list, String flag, JSONObject old) throws JSONException {
        JSONObject chosen = null;
        for (JSONObject a : list) {
            if (a.optBoolean(flag) || (chosen == null && old != null && a.optString("id").equals(old.optString("id")))) {
                chosen = a;
            }
        }
        if (chosen == null && !list.isEmpty()) {
            chosen = list.get(0);
        }
        for (JSONObject a : list) {
            a.put(flag, a == chosen);
        }
    }

    /**
     * The flat address kept on carts and orders, from a checkout address (customer_address_id)
     * or a saved one (id).
     */
    JSONObject flatAddress(Customer customer, JSONObject in) throws JSONException {
        JSONObject saved = address(customer, in.optString("customer_address_id", in.optString("id")));
        if (saved == null) {
            throw new StoreError(400, "The address is not valid: it is not one of the customer's addresses.");
        }
        Object region = in.opt("region");
        return new JSONObject().put("customer_address_id", saved.getString("id")).put("customer_id", customer.id)
                .put("firstname", in.optString("firstname")).put("lastname", in.optString("lastname"))
                .put("company", saved.optString("company")).put("email", customer.email)
                .put("street", in.optJSONArray("street")).put("city", in.optString("city"))
                .put("postcode", in.optString("postcode")).put("telephone", in.optString("telephone"))
                .put("country_id", in.optString("country_id")).put("region_id", in.optInt("region_id"))
                .put("region", region instanceof JSONObject ? ((JSONObject) region).optString("region") : in.optString("region"));
    }

    /**
     * A product of the week or a design-lab product, by sku.
     */
    JSONObject product(String sku) throws JSONException {
        for (String list : new String[] {"products", "design_lab"}) {
            JSONArray products = catalog.getJSONArray(list);
            for (int i = 0; i < products.length(); i++) {
                if (products.getJSONObject(i).getString("sku").equals(sku)) {
                    return products.getJSONObject(i);
                }
            }
        }
        return null;
    }

    Cart newCart(Customer customer) {
        Cart cart = new Cart();
        cart.id = nextId();
        cart.customer = customer;
        cart.maskedId = customer == null ? newToken() : null;
        cart.createdAt = cart.updatedAt = now();
        carts.add(cart);
        return cart;
    }

    Cart findActiveCart(Customer customer) {
        for (Cart cart : carts) {
            if (cart.active && cart.customer == customer) {
                return cart;
            }
        }
        return null;
    }

    /**
     * The customer's active quote, created when there is none.
     */
    Cart activeCart(Customer customer) {
        Cart cart = findActiveCart(customer);
        return cart != null ? cart : newCart(customer);
    }

    Cart guestCart(String maskedId) {
        for (Cart cart : carts) {
            if (cart.active && maskedId.equals(cart.maskedId)) {
                return cart;
            }
        }
        throw new StoreError(404, "No such entity with cartId = " + maskedId);
    }

    Cart customerCart(String quoteId) {
        for (Cart cart : carts) {
            if (cart.active && cart.customer != null && String.valueOf(cart.id).equals(quoteId)) {
                return cart;
            }
        }
        throw new StoreError(404, "No such entity with cartId = " + quoteId);
    }

    CartItem item(Cart cart, String itemId) {
        for (CartItem item : cart.items) {
            if (String.valueOf(item.itemId).equals(itemId)) {
                return item;
            }
        }
        throw new StoreError(404, "The " + cart.id + " Cart doesn't contain the " + itemId + " item.");
    }

    /**
     * Adds a product in the chosen options. A product of the week with the same options already
     * in the cart gets its quantity raised; each design-lab jacket stays its own item.
     */
    CartItem addItem(Cart cart, JSONObject product, JSONObject options, int qty, String price, String name) throws JSONException {
        boolean custom = product.has("template");
        JSONObject stock = custom ? product : child(product, options);
        CartItem item = null;
        for (CartItem i : cart.items) {
            if (!custom && i.stock == stock) {
                item = i;
            }
        }
        int inCart = item == null ? 0 : item.qty;
        checkStock(stock, inCart + qty);
        if (item == null) {
            item = new CartItem();
            item.itemId = nextId();
            item.sku = product.getString("sku");
            item.name = name != null && !name.isEmpty() ? name : product.getString("name");
            item.custom = custom;
            item.image = custom ? product.getString("image") : product.getString("thumbnail");
            item.options = options;
            item.product = product;
            item.stock = stock;
            item.price = money(Double.parseDouble(price != null && !price.isEmpty() ? price
                    : custom ? product.optString("special_price", product.getString("price")) : stock.getString("price")));
            cart.items.add(item);
        }
        item.qty = inCart + qty;
        cart.updatedAt = now();
        return item;
    }

    /**
     * The configurable child whose titles match every option the product has.
     */
    private JSONObject child(JSONObject product, JSONObject options) throws JSONException {
        JSONArray children = product.getJSONArray("children");
        JSONObject productOptions = product.getJSONObject("options");
        for (int i = 0; i < children.length(); i++) {
            JSONObject child = children.getJSONObject(i);
            boolean match = true;
            for (String key : new String[] {"color", "size", "sizes_belt", "belt_width"}) {
                if (productOptions.has(key) && !child.optString(key).equalsIgnoreCase(options.optString(key))) {
                    match = false;
                }
            }
            if (match) {
                return child;
            }
        }
        throw new StoreError(400, "The product's required option(s) weren't entered. Make sure the options are entered and try again.");
    }

    void checkStock(JSONObject stock, int qty) {
        if (qty <= 0) {
            throw new StoreError(400, "The quantity must be greater than zero.");
        }
        if (qty > stock.optInt("qty")) {
            throw new StoreError(400, "The requested qty is not available");
        }
    }

    /**
     * Moves the guest cart's items into the customer's quote and closes the guest cart.
     */
    void merge(Cart guest, Cart target) throws JSONException {
        for (CartItem item : guest.items) {
            CartItem same = null;
            for (CartItem i : target.items) {
                if (!item.custom && i.stock == item.stock) {
                    same = i;
                }
            }
            if (same != null) {
                same.qty += item.qty;
            } else {
                target.items.add(item);
            }
        }
        guest.items.clear();
        guest.active = false;
        target.updatedAt = now();
    }

    /**
     * Stores a Base64 JPEG and gives its URL on this server; a URL is kept as it is.
     */
    String storeImage(String value) {
        if (value.startsWith("http")) {
            return value;
        }
        try {
            int id = nextId();
            images.put(id, Base64.getMimeDecoder().decode(value));
            return baseUrl + "pub/media/custom/" + id + ".jpg";
        } catch (IllegalArgumentException e) {
            throw new StoreError(400, "The custom image is not valid Base64.");
        }
    }

    JSONObject paymentMethod(String code) throws JSONException {
        JSONArray methods = catalog.getJSONArray("payment_methods");
        for (int i = 0; i < methods.length(); i++) {
            if (methods.getJSONObject(i).getString("code").equalsIgnoreCase(code)) {
                return methods.getJSONObject(i);
            }
        }
        return null;
    }

    static double subtotal(Cart cart) {
        double total = 0;
        for (CartItem item : cart.items) {
            total += Double.parseDouble(item.price) * item.qty;
        }
        return total;
    }

    /**
     * Turns the quote into an order: cash on delivery starts "pending", any other method
     * "pending_payment" (the payment page never takes a payment). The stock goes down and the
     * quote is closed, so the customer's next cart is a new one.
     */
    Order placeOrder(Cart cart, String method) throws JSONException {
        if (cart.items.isEmpty()) {
            throw new StoreError(400, "The cart is empty.");
        }
        if (cart.shippingAddress == null) {
            throw new StoreError(400, "The shipping address is missing. Set the address and try again.");
        }
        if (method == null || paymentMethod(method) == null) {
            throw new StoreError(400, "The requested Payment Method is not available.");
        }
        for (CartItem item : cart.items) {
            checkStock(item.stock, item.qty);
        }
        Order order = new Order();
        order.entityId = nextId();
        order.incrementId = String.format(Locale.US, "%09d", order.entityId);
        order.quoteId = cart.id;
        order.customer = cart.customer;
        order.paymentMethod = method;
        order.status = "cashondelivery".equalsIgnoreCase(method) ? "pending" : "pending_payment";
        order.createdAt = order.updatedAt = now();
        order.shippingAddress = cart.shippingAddress;
        order.billingAddress = cart.billingAddress != null ? cart.billingAddress : cart.shippingAddress;
        order.grandTotal = subtotal(cart);
        for (CartItem c : cart.items) {
            OrderItem item = new OrderItem();
            item.itemId = nextId();
            item.quoteItemId = c.itemId;
            item.sku = c.sku;
            item.name = c.name;
            item.price = c.price;
            item.image = c.image;
            item.custom = c.custom;
            item.options = c.options;
            item.product = c.product;
            item.qtyOrdered = c.qty;
            c.stock.put("qty", c.stock.optInt("qty") - c.qty);
            order.items.add(item);
        }
        cart.active = false;
        orders.add(order);
        return order;
    }
}
