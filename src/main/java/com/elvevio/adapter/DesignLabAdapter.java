/*
 * Lists design lab items in a RecyclerView, giving each created holder the same listener, and logs
 * every time a new row view is made.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.IDesignLabAdapterListner;
import com.elvevio.adapter.viewholder.DesignLabViewHolder;
import com.elvevio.library.Log;
import com.elvevio.model.dto.response.DesignLabItems;

import java.util.List;

public class DesignLabAdapter extends BaseRecyclerAdapter<DesignLabItems, DesignLabViewHolder> {

    private IDesignLabAdapterListner<DesignLabItems> iDesignLabAdapterListner;

    public DesignLabAdapter(List<DesignLabItems> dataList, IDesignLabAdapterListner iDesignLabAdapterListner) {
        super(dataList);
        this.iDesignLabAdapterListner = iDesignLabAdapterListner;
    }

    @Override
    public DesignLabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Logs on creation, not on bind, so the number of messages shows how many row views were
        // built rather than how many items were shown.
        Log.d(TAG,"onCreateViewHolder called");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_design_lab_select, parent, false);
        return new DesignLabViewHolder(itemView, iDesignLabAdapterListner);

    }
}
