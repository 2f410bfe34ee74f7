/*
 * Binds one navigation menu row with an icon and a label. Taps on the row layout are reported to
 * the listener through both onClickItem overloads.
 */
package com.elvevio.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvevio.R;
import com.elvevio.adapter.listner.IMainActivityAdapterListner;
import com.elvevio.model.MainActivityModel;

public class MainActivityViewHolder extends BaseViewHolder<MainActivityModel> implements View.OnClickListener {

    private ImageView ivMenuIcon;
    private TextView tvMenuItem;
    private IMainActivityAdapterListner<MainActivityModel> listner;

    public MainActivityViewHolder(View view, IMainActivityAdapterListner<MainActivityModel> listeners) {
        super(view);
        listner = listeners;
        onBindView();
    }

    /**
     * Called once from the constructor to look up views and attach the click handler to the row
     * layout. Later binds then only set content.
     */
    private void onBindView() {
        LinearLayout layMenuItem = itemView.findViewById(R.id.layout_menu_items);
        ivMenuIcon = itemView.findViewById(R.id.menu_icon);
        tvMenuItem = itemView.findViewById(R.id.menu_item);
        layMenuItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both overloads run on each tap, the single-argument one first, then the one with the
        // adapter position.
        switch (view.getId()) {
            case R.id.layout_menu_items:
                listner.onClickItem(data);
                listner.onClickItem(data, getAdapterPosition());
                break;
        }
    }

    @Override
    protected void populateData(MainActivityModel data) {
        ivMenuIcon.setImageResource(data.getMenuIcon());
        tvMenuItem.setText(data.getMenuList());
    }
}
