/*
 * Shows the user's closed orders in a pull-to-refresh list and routes the user to order detail or
 * return screens. onViewCreated creates the presenter, sets up the views and then passes it the
 * fragment arguments. The presenter then calls back into setAdapter or showListEmptyView. A
 * pull-to-refresh is sent to the host activity, which must implement IMyOrdersActivityView. The
 * refreshed orders come back through updateAfterPullToRefresh and go to the presenter again.
 */
package com.elvevio.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevio.R;
import com.elvevio.adapter.MyClosedOrderFragmentExpandAdapter;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.presenter.ClosedOrdersFragmentPresenter;
import com.elvevio.presenter.ipresenter.IClosedOrdersFragmentPresenter;
import com.elvevio.view.activity.ClosedOrderDetailActivity;
import com.elvevio.view.activity.ReturnOrderReasonActivity;
import com.elvevio.view.iview.IClosedOrderFragmentView;
import com.elvevio.view.iview.IMyOrdersActivityView;

import java.util.ArrayList;

public class ClosedOrderFragment extends BaseFragment implements IClosedOrderFragmentView {

    @BindView(R.id.rvClosedOrders)
    RecyclerView rvClosedOrders;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.txt_label_list_empty)
    TextView vTextViewListEmpty;

    private IClosedOrdersFragmentPresenter iClosedOrdersFragmentPresenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iClosedOrdersFragmentPresenter = new ClosedOrdersFragmentPresenter(this);
        // init runs before onCreatePresenter so the layout manager exists and the empty label is
        // hidden before the presenter can call setAdapter or showListEmptyView.
        init();
        iClosedOrdersFragmentPresenter.onCreatePresenter(getArguments());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_closed_order;
    }

    private void init() {
        vTextViewListEmpty.setVisibility(View.GONE);
        rvClosedOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        pullToRefresh.setOnRefreshListener(this::pullToRefresh);
        pullToRefresh.setColorSchemeResources(R.color.yellow, R.color.grey_dark);
    }

    @Override
    public void pullToRefresh() {
        // getActivity is null once the fragment is detached, so the refresh is skipped then. A
        // host that does not implement IMyOrdersActivityView makes the cast throw.
        if (getActivity() != null) {
            ((IMyOrdersActivityView) getActivity()).callPullToRefresh();
        }
    }

    @Override
    public void setAdapter(MyClosedOrderFragmentExpandAdapter adapter) {
        // Hides the empty label and shows the list; showListEmptyView does the inverse.
        vTextViewListEmpty.setVisibility(View.GONE);
        rvClosedOrders.setVisibility(View.VISIBLE);
        rvClosedOrders.setAdapter(adapter);
    }

    @Override
    public void navigateToClosedOrderDetailActivity(ArrayList<MyOrderItemsListPojo> pojo) {
        Bundle bundle = new Bundle();
        // The whole order list goes under this key, and the receiving activity reads the same key.
        bundle.putParcelableArrayList("closedOrdersSelectedItem", pojo);
        Intent intent = new Intent(getContext(), ClosedOrderDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void navigateToReturnReasonActivity(MyOrderItemsListPojo pojo, int position) {
        Bundle bundle = new Bundle();
        // A single order is stored under the same key name that the detail screen uses for a whole
        // list.
        bundle.putParcelable("closedOrdersSelectedItem", pojo);
        Intent intent = new Intent(getContext(), ReturnOrderReasonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void updateAfterPullToRefresh(Bundle bundle) {

        if (bundle != null) {
            // The spinner is stopped only for a non-null bundle. A bundle without the list stops
            // it but keeps the current adapter.
            pullToRefresh.setRefreshing(false);
            if (bundle.getParcelableArrayList("closedOrdersBundle") != null) {
                iClosedOrdersFragmentPresenter.setClosedOrdersAdapter(bundle.getParcelableArrayList("closedOrdersBundle"));
            }
        }
    }


    @Override
    public void deleteItem(MyOrderItemsListPojo pojo, int position) {
        // Opens the return-reason screen for the chosen order.
        navigateToReturnReasonActivity(pojo, position);
    }

    @Override
    public void showListEmptyView(){
        vTextViewListEmpty.setVisibility(View.VISIBLE);
        // The message comes from the no_closed_orders string resource, fetched through getStr.
        vTextViewListEmpty.setText(getStr(R.string.no_closed_orders));
        rvClosedOrders.setVisibility(View.GONE);
    }
}
