/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId, which no registry serves. Only the
 * members the app calls; there is no messaging service here, so no token is ever issued.
 */
package com.google.firebase.iid;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
