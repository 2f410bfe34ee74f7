/*
 * Cart screen callbacks: swapping fragments by an int flag, loading state, refresh, cart details,
 * and moves to address or payment.
 */
package com.elvevio.view.iview;

import android.os.Bundle;

import com.elvevio.model.dto.response.ViewCartResponse;

public interface ICartActivityView extends IView {
    /**
     * Four methods here declare throws Exception, so callers must catch or rethrow it.
     */
    void loadFragment(int flag) throws Exception;

    void setTvLoading(boolean load);

    void navigateToPayment(Bundle args) throws Exception;

    void navigateToAddress(Bundle args) throws Exception;

    void cartRefresh(boolean refresh);

    void setupdatedCartUserData(Bundle args) throws Exception;

    void viewCartDetails(ViewCartResponse viewCartResponse);

    void onSelectChangeAddress();

    void updateCartAfterPaymentSuccess();
}
