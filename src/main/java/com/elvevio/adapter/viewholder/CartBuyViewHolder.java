/*
 * Binds one cart line item to a row showing its image, name, quantity stepper, price and option
 * details, and forwards the row's clicks to the adapter listener. The constructor looks up the
 * views and registers this holder as the click handler for plus, minus, remove, modify and info.
 * onClick reports every click generically, then dispatches by view id. populateData loads images
 * with Glide, shows the stored quantity, and attaches a TextWatcher that reddens the modify label
 * when the field differs from the item's quantity. For custom items it also parses the first
 * option's name/value text to fill the colour and builds the two strings the info click hands to
 * the listener.
 */
package com.elvevio.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvevio.R;
import com.elvevio.adapter.listner.ICartBuyAdapterListner;
import com.elvevio.library.Log;
import com.elvevio.model.CartCustomOptions;
import com.elvevio.model.CartItems;
import com.elvevio.utils.LocaleUtils;

import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

public class CartBuyViewHolder extends BaseViewHolder<CartItems> implements View.OnClickListener {
    private ICartBuyAdapterListner listner;
    private EditText etQuantity;
    private TextView tvAmount, tvSize, tvProductName, tvEstimatedDelivery, tvColor, tvModify, tvBeltSize, tvBeltWidth;
    private ImageView ivProductImage;
    private ProgressBar progress_bar;
    private ImageView ivInfo;
    private LinearLayout llColor;
    private LinearLayout llSize;
    private LinearLayout llBeltSize;
    private LinearLayout llBeltWidth;
    /**
     * Raw string form of the first option's name/value data. It starts null, is set only when a
     * custom item with options is bound, and is not cleared when a later non-custom item is bound
     * to this holder.
     */
    private String customisationString = null;
    /**
     * Measurement text with quotes, apostrophes and braces stripped. It is set only when a custom
     * item's first option has size "0", and is set back to null by the other custom branch.
     */
    private String customMesurementString = null;
    /**
     * The watcher currently attached to etQuantity, kept so populateData can detach it before
     * rebinding; without that, a recycled row would gain one more watcher per bind, each comparing
     * against an older item.
     */
    private TextWatcher quantityWatcher;

    public CartBuyViewHolder(View itemView, ICartBuyAdapterListner listner) {
        super(itemView);
        this.listner = listner;
        ImageButton ibPlus = itemView.findViewById(R.id.ibPlus);
        ImageButton ibMinus = itemView.findViewById(R.id.ibMinus);
        ibPlus.setOnClickListener(this);
        ibMinus.setOnClickListener(this);
        etQuantity = itemView.findViewById(R.id.etQuantity);
        tvAmount = itemView.findViewById(R.id.tvAmount);
        LinearLayout layDetails = itemView.findViewById(R.id.layDetails);
        TextView tvSizeTitle = itemView.findViewById(R.id.tvSizeTitle);
        tvSize = itemView.findViewById(R.id.tvSize);
        tvProductName = itemView.findViewById(R.id.tvProductName);
        tvEstimatedDelivery = itemView.findViewById(R.id.tvEstimatedDelivery);
        ivProductImage = itemView.findViewById(R.id.ivProductImage);
        ivInfo = itemView.findViewById(R.id.ivInfo);
        tvColor = itemView.findViewById(R.id.tvColor);
        TextView tvRemove = itemView.findViewById(R.id.tvRemove);
        tvModify = itemView.findViewById(R.id.tvModify);
        progress_bar = itemView.findViewById(R.id.progress_bar);
        tvRemove.setOnClickListener(this);
        tvModify.setOnClickListener(this);
        ivInfo.setOnClickListener(this);
        tvBeltSize = itemView.findViewById(R.id.tvBeltSize);
        tvBeltWidth = itemView.findViewById(R.id.tvBeltWidth);
        llSize = itemView.findViewById(R.id.llSize);
        llBeltSize = itemView.findViewById(R.id.llBeltSize);
        llBeltWidth = itemView.findViewById(R.id.llBeltWidth);
        llColor = itemView.findViewById(R.id.llColor);
    }

    @Override
    public void onClick(View v) {

        // Both generic callbacks fire for every click, including plus and minus, before the
        // id-specific action below runs.
        listner.onClickItem(data);
        listner.onClickItem(data, getAdapterPosition());


        switch (v.getId()) {
            case R.id.ibMinus:
                updateQuantity(false);
                break;
            case R.id.ibPlus:
                updateQuantity(true);
                break;
            case R.id.tvRemove:
                listner.onClickDelete(data, getAdapterPosition());
                break;
            case R.id.tvModify:
                // Sends the typed quantity, or 0 when the field is empty, then sets the label back
                // to black because the pending change has been submitted; only this branch ever
                // makes it black again.
                if (!TextUtils.isEmpty(etQuantity.getText().toString()))
                    listner.onClickModify(data,
                            Integer.parseInt(etQuantity.getText().toString()));
                else
                    listner.onClickModify(data, 0);
                tvModify.setTextColor(Color.BLACK);
                listner.onItemModified(data, getAdapterPosition());
                break;
            // Either string may be null here: it is null if no custom item has been bound yet, and
            // the measurement string is also null when the size was not "0".
            case R.id.ivInfo:
                System.out.println(customisationString + "  " + "Customisation");
                System.out.println(customMesurementString + "  " + "CustomMesurementString");
                listner.onClickItemData(data, getAdapterPosition(), customisationString, customMesurementString);
                break;
        }
    }

    /**
     * Steps the quantity within 1..10: plus raises only below 10, and minus lowers only above 1,
     * so 10 stays 10 and 1 stays 1. Only a real change notifies onItemModifying and reddens the
     * label. The field is always rewritten, so an empty field (read as 0) becomes "1" on plus and
     * "0" on minus.
     */
    private void updateQuantity(boolean increment) {
        String quantity = etQuantity.getText().toString().trim();
        // an emptied quantity field counts as zero
        int intQuantity = TextUtils.isEmpty(quantity) ? 0 : Integer.parseInt(quantity);
        if (increment) {
            if (intQuantity < 10) {
                intQuantity++;
                listner.onItemModifying(data, getAdapterPosition());
                tvModify.setTextColor(Color.RED);
            }
        } else {
            if (intQuantity > 1) {
                intQuantity--;
                listner.onItemModifying(data, getAdapterPosition());
                tvModify.setTextColor(Color.RED);
            }
        }
        // Writing the field fires the watcher attached in populateData, which compares the new
        // value with the item's stored quantity.
        etQuantity.setText(String.valueOf(intQuantity));
    }

    @Override
    protected void populateData(CartItems data) {
        Log.d(TAG, "responseCartViewHolder" + data.toString());
        if (data != null) {
            // The spinner stays visible until Glide reports success or failure. Both callbacks
            // return false, so Glide still puts the result into the image view itself.
            progress_bar.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext())
                    .load("https://shop.example/pub/media/catalog/product" + data.getImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progress_bar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progress_bar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(ivProductImage);

            tvProductName.setText(data.getName());
            // The old watcher is detached and the new one is added only after the stored quantity
            // is written. This order keeps binding from counting as a user edit and reddening the
            // label.
            if (quantityWatcher != null)
                etQuantity.removeTextChangedListener(quantityWatcher);
            etQuantity.setText(Integer.toString(data.getQty()));
            // The price string is parsed as a double and formatted with grouping and two decimals
            // in the locale from LocaleUtils, then prefixed with "CHF". For example, "1234.5"
            // becomes "CHF 1,234.50" in a locale that groups with commas.
            tvAmount.setText("CHF" + " " + String.format(new LocaleUtils().getLocaleCurrency(itemView.getContext()), "%,.2f", Double.parseDouble(data.getPrice())));
            etQuantity.addTextChangedListener(quantityWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Empty text counts as 0, so clearing the field for an item with quantity
                        // 2 reddens the label. Non-numeric text makes parseInt throw; the
                        // exception is caught and printed and the label is left unchanged. This
                        // watcher only ever sets red, never black.
                        if (data.getQty() != (TextUtils.isEmpty(etQuantity.getText().toString().trim()) ? 0 : Integer.parseInt(etQuantity.getText().toString().trim()))) {
                            tvModify.setTextColor(Color.RED);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Standard item: the info icon is hidden. Each of the four detail rows is shown only
            // when the matching value in the first option is non-empty. If the list is empty or
            // its first entry is null, the rows keep the visibility left by the previous bind.
            if (data.getIs_custom() == 0) {
                tvEstimatedDelivery.setText(itemView.getContext().getResources().getString(R.string.estimated_delivery_pof));
                Log.d(TAG, "data" + data);
                ivInfo.setVisibility(View.GONE);
                if (!data.getCustom_options().isEmpty() && (data.getCustom_options().get(0) != null)) {
                    if (!TextUtils.isEmpty(((CartCustomOptions) data.getCustom_options().get(0)).getColor())) {
                        llColor.setVisibility(View.VISIBLE);
                        tvColor.setText(((CartCustomOptions) data.getCustom_options().get(0)).getColor());
                    } else {
                        llColor.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(((CartCustomOptions) data.getCustom_options().get(0)).getSize())) {
                        llSize.setVisibility(View.VISIBLE);
                        tvSize.setText(((CartCustomOptions) data.getCustom_options().get(0)).getSize());
                    } else {
                        llSize.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(((CartCustomOptions) data.getCustom_options().get(0)).getBeltSize())) {
                        llBeltSize.setVisibility(View.VISIBLE);
                        tvBeltSize.setText(((CartCustomOptions) data.getCustom_options().get(0)).getBeltSize());
                    } else {
                        llBeltSize.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(((CartCustomOptions) data.getCustom_options().get(0)).getBeltWidth())) {
                        llBeltWidth.setVisibility(View.VISIBLE);
                        tvBeltWidth.setText(((CartCustomOptions) data.getCustom_options().get(0)).getBeltWidth());
                    } else {
                        llBeltWidth.setVisibility(View.GONE);
                    }
                }
            } else {
                // Custom item: when a first option exists, its custom image URL is loaded into the
                // same image view. Glide cancels the earlier product-image request for that view,
                // so the custom image replaces it.
                tvEstimatedDelivery.setText(itemView.getContext().getResources().getString(R.string.estimated_delivery_dl));
                if (data.getCustom_options() != null && !data.getCustom_options().isEmpty()
                        && data.getCustom_options().get(0) != null) {
                    Log.d(TAG, "ImageUrl==" + ((CartCustomOptions) data.getCustom_options().get(0)).getCustomImageUrl());
                    Glide.with(itemView.getContext())
                            .load(((CartCustomOptions) data.getCustom_options().get(0)).getCustomImageUrl())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progress_bar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progress_bar.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(ivProductImage);
                }

                // The info icon is shown and shaken for at most 1000 ms. Colour and size rows are
                // forced visible, and the colour text defaults to the custom_color string until
                // the parsing below finds a colour entry.
                ivInfo.setVisibility(View.VISIBLE);
                llColor.setVisibility(View.VISIBLE);
                llSize.setVisibility(View.VISIBLE);
                Animation animShake = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.shake_anim);
                animShake.restrictDuration(1000);
                ivInfo.startAnimation(animShake);

                tvColor.setText(itemView.getResources().getString(R.string.custom_color));
                if (!data.getCustom_options().isEmpty()) {
                    Log.d(
                            TAG, "check" + ((CartCustomOptions) data.getCustom_options().get(0)).getSize()
                    );
                    Log.d(TAG, "check" + ((CartCustomOptions) data.getCustom_options().get(0)).getColor());
                    String temp;
                    // A size of exactly "0" marks a custom-measurement item: the size row shows
                    // the custom_size label and the measurement string is built from the option's
                    // measurement data. Any other size is shown as is, and the measurement string
                    // is cleared.
                    if (data.getCustom_options() != null && data.getCustom_options().size() > 0
                            && data.getCustom_options().get(0) != null
                            && !TextUtils.isEmpty(((CartCustomOptions) data.getCustom_options().get(0)).getSize()) &&
                            ((CartCustomOptions) data.getCustom_options().get(0)).getSize().equals("0")) {

                        tvSize.setText(itemView.getContext().getResources()
                                .getString(R.string.custom_size));
                        customMesurementString = ((CartCustomOptions) data.
                                getCustom_options()
                                .get(0)).
                                getCustomMeasurement().
                                toString().
                                replace("\'", "")
                                .replace("{", "").
                                        replace("}", "")
                                .replace("\"", "");
                        customMesurementString.replace("=", " ").replace(",", ", ").replace(":", " ");
                        // temp is the name/value text with its braces removed, and it is split on
                        // commas below. customisationString keeps the unstripped form for the info
                        // callback.
                        temp = ((CartCustomOptions) data.
                                getCustom_options()
                                .get(0)).getJsonNameVal().toString()
                                .replace("{", "").trim().replace("}", "").trim();

                        customisationString = ((CartCustomOptions) data.
                                getCustom_options()
                                .get(0)).getJsonNameVal().toString();
                        temp.replace("=", " ");
                    } else {
                        customMesurementString = null;
                        tvSize.setText(((CartCustomOptions) data.getCustom_options().get(0)).getSize());
                        temp = ((CartCustomOptions) data.
                                getCustom_options()
                                .get(0)).getJsonNameVal().toString()
                                .replace("{", "")
                                .replace("}", "");

                        customisationString = ((CartCustomOptions) data.
                                getCustom_options()
                                .get(0)).getJsonNameVal().toString();
                        temp.replace("=", " ");
                    }

                    // Each comma-separated piece is split on ':' if it contains one, otherwise on
                    // '='; pieces with neither are skipped. For example, with label_color
                    // resolving to "Color", the text "Color=Blue, Fit:Slim" yields the tokens
                    // Color/Blue and Fit/Slim, so the colour shows "Blue". If several pieces
                    // match, the last one wins, and "Color:" sets an empty colour.
                    List<String> colorList = Arrays.asList(temp.split(","));

                    for (int j = 0; j < colorList.size(); j++) {
                        StringTokenizer st = null;
                        if (colorList.get(j).contains(":"))
                            st = new StringTokenizer(colorList.get(j), ":");
                        else if (colorList.get(j).contains("="))
                            st = new StringTokenizer(colorList.get(j), "=");

                        if (st != null) {
                            String first_token = st.hasMoreTokens() ? st.nextToken().trim() : "";
                            String second_token = st.hasMoreTokens() ? st.nextToken().trim() : "";

                            Log.d(TAG, "first" + first_token);
                            Log.d(TAG, "second" + second_token);
                            Log.d(TAG, "colorList" + colorList.get(j));

                            if (first_token.equalsIgnoreCase(itemView.getContext().getResources()
                                    .getString(R.string.label_color))) {
                                Log.d(TAG, "ColorSecond" + second_token);
                                tvColor.setText(second_token);
                            }
                        }
                    }
                }
            }
        } else {
            tvSize.setText(((CartCustomOptions) data.getCustom_options().get(0)).getSize());
        }
    }
}
