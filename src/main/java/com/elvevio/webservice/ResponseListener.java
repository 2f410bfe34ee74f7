/*
 * Callback contract that receives each request's outcome tagged with the caller's requestCode, so
 * one listener can tell requests apart.
 */
package com.elvevio.webservice;

public interface ResponseListener {

    void onSuccess(String result, int requestCode);

    void onFailure(Throwable error, int requestCode);

    void showErrorDialog(String message, int requestCode);

    void showInternalServerErrorDialog(String message, int requestCode);

    void showDialog(String message, int requestCode);

    void logOut(int requestCode);
}
