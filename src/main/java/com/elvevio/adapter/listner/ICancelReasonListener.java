/*
 * Callback for a tapped cancel reason, giving its list position and reason data.
 */
package com.elvevio.adapter.listner;

import com.elvevio.common.MyOrderCancelReasonData;

public interface ICancelReasonListener {


    void onClickItem(int position, MyOrderCancelReasonData myOrderCancelReasonData);
}
