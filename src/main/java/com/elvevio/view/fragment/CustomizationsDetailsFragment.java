/*
 * Shows an order item's customisations and custom messages as labelled rows in a full-screen
 * bottom sheet. onViewCreated styles the dialog window, hides both sections and starts a presenter
 * with the fragment arguments. The presenter calls setCustomisedData, which shows and fills a
 * section only for a non-null argument. Customisations arrive as map-style text like {Size=L,
 * Color=Red}, are rewritten into JSON and parsed. Custom messages arrive as comma-separated
 * key=value entries and are split directly.
 */
package com.elvevio.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.presenter.CustomisationDetailsFragmentPresenter;
import com.elvevio.view.iview.ICartBagFragmentView;
import com.elvevio.view.iview.ICustomisationDetailsFragmentView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class CustomizationsDetailsFragment extends BaseBottomSheetDialogFragment implements ICustomisationDetailsFragmentView{

    @BindView(R.id.tvCustomisationTitle)
    TextView tvCustomisationTitle;
    @BindView(R.id.tvCustomMesTitile)
    TextView tvCustomMesTitile;
    @BindView(R.id.customisationGroupLay)
    LinearLayout customisationGroupLay;
    @BindView(R.id.customMesGroupLay)
    LinearLayout customMesGroupLay;

    public void setInstance(ICartBagFragmentView ICartBagFragmentView){
    }

    /**
     * The args bundle becomes the fragment arguments, which onViewCreated later hands to the
     * presenter.
     */
    public static CustomizationsDetailsFragment newInstance(Bundle args) {
        CustomizationsDetailsFragment detailsFragment = new CustomizationsDetailsFragment();
        detailsFragment.setArguments(args);
        return detailsFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the dialog title and makes the window background transparent, so only the sheet
        // layout is visible.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        init();
        CustomisationDetailsFragmentPresenter CustomisationDetailsFragmentPresenter = new CustomisationDetailsFragmentPresenter(this);
        CustomisationDetailsFragmentPresenter.onCreatePresenter(getArguments());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog window exists, stretching it to full screen and applying the
        // DialogFragmentTheme animation style.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentTheme;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customization_details_bottomsheet;
    }

    @OnClick(R.id.ivClose)
    public void onCLickClose(){
        dismiss();
    }

    private void init() {
        // Both sections start hidden, so a null argument to setCustomisedData leaves its section
        // out entirely.
        tvCustomisationTitle.setVisibility(View.GONE);
        tvCustomMesTitile.setVisibility(View.GONE);
        customisationGroupLay.setVisibility(View.GONE);
        customMesGroupLay.setVisibility(View.GONE);
    }


    @Override
    public void setCustomisedData(String customisations, String customMessages) {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Customisation labels take a third of the screen width and message labels take half.
        int width = displaymetrics.widthPixels / 3;
        int widthHalf=displaymetrics.widthPixels/2;

        // Rows are appended to the layout without clearing it first, so calling this twice with
        // data shows each row twice.
        if (customisations != null) {
            tvCustomisationTitle.setVisibility(View.VISIBLE);
            customisationGroupLay.setVisibility(View.VISIBLE);
            customisationGroupLay.invalidate();
            try {
                // Turn the "{key=value, key=value}" map text into JSON
                String tmpStr1 = customisations.replaceAll("=", ":");
                // Traced for "{Size=L, Color=Red}": the text becomes {Size:L, Color:Red}, then
                // {Size:L","Color:Red}, then spaces are removed, then {Size:L","Color:Red"}, then
                // {"Size:L","Color:Red"}, and finally {"Size":"L","Color":"Red"}.
                String tmpStr2 = tmpStr1.replaceAll(", ", "\",\"");
                // Every space is removed, including spaces inside keys and values, so "Gold Star"
                // shows as "GoldStar". A colon inside a key or value is also split by the final
                // step.
                String tmpStr3 = tmpStr2.replaceAll(" ", "");
                String tmpStr4 = tmpStr3.replaceAll(Pattern.quote("}"), "\"}");
                String tmpStr5 = tmpStr4.replaceAll(Pattern.quote("{"), "{\"");
                String tmpStr6 = tmpStr5.replaceAll(":", "\":\"");

                JSONObject myjson = new JSONObject(tmpStr6);

                Iterator<?> keys = myjson.keys();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // The rewriting quotes every value, so get yields a String for flat input.
                    String value = (String) myjson.get(key);

                    System.out.print("key : " + key);
                    System.out.println(" value :" + value);

                    LinearLayout rowHorizontalLayout = new LinearLayout(getActivity());
                    rowHorizontalLayout.setPadding(10, 10, 10, 10);
                    rowHorizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

                    TextView txvContent = new TextView(getActivity());
                    txvContent.setWidth(width);
                    txvContent.setAllCaps(true);
                    Drawable left = getResources().getDrawable(R.drawable.ic_star);
                    txvContent.setCompoundDrawablePadding(10);
                    txvContent.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                    txvContent.setTextColor(getResources().getColor(R.color.yellow));

                    TextView txvResult = new TextView(getActivity());

                    txvContent.setText(key);
                    // The value is rendered as HTML, so markup in it is shown formatted.
                    txvResult.setText(Html.fromHtml(value));
                    txvResult.setGravity(4);
                    rowHorizontalLayout.addView(txvContent);
                    rowHorizontalLayout.addView(txvResult);
                    customisationGroupLay.addView(rowHorizontalLayout);
                }

            } catch (Exception e) {
                // Any failure, from parsing or from the String cast, ends the loop. Rows added
                // before it stay, and the section stays visible.
                e.printStackTrace();
            }
        }

        if (customMessages != null) {
            tvCustomMesTitile.setVisibility(View.VISIBLE);
            customMesGroupLay.setVisibility(View.VISIBLE);
            customMesGroupLay.invalidate();
            // Entries are split on bare commas, so "Gift=Yes, Note=Hi" gives two rows, and trim
            // below removes the space before "Note".
            List<String> customiseList = Arrays.asList(customMessages.split(","));
            for (int i = 0; i < customiseList.size(); i++) {
                LinearLayout rowHorizontalLayout = new LinearLayout(getActivity());
                rowHorizontalLayout.setPadding(10, 10, 10, 10);
                rowHorizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView txvContent = new TextView(getActivity());
                txvContent.setCompoundDrawablePadding(10);
                Drawable left = getResources().getDrawable(R.drawable.ic_star);
                txvContent.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                // Message labels are half the screen width, so they are wider than the
                // customisation labels above.
                txvContent.setWidth(widthHalf);
                txvContent.setAllCaps(true);
                txvContent.setTextColor(getResources().getColor(R.color.yellow));

                TextView txvResult = new TextView(getActivity());

                // An entry without "=", including the one produced by an empty string, shows an
                // empty string for each missing token. For "a=b=c" only "b" is shown.
                StringTokenizer tokens = new StringTokenizer(customiseList.get(i), "=");
                String first = tokens.hasMoreTokens() ? tokens.nextToken().trim() : "";
                String second = tokens.hasMoreTokens() ? tokens.nextToken().trim() : "";

                txvContent.setText(first);
                txvResult.setText(second);
                txvResult.setGravity(4);
                rowHorizontalLayout.addView(txvContent);
                rowHorizontalLayout.addView(txvResult);
                customMesGroupLay.addView(rowHorizontalLayout);

            }
        }

    }
}
