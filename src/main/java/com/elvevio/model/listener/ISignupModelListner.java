package com.elvevio.model.listener;

/**
 * This model listener is for Signup API
 */

public interface ISignupModelListner <T> extends IBaseModelListener{
}
