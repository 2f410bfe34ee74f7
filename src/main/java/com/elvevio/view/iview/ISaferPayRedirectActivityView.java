/*
 * Receives one payment gateway URL String for the redirect screen.
 */
package com.elvevio.view.iview;

public interface ISaferPayRedirectActivityView extends IView {
    void setUrl(String paymentGatewayUrl);
}
