package com.elvevio.model.listener;

/**
 * This model listener is for User Details API
 */

public interface IUserDetailsModelListner<T> extends IBaseModelListener{
}
