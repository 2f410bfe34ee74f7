/*
 * Loads a static content page chosen by the "title" entry of the creation bundle and shows it in
 * the dialog view. onCreatePresenter maps that page key and the current language to a page id and
 * an endpoint. performRequest then checks connectivity, shows progress and hands a request
 * carrying the application's admin token to StaticPagesApiModel together with the shared listener.
 * That listener hides progress on every outcome and, on success, turns media placeholders in the
 * returned HTML into absolute media URLs before passing the title and HTML to the view. A null
 * bundle sends no request at all.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.StaticPagesApiModel;
import com.elvevio.model.dto.request.StaticPagesRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IStaticPagesDialogFragmentPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.IStaticPagesDialogFragmentView;
import com.elvevio.webservice.StaticPagesResponse;

public class StaticPagesDialogFragmentPresenter extends BasePresenter implements IStaticPagesDialogFragmentPresenter {

    /**
     * Kept beside the reference given to super so page-specific calls such as setPageData and
     * showProgressbar can be made directly.
     */
    private IStaticPagesDialogFragmentView iStaticPagesDialogFragmentView;

    public StaticPagesDialogFragmentPresenter(IStaticPagesDialogFragmentView view) {
        super(view);
        iStaticPagesDialogFragmentView = view;

    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        // These defaults reach performRequest unchanged when no case sets them: an empty or
        // unknown key, or "returnandcancel", sends a null url with page id -1, and "help" sets
        // only the id.
        String url = null;
        long pageId = -1;
        if (savedInstanceState != null) {
            String pageType = savedInstanceState.getString("title");
            // Read only when a bundle exists, and it must be non-null, because each language
            // switch below throws NullPointerException when switching on a null String.
            String currentLanguage = new LocaleUtils().getLanguage(iStaticPagesDialogFragmentView.getActivity());


            // TextUtils.isEmpty treats null and empty alike, which keeps the outer String switch
            // from throwing on a missing title.
            if (!TextUtils.isEmpty(pageType)) {
                switch (pageType) {

                    case "brandstory":
                        pageId = Constants.ApiKeys.BRAND_STORY_ID;
                        // Each page has its own en, fr and de endpoint; any other language falls
                        // to default, which repeats the de endpoint, so for example "it" loads the
                        // same block as "de".
                        switch (currentLanguage) {
                            case "en":
                                url = "https://www.shop.example/rest/V1/cmsBlock/8";
                                break;
                            case "fr":
                                url = "https://www.shop.example/rest/V1/cmsBlock/11";
                                break;
                            case "de":
                                url = "https://www.shop.example/rest/V1/cmsBlock/10";
                                break;
                            default:
                                url = "https://www.shop.example/rest/V1/cmsBlock/10";
                        }
                        break;
                    case "leathercare":
                        pageId = Constants.ApiKeys.LEATHER_CARE_ID;
                        switch (currentLanguage) {
                            case "en":
                                url = "https://www.shop.example/rest/V1/cmsBlock/9";
                                break;
                            case "fr":
                                url = "https://www.shop.example/rest/V1/cmsBlock/13";
                                break;
                            case "de":
                                url = "https://www.shop.example/rest/V1/cmsBlock/12";
                                break;
                            default:
                                url = "https://www.shop.example/rest/V1/cmsBlock/12";
                        }
                        break;
                    case "whyus":
                        pageId = 11;
                        switch (currentLanguage) {
                            case "en":
                                url = "https://www.shop.example/rest/V1/cmsBlock/14";
                                break;
                            case "fr":
                                url = "https://www.shop.example/rest/V1/cmsBlock/16";
                                break;
                            case "de":
                                url = "https://www.shop.example/rest/V1/cmsBlock/15";
                                break;
                            default:
                                url = "https://www.shop.example/rest/V1/cmsBlock/15";
                        }
                        break;
                    case "faq":
                        pageId = Constants.ApiKeys.FAQ_ID;
                        switch (currentLanguage) {
                            case "en":
                                url = "https://www.shop.example/rest/V1/cmsPage/6";
                                break;
                            case "fr":
                                url = "https://www.shop.example/rest/V1/cmsPage/18";
                                break;
                            case "de":
                                url = "https://www.shop.example/rest/V1/cmsPage/17 ";
                                break;
                            default:
                                url = "https://www.shop.example/rest/V1/cmsPage/17 ";
                        }
                        break;
                    case "help":
                        pageId = Constants.ApiKeys.HELP_ID;
                        break;
                    case "contactus":
                        pageId = Constants.ApiKeys.CONTACT_US_ID;
                        switch (currentLanguage) {
                            case "en":
                                url = "https://www.shop.example/rest/V1/cmsPage/12";
                                break;
                            case "fr":
                                url = "https://www.shop.example/rest/V1/cmsPage/14";
                                break;
                            case "de":
                                url = "https://www.shop.example/rest/V1/cmsPage/13";
                                break;
                            default:
                                url = "https://www.shop.example/rest/V1/cmsPage/13";
                        }
                        break;
                    case "termsandcondition":
                        pageId = Constants.ApiKeys.TERMS_AND_CONDITION_ID;
                        switch (currentLanguage) {
                            case "en":
                                url = "https://www.shop.example/rest/V1/cmsPage/9";
                                break;
                            case "fr":
                                url = "https://www.shop.example/rest/V1/cmsPage/11";
                                break;
                            case "de":
                                url = "https://www.shop.example/rest/V1/cmsPage/10";
                                break;
                            default:
                                url = "https://www.shop.example/rest/V1/cmsPage/10";
                        }
                        break;
                    case "returnandcancel":
                        break;
                }
            }

            // Called for every non-null bundle, so whatever values the switch left behind are sent
            // as they are.
            performRequest(url, pageId);
        }
    }

    private void performRequest(String url, long pageId) {
        // Without a connection no progress is shown and the no_internet string goes to a snackbar
        // instead, so setPageData is never reached.
        if (iStaticPagesDialogFragmentView.getCodeSnippet().hasNetworkConnection()) {
            iStaticPagesDialogFragmentView.showProgressbar();

            StaticPagesRequest staticPagesRequest = new StaticPagesRequest();
            // The token is read from the application singleton at call time rather than stored in
            // this presenter.
            staticPagesRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());

            // calling the request in the model
            StaticPagesApiModel mStaticPages = new StaticPagesApiModel(listener);
            // Each call builds a new model but passes the same listener field, so responses for
            // any page id arrive in the same callbacks.
            mStaticPages.getStaticPagesSync(pageId, staticPagesRequest, url);
        } else {
            // if no network connection is present
            iStaticPagesDialogFragmentView.showSnackBar(iStaticPagesDialogFragmentView.getActivity().getResources().getString(R.string.no_internet));
        }
    }


    // listener for getStaticPages api model
    IBaseModelListener<StaticPagesResponse> listener = new IBaseModelListener<StaticPagesResponse>() {
        @Override
        public void onSuccessfulApi(long requestCode, StaticPagesResponse response) {
            // Progress is hidden first, so it is already cleared even if the content handling
            // below throws.
            iStaticPagesDialogFragmentView.dismissProgressbar();

            // getContent must not return null here, since replace is called on the result
            // directly.
            String html = response.getContent();
            // The quoted forms are replaced first, because if "{{media url=" ran first it would
            // also match inside "{{media url='" and leave a stray quote. Trace: {{media
            // url='wysiwyg/a.jpg'}} becomes the media base path followed by wysiwyg/a.jpg. The
            // last replace removes every remaining "}}" in the HTML, not only the media closers.
            html = html.replace("{{media url='", "https://www.shop.example/pub/media/").replace("'}}", "").replace("{{media url=", "https://www.shop.example/pub/media/").replace("}}", "");
            // Logs the HTML after rewriting, so the log shows the URLs the view will load.
            Log.d(TAG, "source:" + html);

            /**
             * Setting the page data in the view
             */
            iStaticPagesDialogFragmentView.setPageData(response.getTitle(), html);
        }

        // Both failure callbacks only hide progress; the view gets no message and setPageData is
        // not called.
        @Override
        public void onFailureApi(long requestCode, CustomException e) {
            iStaticPagesDialogFragmentView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long requestCode, StaticPagesResponse responseObject) {
            iStaticPagesDialogFragmentView.dismissProgressbar();
        }
    };

}
