package com.elvevio.webservice;

import com.elvevio.common.Constants;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * The one Retrofit of the app. Its base URL is the system property "store.base.url", or
 * Constants.Urls.BASE_URL when it is not set; a changed value builds a new Retrofit on the next
 * call.
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "store.base.url";

    /**
     * Hosts of the absolute URLs the app builds itself (Constants.Urls and the presenters). Requests
     * to them go to the base URL's scheme, host and port, with their own path and query.
     */
    private static final List<String> STORE_HOSTS = Arrays.asList("www.shop.example", "shop.example",
            "www.store.example", "media.example");

    private static final OkHttpClient DIRECT = new OkHttpClient();

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, Constants.Urls.BASE_URL);
        // Relative paths such as "rest/..." resolve under the base only when it ends with "/".
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            final HttpUrl base = HttpUrl.parse(baseUrl);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        if (STORE_HOSTS.contains(request.url().host())) {
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(new LoganSquareConverterFactory())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * A picture load: through the store client's host mapping while "store.base.url" is set,
     * else straight to its own URL.
     */
    public static Call newPictureCall(Request request) {
        return (System.getProperty(BASE_URL_PROPERTY) == null ? DIRECT : getClient().callFactory()).newCall(request);
    }
}
