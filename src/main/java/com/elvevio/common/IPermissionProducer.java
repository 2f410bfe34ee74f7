/*
 * Callback that receives a permission request code with a boolean status.
 */
package com.elvevio.common;

public interface IPermissionProducer {

    public void onReceivedPermissionStatus(int requestCode, boolean status);

}
