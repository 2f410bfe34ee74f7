package com.elvevio.presenter.ipresenter;

public interface IReturnOrderReasonActivityPresenter extends IPresenter {
    /**
     * Return carries nine measurements as strings, in this fixed parameter order.
     */
    void doReturnProcess(String length, String shoulder, String chest, String stomach, String trouser,
                         String waist, String crotch, String bottomSize, String inseam);
}
