/*
 * Screen that shows a horizontally paged carousel of infographic items with a dot indicator.
 * onCreate sets up the toolbar, then creates an InfoGraphicPresenter and hands it the intent
 * extras. The presenter calls setInfoGraphicAdapter to fill the carousel, and
 * navigateToZoomImageActivity to open an item in ZoomImageActivity. While the user swipes, the
 * scroll listener keeps the indicator animating and moves its selection to the page where the
 * scroll stops.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.SnapHelper;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.InfoGraphicAdapter;
import com.elvevio.adapter.viewholder.InfoGraphicViewHolder;
import com.elvevio.library.Log;
import com.elvevio.presenter.InfoGraphicPresenter;
import com.elvevio.view.iview.IInfoGraphicView;
import com.elvevio.view.widget.pageIndicator.PageIndicatorView;
import com.elvevio.view.widget.pageIndicator.animation.type.AnimationType;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

public class InfoGraphicActivity extends BaseActivity implements IInfoGraphicView {
    @BindView(R.id.rvInfoList)
    DiscreteScrollView rvInfoList;

    @BindView(R.id.pagerIndicator)
    PageIndicatorView pagerIndicator;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate called");
        // initToolbar runs first, so the toolbar is configured before the presenter can call any
        // view method.
        initToolbar();
        InfoGraphicPresenter infographicPresenter = new InfoGraphicPresenter(this);
        infographicPresenter.onCreatePresenter(getIntent().getExtras());
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        tvToolbarTitle.setText("");
        tvToolbarTitle.setAllCaps(true);
        // The font must exist in assets at this path, because createFromAsset throws when it
        // cannot find the file.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Lato_Regular.ttf");
        tvToolbarTitle.setTypeface(myTypeface);
        // setTextSize with a single argument uses scale-independent pixels, so this size follows
        // the user's font scale.
        tvToolbarTitle.setTextSize(16);
    }

    /**
     * onScrollStart and onScroll only turn on the interactive worm animation. Only onScrollEnd
     * changes the selected dot, so the indicator settles on the final adapterPosition; for
     * example, swiping from page 1 to page 2 selects dot 2 when the swipe ends.
     */
    private DiscreteScrollView.ScrollStateChangeListener<InfoGraphicViewHolder> holderScrollChangeListener = new DiscreteScrollView.ScrollStateChangeListener<InfoGraphicViewHolder>() {

        @Override
        public void onScrollStart(@NonNull InfoGraphicViewHolder infographicViewHolder, int adapterPosition) {
            pagerIndicator.setInteractiveAnimation(true);
            pagerIndicator.setAnimationType(AnimationType.WORM);
        }

        @Override
        public void onScrollEnd(@NonNull InfoGraphicViewHolder infographicViewHolder, int adapterPosition) {
            pagerIndicator.setSelected(adapterPosition);
        }

        @Override
        public void onScroll(float scrollPosition, @NonNull InfoGraphicViewHolder currentInfographicViewHolder, @NonNull InfoGraphicViewHolder newInfographicViewHolder) {
            pagerIndicator.setInteractiveAnimation(true);
            pagerIndicator.setAnimationType(AnimationType.WORM);
        }
    };

    /**
     * Registered in setInfoGraphicAdapter but does nothing, so the indicator selection changes
     * only through onScrollEnd.
     */
    private DiscreteScrollView.OnItemChangedListener<InfoGraphicViewHolder> holderOnItemChangedListener = (viewHolder, adapterPosition) -> {
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        finish();
    }


    @Override
    public void setInfoGraphicAdapter(InfoGraphicAdapter infoGraphicAdapter) {
        rvInfoList.setAdapter(infoGraphicAdapter);
        rvInfoList.setOnItemChangedListener(holderOnItemChangedListener);
        rvInfoList.setScrollStateChangeListener(holderScrollChangeListener);
        // Each item transition takes 150 ms. The scale transformer draws items away from the
        // centre at no less than 80% size, so neighbouring pages show smaller at the edges.
        rvInfoList.setItemTransitionTimeMillis(150);
        rvInfoList.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        // PagerSnapHelper makes a fling stop on a single item, matching the one-dot-per-item
        // indicator.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvInfoList);
        // The dot count is the adapter's item count at this moment; for example, five items give
        // five dots with the first selected. Items added later do not change the count.
        pagerIndicator.setCount(infoGraphicAdapter.getAllItem().size());
        pagerIndicator.setSelected(0);
    }

    @Override
    public void navigateToZoomImageActivity(Bundle bundle) {
        Intent intent = new Intent(this, ZoomImageActivity.class);
        // The presenter's bundle becomes the zoom screen's extras unchanged.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.info_graphic_activity;
    }
}
