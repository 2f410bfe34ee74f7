package com.elvevio.presenter.ipresenter;

public interface IReturnOrderReasonActivityPresenter extends IPresenter {
    /**
     * Return carries nine strings, in this fixed parameter order.
     */
    void doReturnProcess(String email, String familyName, String firstName, String deliveryAddress, String cityCode,
                         String phoneNumber, String reasonId, String comment, String date);
}
