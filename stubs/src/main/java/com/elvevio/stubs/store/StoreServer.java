/*
 * Answers the app's HTTP calls from an in-memory StoreState on a free loopback port. handle turns
 * each exchange into a Req, holding the method, the bearer token, the decoded query and the path
 * with any rest/{lang}/V1 prefix removed. route then matches it against fixed method-and-path
 * patterns while holding the lock on the state, and builds JSON, a generated picture or an HTML
 * page from the state. A StoreError keeps its code, bad JSON or numbers give 400 and other runtime
 * failures give 500, each as JSON with a message. Catalogue, cart and order routes need a token
 * from integration/admin/token, while the customers/me and carts/mine routes find the customer by
 * their token.
 */
package com.elvevio.stubs.store;

import com.elvevio.stubs.store.StoreState.Cart;
import com.elvevio.stubs.store.StoreState.CartItem;
import com.elvevio.stubs.store.StoreState.Customer;
import com.elvevio.stubs.store.StoreState.Order;
import com.elvevio.stubs.store.StoreState.OrderItem;
import com.elvevio.stubs.store.StoreState.StoreError;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the store's REST backend (stubs/): the rest/... API of ApiInterface and
 * Constants.Urls, which can't be reached here, served in memory by a JDK HttpServer on 127.0.0.1.
 * Every answer is computed from {@link StoreState} and the request; the contract is
 * shared/gaps/api.md. Its payment page is a billing stand-in: it answers unpaid and the order
 * stays pending payment; only test code may mark a payment as paid, through {@link #store()}.
 */
public class StoreServer {

    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer mServer;
    private final String mBaseUrl;
    private final StoreState mStore;
    /**
     * The picture paths under pub/media/ that the seed names, with any folders before them; a
     * "{c}"-like part stands for one folder.
     */
    private final List<Pattern> mPictures = new ArrayList<>();

    private StoreServer() throws IOException, JSONException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
        mStore = new StoreState(mBaseUrl);
        collectPictures(mStore.catalog);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /**
     * Starts a server on a free loopback port, seeded afresh.
     */
    public static StoreServer start() {
        try {
            return new StoreServer();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("store stand-in failed to start", e);
        }
    }

    /**
     * "http://127.0.0.1:PORT/", the base the app's hosts are rewritten to.
     */
    public String baseUrl() {
        return mBaseUrl;
    }

    /**
     * The live state; lock it (synchronized) when changing it while the app runs.
     */
    public StoreState store() {
        return mStore;
    }

    public void stop() {
        mServer.stop(0);
    }

    private static class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /**
     * One request: rest calls are split into the {lang} segment and the path after V1.
     */
    private static class Req {
        String method, lang, token, body;
        boolean rest;
        List<String> path;
        final Map<String, String> query = new HashMap<>();

        JSONObject json() throws JSONException {
            return body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
        }

        /**
         * The value of a searchCriteria filter on the field, or null.
         */
        String filter(String field, String condition) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                String prefix = e.getKey().replaceAll("\\[field]$", "");
                if (e.getKey().contains("[filters]") && e.getKey().endsWith("[field]") && e.getValue().equals(field)
                        && condition.equals(query.getOrDefault(prefix + "[conditionType]", "eq"))) {
                    return query.get(prefix + "[value]");
                }
            }
            return null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.method = exchange.getRequestMethod();
            r.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            r.token = auth == null ? "" : auth.replaceFirst("^Bearer ", "").trim();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    r.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            List<String> p = new ArrayList<>(Arrays.asList(exchange.getRequestURI().getPath().substring(1).split("/", -1)));
            while (!p.isEmpty() && p.get(p.size() - 1).isEmpty()) {
                p.remove(p.size() - 1);
            }
            // rest/V1/... carries no language; rest/{lang}/V1/... may carry an empty one.
            if (p.size() > 2 && p.get(0).equals("rest") && (p.get(1).equals("V1") || p.get(2).equals("V1"))) {
                r.rest = true;
                r.lang = p.get(1).equals("V1") ? null : p.get(1);
                p = p.subList(p.get(1).equals("V1") ? 2 : 3, p.size());
            }
            r.path = p;
            synchronized (mStore) {
                reply = route(r);
            }
        } catch (StoreError e) {
            reply = error(e.code, e.getMessage());
        } catch (JSONException | NumberFormatException e) {
            reply = error(400, "The request is not valid: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Internal error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private void collectPictures(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                collectPictures(((JSONObject) value).get(keys.next()));
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                collectPictures(((JSONArray) value).get(i));
            }
        } else if (value instanceof String && ((String) value).matches(".*\\.(jpe?g|png|gif)")) {
            String path = ((String) value).replaceFirst("^.*pub/media/|^/", "");
            mPictures.add(Pattern.compile("(.*/)?" + Pattern.quote(path).replaceAll("\\{\\w+}", "\\\\E[^/]+\\\\Q")));
        }
    }

    /**
     * A plain placeholder for a picture that the seed names: one solid colour, taken from its path.
     */
    private Reply picture(String path) {
        for (Pattern picture : mPictures) {
            if (picture.matcher(path).matches()) {
                BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
                int colour = 0x404040 | (path.hashCode() & 0x7f7f7f);
                for (int x = 0; x < image.getWidth(); x++) {
                    for (int y = 0; y < image.getHeight(); y++) {
                        image.setRGB(x, y, colour);
                    }
                }
                boolean png = path.endsWith(".png");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    ImageIO.write(image, png ? "png" : "jpg", out);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return new Reply(200, png ? "image/png" : "image/jpeg", out.toByteArray());
            }
        }
        throw new StoreError(404, "No such picture.");
    }

    private static boolean is(Req r, String method, String... pattern) {
        if (!r.method.equals(method) || r.path.size() != pattern.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(r.path.get(i))) {
                return false;
            }
        }
        return true;
    }

    private Reply route(Req r) throws JSONException {
        List<String> p = r.path;
        if (!r.rest) {
            if (is(r, "POST", "designlab", "product", "variationsMobileApi")) {
                return designLab(r);
            } else if (is(r, "GET", "pub", "media", "custom", "*")) {
                byte[] image = mStore.images.get(Integer.valueOf(p.get(3).replace(".jpg", "")));
                if (image == null) {
                    throw new StoreError(404, "No such image.");
                }
                return new Reply(200, "image/jpeg", image);
            } else if (is(r, "GET", "payment", "page", "*")) {
                return paymentPage(p.get(2));
            } else if (r.method.equals("GET") && p.size() > 2 && p.get(0).equals("pub") && p.get(1).equals("media")) {
                return picture(String.join("/", p.subList(2, p.size())).replaceAll("/+", "/"));
            }
            throw new StoreError(404, "Request does not match any route.");
        }
        // Account
        if (is(r, "POST", "integration", "admin", "token")) {
            return adminToken(r);
        } else if (is(r, "POST", "integration", "customer", "token")) {
            JSONObject body = r.json();
            Customer c = mStore.customer(body.optString("username"));
            if (c == null || c.password == null || !c.password.equals(body.optString("password"))) {
                throw new StoreError(401, "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.");
            }
            return raw(JSONObject.quote(mStore.issueToken(c)));
        } else if (is(r, "POST", "social_login")) {
            return socialLogin(r);
        } else if (is(r, "POST", "customers")) {
            return signUp(r);
        } else if (is(r, "GET", "customers", "me")) {
            return ok(customerJson(customer(r)));
        } else if (is(r, "PUT", "customers", "me")) {
            return updateCustomer(customer(r), r.json().getJSONObject("customer"));
        } else if (is(r, "PUT", "customers", "me", "password")) {
            Customer c = customer(r);
            JSONObject body = r.json();
            if (c.password == null || !c.password.equals(body.optString("currentPassword"))) {
                throw new StoreError(401, "The password doesn't match this account. Verify the password and try again.");
            }
            c.password = checkPassword(body.optString("newPassword"));
            return raw("true");
        } else if (is(r, "PUT", "customers", "password")) {
            admin(r);
            String email = r.json().optString("email");
            if (mStore.customer(email) == null) {
                throw new StoreError(404, "No such entity with email = " + email + ", websiteId = 1");
            }
            return raw("true");
        }
        // Catalogue
        if (is(r, "GET", "home")) {
            admin(r);
            return home();
        } else if (is(r, "GET", "ready_to_order")) {
            admin(r);
            JSONArray result = new JSONArray();
            JSONArray categories = mStore.catalog.getJSONArray("categories");
            for (int i = 0; i < categories.length(); i++) {
                JSONObject c = categories.getJSONObject(i);
                String name = c.getJSONObject("name").getString(locale(r.lang));
                result.put(new JSONObject().put("category_id", c.getString("id")).put("category_name", name)
                        .put("category_image", c.getString("image")));
            }
            return ok(result);
        } else if (is(r, "GET", "custom_products")) {
            admin(r);
            JSONArray items = new JSONArray();
            for (JSONObject product : inCategory("products", r.filter("category_id", "eq"))) {
                items.put(powItem(product));
            }
            return ok(new JSONObject().put("items", items).put("total_count", String.valueOf(items.length())).put("search_criteria", new JSONArray()));
        } else if (is(r, "GET", "products", "*", "media")) {
            admin(r);
            JSONObject product = mStore.product(p.get(1));
            if (product == null || !product.has("media")) {
                throw new StoreError(404, "The product that was requested doesn't exist. Verify the product and try again.");
            }
            JSONArray media = product.getJSONArray("media");
            JSONArray result = new JSONArray();
            for (int i = 0; i < media.length(); i++) {
                JSONObject m = media.getJSONObject(i);
                result.put(new JSONObject().put("disabled", m.optBoolean("disabled")).put("file", m.getString("file")));
            }
            return ok(result);
        } else if (is(r, "GET", "custom_products_list")) {
            admin(r);
            JSONArray items = new JSONArray();
            for (JSONObject product : inCategory("design_lab", r.filter("category_id", "eq"))) {
                items.put(designLabItem(product));
            }
            return ok(new JSONObject().put("items", items));
        }
        // Carts
        if (is(r, "POST", "guest-carts")) {
            admin(r);
            return raw(JSONObject.quote(mStore.newCart(null).maskedId));
        } else if (is(r, "POST", "customers", "*", "carts")) {
            admin(r);
            return raw(String.valueOf(mStore.activeCart(customerById(p.get(1))).id));
        } else if (is(r, "GET", "guest_custom_carts", "*", "items")) {
            admin(r);
            return ok(cartJson(mStore.guestCart(p.get(1))));
        } else if (is(r, "GET", "custom_carts", "*")) {
            admin(r);
            return ok(cartJson(mStore.activeCart(customerById(p.get(1)))));
        } else if (is(r, "POST", "guest_custom_carts", "*", "items")) {
            admin(r);
            return addToCart(r, mStore.guestCart(p.get(1)));
        } else if (is(r, "POST", "custom_carts", "*", "items")) {
            admin(r);
            return addToCart(r, mStore.customerCart(p.get(1)));
        } else if (is(r, "PUT", "guest-carts", "*", "items", "*") || is(r, "PUT", "carts", "*", "items", "*")) {
            admin(r);
            Cart cart = p.get(0).equals("carts") ? mStore.customerCart(p.get(1)) : mStore.guestCart(p.get(1));
            CartItem item = mStore.item(cart, p.get(3));
            int qty = r.json().getJSONObject("cart_item").optInt("qty");
            mStore.checkStock(item.stock, qty);
            item.qty = qty;
            cart.updatedAt = StoreState.now();
            return ok(itemJson(cart, item));
        } else if (is(r, "DELETE", "guest-carts", "*", "items", "*") || is(r, "DELETE", "carts", "*", "items", "*")) {
            admin(r);
            Cart cart = p.get(0).equals("carts") ? mStore.customerCart(p.get(1)) : mStore.guestCart(p.get(1));
            cart.items.remove(mStore.item(cart, p.get(3)));
            cart.updatedAt = StoreState.now();
            return raw("true");
        } else if (is(r, "POST", "merge_items")) {
            admin(r);
            JSONObject body = r.json();
            mStore.merge(mStore.guestCart(body.optString("guest_cart_id")), mStore.customerCart(body.optString("customer_cart_id")));
            return raw("true");
        }
        // Checkout
        if (is(r, "POST", "carts", "mine", "shipping-information")) {
            return shippingInformation(r);
        } else if (is(r, "PUT", "carts", "mine", "selected-payment-method")) {
            Cart cart = mStore.activeCart(customer(r));
            JSONObject body = r.json();
            JSONObject method = body.optJSONObject("method");
            String code = method == null ? "" : method.optString("method");
            if (mStore.paymentMethod(code) == null) {
                throw new StoreError(400, "The requested Payment Method is not available.");
            }
            cart.paymentMethod = code;
            return raw(JSONObject.quote(String.valueOf(cart.id)));
        } else if (is(r, "GET", "carts", "mine", "totals")) {
            return ok(totals(mStore.activeCart(customer(r))));
        } else if (is(r, "POST", "custom_payment")) {
            return customPayment(r);
        }
        // Orders
        if (is(r, "GET", "orders", "*")) {
            admin(r);
            Order o = order(p.get(1));
            return ok(new JSONObject().put("status", o.status).put("base_grand_total", StoreState.money(o.grandTotal)));
        } else if (is(r, "GET", "myorders")) {
            return myOrders(r);
        } else if (is(r, "GET", "order_items")) {
            admin(r);
            JSONArray result = new JSONArray();
            Order o = mStore.order(String.valueOf(r.filter("entity_id", "eq")));
            for (int i = 0; o != null && i < o.items.size(); i++) {
                result.put(orderItemJson(o, o.items.get(i)));
            }
            return ok(result);
        } else if (is(r, "POST", "cancel_order")) {
            admin(r);
            JSONObject d = r.json().getJSONObject("order_details");
            Order o = order(d.optString("order_id"));
            if (!isOpen(o)) {
                throw new StoreError(400, "The order can't be canceled.");
            }
            o.cancelRequestSent = 1;
            o.cancelComment = d.optInt("cancel_reason_id") + ": " + d.optString("comments");
            for (OrderItem item : o.items) {
                if (d.optString("order_item_id").isEmpty() || d.optString("order_item_id").equals(String.valueOf(item.itemId))) {
                    item.cancelRequestSent = 1;
                }
            }
            return raw("true");
        } else if (is(r, "POST", "return_order_item")) {
            admin(r);
            return returnItem(r.json().getJSONObject("order_item_details"));
        } else if (is(r, "POST", "order", "*", "refund")) {
            admin(r);
            Order o = order(p.get(1));
            JSONArray items = r.json().optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                for (OrderItem item : o.items) {
                    if (items.getJSONObject(i).optString("order_item_id").equals(String.valueOf(item.itemId))) {
                        item.qtyRefunded = Math.min(item.qtyOrdered, item.qtyRefunded + items.getJSONObject(i).optInt("qty"));
                    }
                }
            }
            return raw(JSONObject.quote(String.valueOf(mStore.nextId())));
        }
        // Reference data
        if (is(r, "GET", "directory", "countries")) {
            admin(r);
            JSONArray result = new JSONArray();
            JSONArray countries = mStore.catalog.getJSONArray("countries");
            for (int i = 0; i < countries.length(); i++) {
                JSONObject c = countries.getJSONObject(i);
                result.put(new JSONObject().put("id", c.getString("id"))
                        .put("full_name_locale", c.getJSONObject("name").getString(locale(r.lang)))
                        .put("full_name_english", c.getJSONObject("name").getString("en"))
                        .put("available_regions", c.getJSONArray("regions")));
            }
            return ok(result);
        } else if (is(r, "GET", "cmsPage", "*") || is(r, "GET", "cmsBlock", "*")) {
            admin(r);
            JSONObject page = mStore.catalog.getJSONObject(p.get(0).equals("cmsPage") ? "cms_pages" : "cms_blocks").optJSONObject(p.get(1));
            if (page == null) {
                throw new StoreError(404, "The CMS " + (p.get(0).equals("cmsPage") ? "page" : "block") + " with the \"" + p.get(1) + "\" ID doesn't exist.");
            }
            return ok(new JSONObject().put("title", page.getString("title")).put("content", page.getString("content")));
        }
        throw new StoreError(404, "Request does not match any route.");
    }

    private static Reply ok(Object json) {
        return raw(json.toString());
    }

    /**
     * A 200 body sent exactly as given, with no trailing newline.
     */
    private static Reply raw(String body) {
        return new Reply(200, JSON, body.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int code, String message) {
        try {
            return new Reply(code, JSON, new JSONObject().put("message", message).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | NumberFormatException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * en for the store code default, fr for german_french, de for german_swedish and all others.
     */
    private static String locale(String lang) {
        return "default".equals(lang) ? "en" : "german_french".equals(lang) ? "fr" : "de";
    }

    private void admin(Req r) {
        if (!mStore.adminTokens.contains(r.token)) {
            throw new StoreError(401, "The consumer isn't authorized to access this resource.");
        }
    }

    private Customer customer(Req r) {
        Customer c = mStore.customerTokens.get(r.token);
        if (c == null) {
            throw new StoreError(401, "The consumer isn't authorized to access this resource.");
        }
        return c;
    }

    private Customer customerById(String id) {
        Customer c = id.matches("\\d+") ? mStore.customer(Integer.parseInt(id)) : null;
        if (c == null) {
            throw new StoreError(404, "No such entity with customerId = " + id);
        }
        return c;
    }

    private Order order(String id) {
        Order o = mStore.order(id);
        if (o == null) {
            throw new StoreError(404, "The entity that was requested doesn't exist. Verify the entity and try again.");
        }
        return o;
    }

    private static boolean isOpen(Order o) {
        return Arrays.asList("pending", "pending_payment", "processing").contains(o.status);
    }

    private static String checkPassword(String password) {
        if (password.length() < 8) {
            throw new StoreError(400, "The password needs at least 8 characters. Create a new password and try again.");
        }
        return password;
    }

    private Reply adminToken(Req r) throws JSONException {
        JSONObject body = r.json();
        JSONArray admins = mStore.catalog.getJSONArray("admins");
        for (int i = 0; i < admins.length(); i++) {
            JSONObject a = admins.getJSONObject(i);
            if (a.getString("username").equals(body.optString("username")) && a.getString("password").equals(body.optString("password"))) {
                String token = mStore.newToken();
                mStore.adminTokens.add(token);
                return raw(JSONObject.quote(token));
            }
        }
        throw new StoreError(401, "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.");
    }

    /**
     * Finds the customer by e-mail, or signs one up without a password.
     */
    private Reply socialLogin(Req r) throws JSONException {
        admin(r);
        JSONObject d = r.json().getJSONObject("customerDetails");
        String email = d.optString("email");
        if (!email.contains("@")) {
            throw new StoreError(400, "\"email\" is required. Enter and try again.");
        }
        Customer c = mStore.customer(email);
        if (c == null) {
            String first = d.optString("first_name", d.optString("name"));
            c = mStore.addCustomer(email, null, first, d.optString("last_name", first), locale(r.lang));
        }
        return raw(JSONObject.quote(mStore.issueToken(c)));
    }

    private Reply signUp(Req r) throws JSONException {
        JSONObject body = r.json();
        JSONObject in = body.getJSONObject("customer");
        for (String key : new String[] {"email", "firstname", "lastname"}) {
            if (in.optString(key).trim().isEmpty()) {
                throw new StoreError(400, "\"" + key + "\" is required. Enter and try again.");
            }
        }
        if (!in.getString("email").contains("@")) {
            throw new StoreError(400, "\"Email\" is not a valid email address.");
        }
        String language = preferredLanguage(in);
        Customer c = mStore.addCustomer(in.getString("email").trim(), checkPassword(body.optString("password")),
                in.getString("firstname"), in.getString("lastname"), language != null ? language : locale(r.lang));
        return ok(customerJson(c));
    }

    private static String preferredLanguage(JSONObject customer) throws JSONException {
        JSONArray attributes = customer.optJSONArray("custom_attributes");
        for (int i = 0; attributes != null && i < attributes.length(); i++) {
            if ("preferred_language".equals(attributes.getJSONObject(i).optString("attribute_code"))) {
                return attributes.getJSONObject(i).optString("value");
            }
        }
        return null;
    }

    private Reply updateCustomer(Customer c, JSONObject in) throws JSONException {
        String email = in.optString("email").trim();
        if (!email.isEmpty() && !email.equalsIgnoreCase(c.email)) {
            if (mStore.customer(email) != null) {
                throw new StoreError(400, "A customer with the same email address already exists in an associated website.");
            }
            c.email = email;
        }
        if (!in.optString("firstname").trim().isEmpty()) {
            c.firstname = in.getString("firstname");
        }
        if (!in.optString("lastname").trim().isEmpty()) {
            c.lastname = in.getString("lastname");
        }
        String language = preferredLanguage(in);
        if (language != null && !language.isEmpty()) {
            c.language = language;
        }
        if (in.optJSONArray("addresses") != null) {
            mStore.setAddresses(c, in.getJSONArray("addresses"));
        }
        c.updatedAt = StoreState.now();
        return ok(customerJson(c));
    }

    private static JSONObject customerJson(Customer c) throws JSONException {
        return new JSONObject().put("id", c.id).put("group_id", 1).put("store_id", 1).put("website_id", 1)
                .put("email", c.email).put("firstname", c.firstname).put("lastname", c.lastname)
                .put("custom_attributes", new JSONArray().put(new JSONObject().put("attribute_code", "preferred_language").put("value", c.language)))
                .put("addresses", new JSONArray(c.addresses));
    }

    private List<JSONObject> inCategory(String list, String category) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        JSONArray products = mStore.catalog.getJSONArray(list);
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            if (category == null || product.getJSONArray("categories").toString().contains("\"" + category + "\"")) {
                result.add(product);
            }
        }
        return result;
    }

    private JSONObject designLab(String id) throws JSONException {
        for (JSONObject product : inCategory("design_lab", null)) {
            if (product.getString("id").equals(id)) {
                return product;
            }
        }
        throw new StoreError(404, "The product that was requested doesn't exist. Verify the product and try again.");
    }

    private Reply home() throws JSONException {
        JSONObject home = mStore.catalog.getJSONObject("home");
        JSONArray slider = new JSONArray();
        JSONArray seedSlider = home.getJSONArray("slider");
        for (int i = 0; i < seedSlider.length(); i++) {
            JSONObject s = seedSlider.getJSONObject(i);
            JSONObject product = designLab(s.getString("product"));
            slider.put(new JSONObject().put("id", product.getString("id")).put("sku", product.getString("sku"))
                    .put("description", s.getString("description")).put("image_url", s.getString("image_url")));
        }
        JSONArray pow = new JSONArray();
        for (JSONObject product : inCategory("products", null)) {
            if (product.optBoolean("home")) {
                pow.put(powItem(product));
            }
        }
        JSONArray designLab = new JSONArray();
        JSONArray tiles = home.getJSONArray("design_lab");
        for (int i = 0; i < tiles.length(); i++) {
            JSONObject product = designLab(tiles.getString(i));
            designLab.put(new JSONObject().put("entity_id", product.getString("id")).put("sku", product.getString("sku"))
                    .put("image", product.getString("image")));
        }
        return ok(new JSONObject().put("slider", slider).put("product_of_the_week", pow)
                .put("design_lab_products", designLab).put("testimonials", home.getJSONArray("testimonials")));
    }

    /**
     * A product of the week with its options and configurable children (stock as "quantity").
     */
    private static JSONObject powItem(JSONObject p) throws JSONException {
        JSONObject o = new JSONObject();
        for (String key : new String[] {"sku", "name", "description", "short_description", "thumbnail", "size_chart", "gender"}) {
            o.put(key, p.getString(key));
        }
        double max = Double.parseDouble(p.getString("price"));
        double min = max;
        JSONArray children = new JSONArray();
        JSONArray seedChildren = p.getJSONArray("children");
        for (int i = 0; i < seedChildren.length(); i++) {
            JSONObject child = new JSONObject(seedChildren.getJSONObject(i).toString());
            double price = Double.parseDouble(child.getString("price"));
            min = Math.min(min, price);
            max = Math.max(max, price);
            child.put("quantity", String.valueOf(child.optInt("qty")));
            children.put(child);
        }
        o.put("min_price", StoreState.money(min)).put("max_price", StoreState.money(max)).put("has_special_price", min < max);
        o.put("new_status", p.optInt("is_new")).put("infography", p.getJSONArray("infography"));
        JSONObject seedOptions = p.getJSONObject("options");
        JSONObject options = new JSONObject();
        for (String key : new String[] {"color", "size", "sizes_belt", "belt_width"}) {
            JSONArray values = seedOptions.optJSONArray(key);
            for (int i = 0; values != null && i < values.length(); i++) {
                JSONObject v = new JSONObject(values.getJSONObject(i).toString());
                options.append(key, v.put("attribute_code", key).put("default_title", v.getString("option_title")));
            }
        }
        JSONObject configurable = new JSONObject().put("is_color_available", seedOptions.has("color"))
                .put("is_size_available", seedOptions.has("size")).put("is_belt_size_available", seedOptions.has("sizes_belt"))
                .put("is_belt_width_available", seedOptions.has("belt_width")).put("options", options).put("products", children);
        return o.put("configurable_products", configurable);
    }

    private static JSONObject designLabItem(JSONObject p) throws JSONException {
        String price = p.getString("price");
        String offer = p.optString("special_price", price);
        boolean special = !offer.equals(price);
        JSONArray attributes = new JSONArray().put(new JSONObject().put("attribute_code", "image").put("value", p.getString("image")));
        return new JSONObject().put("id", p.getString("id")).put("sku", p.getString("sku")).put("name", p.getString("name"))
                .put("original_price", price).put("offer_price", offer).put("has_special_price", special)
                .put("custom_attributes", attributes);
    }

    /**
     * The configurator document: the product's template with the complete design matrix
     * (variation x colour x leather) and the product's price and stock.
     */
    private Reply designLab(Req r) throws JSONException {
        JSONObject product = designLab(r.json().optString("product_id"));
        JSONObject template = mStore.catalog.getJSONObject("design_lab_templates").getJSONObject(product.getString("template"));
        JSONObject doc = new JSONObject(template.toString());
        JSONArray colors = template.getJSONArray("color");
        JSONArray seedVariations = template.getJSONArray("variations");
        JSONArray variations = new JSONArray();
        JSONObject design = new JSONObject();
        for (int v = 0; v < seedVariations.length(); v++) {
            JSONObject variation = seedVariations.getJSONObject(v);
            String variationId = variation.getString("variation_id");
            variations.put(new JSONObject().put("variation_id", variationId).put("name", variation.getString("name"))
                    .put("image_path", variation.getString("image_path")));
            JSONObject byColor = new JSONObject();
            for (int c = 0; c < colors.length(); c++) {
                String colorId = colors.getJSONObject(c).getString("design_id");
                JSONArray leathers = template.getJSONObject("leather").getJSONArray(colorId);
                JSONObject byLeather = new JSONObject();
                for (int l = 0; l < leathers.length(); l++) {
                    String leatherId = leathers.getJSONObject(l).getString("design_id");
                    JSONArray designs = variation.getJSONArray("designs");
                    JSONArray data = new JSONArray();
                    for (int d = 0; d < designs.length(); d++) {
                        JSONObject entry = new JSONObject(designs.getJSONObject(d).toString());
                        for (String view : new String[] {"image_url_front_view", "image_url_back_view"}) {
                            entry.put(view, entry.getString(view).replace("{c}", colorId).replace("{l}", leatherId));
                        }
                        data.put(entry.put("variation_id", variationId).put("variation_name", variation.getString("name")));
                    }
                    byLeather.put(leatherId, new JSONObject().put("data", data));
                }
                byColor.put(colorId, new JSONObject().put("leather", byLeather));
            }
            design.put(variationId, new JSONObject().put("color", byColor));
        }
        String price = product.getString("price");
        String offer = product.optString("special_price", price);
        doc.put("variations", variations).put("design", design).put("product", new JSONObject()
                .put("id", product.getString("id")).put("name", product.getString("name"))
                .put("old_price", price).put("price", offer).put("has_specialprice", !offer.equals(price))
                .put("avail_qty", String.valueOf(product.optInt("qty"))));
        return ok(doc);
    }

    private JSONObject cartJson(Cart cart) throws JSONException {
        JSONArray items = new JSONArray();
        int qty = 0;
        for (CartItem item : cart.items) {
            items.put(itemJson(cart, item));
            qty += item.qty;
        }
        JSONObject o = new JSONObject().put("id", cart.id).put("created_at", cart.createdAt).put("updated_at", cart.updatedAt)
                .put("is_active", cart.active).put("is_virtual", false).put("items_count", cart.items.size()).put("items_qty", qty)
                .put("items", items);
        return o;
    }

    private static JSONObject itemJson(Cart cart, CartItem item) throws JSONException {
        return new JSONObject().put("item_id", item.itemId).put("sku", item.sku).put("qty", item.qty).put("name", item.name)
                .put("price", item.price).put("product_type", item.custom ? "simple" : "configurable")
                .put("quote_id", String.valueOf(cart.id)).put("is_custom", item.custom ? 1 : 0).put("image", item.image)
                .put("custom_options", new JSONArray().put(item.options.toString()));
    }

    /**
     * Reads the chosen options: configurable option ids become the option titles, design-lab
     * custom options are stored with their name=value lists as objects and the jacket image as a
     * URL on this server.
     */
    private Reply addToCart(Req r, Cart cart) throws JSONException {
        JSONObject in = r.json().getJSONObject("cart_item");
        JSONObject product = mStore.product(in.optString("sku"));
        if (product == null) {
            throw new StoreError(400, "The product that was requested doesn't exist. Verify the product and try again.");
        }
        JSONObject productOption = in.optJSONObject("product_option");
        JSONObject extension = productOption == null ? new JSONObject() : productOption.optJSONObject("extension_attributes");
        JSONObject options = new JSONObject();
        if (product.has("template")) {
            JSONArray custom = extension == null ? null : extension.optJSONArray("customOptions");
            if (custom == null) {
                throw new StoreError(400, "The design lab options are missing.");
            }
            for (int i = 0; i < custom.length(); i++) {
                JSONObject option = custom.getJSONObject(i);
                String key = option.optString("option_id");
                String value = option.optString("option_value");
                if (key.equals("jsonNameVal") || key.equals("customMeasure")) {
                    JSONObject pairs = new JSONObject();
                    for (String pair : value.split(";")) {
                        if (pair.contains("=")) {
                            pairs.put(pair.substring(0, pair.indexOf('=')).trim(), pair.substring(pair.indexOf('=') + 1).trim());
                        }
                    }
                    options.put(key, pairs);
                } else {
                    options.put(key, key.equals("customImagepath") ? mStore.storeImage(value) : value);
                }
            }
        } else {
            JSONArray chosen = extension == null ? null : extension.optJSONArray("configurable_item_options");
            JSONObject seedOptions = product.getJSONObject("options");
            for (int i = 0; chosen != null && i < chosen.length(); i++) {
                JSONObject option = chosen.getJSONObject(i);
                String attributeId = option.optString("option_id");
                String valueIndex = option.optString("option_value");
                for (String key : new String[] {"color", "size", "sizes_belt", "belt_width"}) {
                    JSONArray values = seedOptions.optJSONArray(key);
                    for (int j = 0; values != null && j < values.length(); j++) {
                        JSONObject v = values.getJSONObject(j);
                        if (v.getString("attribute_id").equals(attributeId) && v.getString("value_index").equals(valueIndex)) {
                            options.put(key, v.getString("option_title"));
                        }
                    }
                }
            }
        }
        CartItem item = mStore.addItem(cart, product, options, in.optInt("qty"), in.optString("price", null), in.optString("name", null));
        return ok(itemJson(cart, item));
    }

    private static JSONObject totals(Cart cart) throws JSONException {
        double subtotal = StoreState.subtotal(cart);
        return new JSONObject().put("grand_total", subtotal).put("subtotal", subtotal).put("discount_amount", 0);
    }

    private Reply shippingInformation(Req r) throws JSONException {
        Customer c = customer(r);
        Cart cart = mStore.activeCart(c);
        if (cart.items.isEmpty()) {
            throw new StoreError(400, "The shipping method can't be set for an empty cart. Add an item to cart and try again.");
        }
        JSONObject information = r.json().getJSONObject("addressInformation");
        cart.shippingAddress = mStore.flatAddress(c, information.getJSONObject("shipping_address"));
        JSONObject billing = information.optJSONObject("billing_address");
        cart.billingAddress = billing != null ? mStore.flatAddress(c, billing) : cart.shippingAddress;
        cart.updatedAt = StoreState.now();
        return ok(new JSONObject().put("payment_methods", mStore.catalog.getJSONArray("payment_methods")).put("totals", totals(cart)));
    }

    /**
     * Places the order from the customer's active quote. Online payments get a redirect_url to
     * this server's payment page.
     */
    private Reply customPayment(Req r) throws JSONException {
        admin(r);
        JSONObject d = r.json().getJSONObject("orderDetails");
        Customer c = mStore.customerTokens.get(d.optString("customerToken"));
        if (c == null) {
            c = customerById(d.optString("customerId"));
        }
        Cart cart = mStore.findActiveCart(c);
        if (cart == null) {
            throw new StoreError(404, "No such entity with customerId = " + c.id);
        }
        String billingId = d.optString("billingAddressId");
        if (mStore.address(c, billingId) != null) {
            cart.billingAddress = mStore.flatAddress(c, mStore.address(c, billingId));
        }
        String method = d.optString("paymentMethod");
        Order o = mStore.placeOrder(cart, method.isEmpty() ? cart.paymentMethod : method);
        JSONObject result = new JSONObject().put("order_id", String.valueOf(o.entityId));
        if (o.status.equals("pending_payment")) {
            result.put("redirect_url", mBaseUrl + "payment/page/" + o.entityId);
        }
        return ok(new JSONArray().put(result));
    }

    /**
     * The billing stand-in: it takes no payment, so the order stays pending payment.
     */
    private Reply paymentPage(String id) {
        Order o = order(id);
        String html = "<html><body><h1>Payment</h1><p>Order #" + o.incrementId + ": CHF " + StoreState.money(o.grandTotal)
                + "</p><p>This page stands in for the payment provider. No payment can be made here; the order stays"
                + " pending payment.</p><p><a href=\"" + mBaseUrl + "checkout/cart/\">Back to the shop</a></p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Reply myOrders(Req r) throws JSONException {
        admin(r);
        String customerId = r.filter("customer_id", "eq");
        String from = r.filter("created_at", "gteq");
        String to = r.filter("created_at", "lteq");
        List<Order> sorted = new ArrayList<>(mStore.orders);
        sorted.sort((a, b) -> a.createdAt.compareTo(b.createdAt));
        JSONArray open = new JSONArray();
        JSONArray closed = new JSONArray();
        for (Order o : sorted) {
            if (String.valueOf(o.customer.id).equals(customerId) && (from == null || o.createdAt.compareTo(from) >= 0)
                    && (to == null || o.createdAt.compareTo(to) <= 0)) {
                (isOpen(o) ? open : closed).put(new JSONObject().put("entity_id", String.valueOf(o.entityId))
                        .put("increment_id", o.incrementId).put("created_at", o.createdAt)
                        .put("total", StoreState.money(o.grandTotal)).put("status", o.status)
                        .put("cancel_request_sent", o.cancelRequestSent));
            }
        }
        return ok(new JSONObject().put("open_orders", open).put("closed_orders", closed));
    }

    private static JSONObject orderItemJson(Order o, OrderItem item) throws JSONException {
        JSONObject product = item.product;
        JSONObject details = new JSONObject().put("entity_id", product.getString("id")).put("sku", item.sku).put("name", item.name)
                .put("description", product.optString("description", item.name)).put("is_custom", item.custom ? "1" : "0")
                .put("image", item.image).put("quantity_and_stock_status", new JSONObject().put("qty", String.valueOf(item.qtyOrdered)));
        JSONObject buyRequest = new JSONObject(item.options.toString());
        JSONObject productOptions = new JSONObject().put("info_buyRequest", buyRequest);
        if (!item.custom) {
            String[][] labels = {{"color", "Color"}, {"size", "Size"}, {"sizes_belt", "Size"}, {"belt_width", "Width"}};
            for (String[] label : labels) {
                if (item.options.has(label[0])) {
                    productOptions.append("attributes_info", new JSONObject().put("label", label[1]).put("value", item.options.getString(label[0])));
                }
            }
        }
        JSONObject a = o.shippingAddress;
        JSONArray street = a.optJSONArray("street");
        StringBuilder lines = new StringBuilder();
        for (int i = 0; street != null && i < street.length(); i++) {
            if (!street.optString(i).isEmpty()) {
                lines.append(lines.length() > 0 ? "\n" : "").append(street.optString(i));
            }
        }
        JSONObject shipping = new JSONObject(a.toString()).put("street", lines.toString())
                .put("customer_id", String.valueOf(a.optInt("customer_id"))).put("region_id", String.valueOf(a.optInt("region_id")));
        return new JSONObject().put("item_id", String.valueOf(item.itemId)).put("order_id", String.valueOf(o.entityId))
                .put("quote_item_id", String.valueOf(item.quoteItemId)).put("increment_id", o.incrementId).put("status", o.status)
                .put("created_at", o.createdAt).put("delivered_at", item.deliveredAt).put("canceled_at", item.canceledAt)
                .put("cancel_request_sent", String.valueOf(item.cancelRequestSent)).put("return_request_sent", item.returnRequestSent)
                .put("price", item.price).put("qty_ordered", String.valueOf(item.qtyOrdered))
                .put("qty_shipped", String.valueOf(item.qtyShipped)).put("qty_canceled", String.valueOf(item.qtyCanceled))
                .put("qty_refunded", String.valueOf(item.qtyRefunded)).put("qty_invoiced", String.valueOf(item.qtyInvoiced))
                .put("qty_delivered", String.valueOf(item.qtyDelivered))
                .put("product_details", details).put("product_options", productOptions).put("shipping_details", shipping);
    }

    /**
     * Records the return request on the delivered order item that it names by the order's increment
     * id and the item's id; answers false when it names none that can still be returned.
     */
    private Reply returnItem(JSONObject d) throws JSONException {
        for (Order o : mStore.orders) {
            for (OrderItem item : o.items) {
                if (o.incrementId.equals(d.optString("order_id")) && String.valueOf(item.itemId).equals(d.optString("order_item_id"))
                        && !item.deliveredAt.isEmpty() && item.returnRequestSent == 0) {
                    mStore.returnRequests.add(d);
                    item.returnRequestSent = 1;
                    return raw("true");
                }
            }
        }
        return raw("false");
    }
}
