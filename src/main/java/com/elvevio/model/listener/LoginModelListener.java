package com.elvevio.model.listener;

/**
 * This is model listener class for Login
 */

public interface LoginModelListener<T> extends IBaseModelListener{

}
