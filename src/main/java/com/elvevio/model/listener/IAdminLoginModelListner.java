package com.elvevio.model.listener;

/**
 * This model listener is for Admin Login Api
 */

public interface IAdminLoginModelListner<T> extends IBaseModelListener{
}
