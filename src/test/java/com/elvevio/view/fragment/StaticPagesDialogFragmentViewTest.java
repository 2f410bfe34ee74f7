/*
 * Robolectric tests that choose a language on the language screen, follow into the home activity
 * and tap rows of its navigation drawer. Each tap must open the dialog fragment tagged "Faq
 * Fragment", which shows the store's title for that CMS page or block and loads its content as
 * HTML after the media placeholders are rewritten. The expected title and content are read from
 * the store's catalog, so the tests follow its seed. The last test feeds links to the dialog's
 * WebViewClient and checks how each kind of link is handled.
 */
package com.elvevio.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.view.activity.LoginActivity;
import com.elvevio.view.activity.SelectLanguageDialogActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's static pages load their title and HTML from the store, per language. */
@RunWith(RobolectricTestRunner.class)
public class StaticPagesDialogFragmentViewTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Guest drawer rows 3..8 and the store's CMS entries for German, the default language. */
    private static final String[][] GERMAN = {{"cms_blocks", "10"}, {"cms_blocks", "12"}, {"cms_blocks", "15"},
            {"cms_pages", "17"}, {"cms_pages", "13"}, {"cms_pages", "10"}};

    /**
     * Waits until the language screen has started its next activity, then follows it to the screen
     * that has the drawer.
     */
    private static Activity home(int language) throws Exception {
        AppRun.store();
        Activity choose = AppRun.launch(SelectLanguageDialogActivity.class, new Intent());
        choose.findViewById(language).performClick();
        choose.findViewById(R.id.btn_next).performClick();
        AppRun.idleUntil(() -> shadowOf(choose).peekNextStartedActivity() != null);
        return AppRun.follow(choose);
    }

    /** Taps the drawer row and waits until the dialog shows the store's page. */
    private static StaticPagesDialogFragmentView open(Activity home, int row, String kind, String id) throws Exception {
        RecyclerView rows = home.findViewById(R.id.rvNavList);
        // Measures and lays the list out at a fixed 800 by 4000 pixels, so that view holders exist
        // for rows as low as 8; without layout, findViewHolderForAdapterPosition would return
        // null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 4000);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layout_menu_items).performClick();
        JSONObject page = AppRun.store().store().catalog.getJSONObject(kind).getJSONObject(id);
        FragmentManager fragments = ((FragmentActivity) home).getSupportFragmentManager();
        // Waits for the title to equal the expected one, so that text left from a previously
        // opened dialog is not mistaken for this page.
        AppRun.idleUntil(() -> fragments.findFragmentByTag("Faq Fragment") != null
                && fragments.findFragmentByTag("Faq Fragment").getView() != null
                && ((TextView) fragments.findFragmentByTag("Faq Fragment").getView().findViewById(R.id.tvFaq)).getText().toString().equals(page.optString("title")));
        StaticPagesDialogFragmentView dialog = (StaticPagesDialogFragmentView) fragments.findFragmentByTag("Faq Fragment");
        // The expected HTML turns a placeholder such as {{media url='a.jpg'}} into the shop's
        // media base path followed by a.jpg.
        String html = page.getString("content").replace("{{media url='", "https://www.shop.example/pub/media/").replace("'}}", "");
        assertEquals(html, shadowOf(web(dialog)).getLastLoadDataWithBaseURL().data);
        return dialog;
    }

    private static WebView web(StaticPagesDialogFragmentView dialog) {
        return dialog.getView().findViewById(R.id.webFaq);
    }

    @Test
    public void drawerPagesShowTheStoresTitleAndHtml() throws Exception {
        Activity home = home(R.id.rbgerman);
        for (int i = 0; i < GERMAN.length; i++) {
            // Drawer rows 3 to 8 go with GERMAN's entries in order. Each dialog is closed and
            // removed before the next row is tapped.
            StaticPagesDialogFragmentView dialog = open(home, 3 + i, GERMAN[i][0], GERMAN[i][1]);
            dialog.getView().findViewById(R.id.ivClose).performClick();
            AppRun.idleUntil(() -> !dialog.isAdded());
        }
    }

    @Test
    public void englishAndFrenchPickTheirOwnPages() throws Exception {
        // The same drawer positions open other entries per language: row 6 gives page 6 in English
        // where German gives page 17, and row 3 gives block 11 in French where German gives block
        // 10.
        open(home(R.id.rbenglish), 6, "cms_pages", "6");
        open(home(R.id.rbfrench), 3, "cms_blocks", "11");
    }

    @Test
    public void contactLinksOpenTheDialerMailAndLogin() throws Exception {
        Activity home = home(R.id.rbgerman);
        StaticPagesDialogFragmentView dialog = open(home, 7, "cms_pages", "13");
        WebView web = web(dialog);
        // tel: and mailto: links start dial and send-to intents, ordinary links load inside the
        // WebView, and the account login path starts LoginActivity and then closes the dialog.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:+41441234567");
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).getNextStartedActivity().getAction());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:service@shop.example");
        assertEquals(Intent.ACTION_SENDTO, shadowOf(home).getNextStartedActivity().getAction());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.shop.example/about");
        assertEquals("https://www.shop.example/about", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.shop.example/customer/account/login");
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        AppRun.idleUntil(() -> !dialog.isAdded());
    }
}
