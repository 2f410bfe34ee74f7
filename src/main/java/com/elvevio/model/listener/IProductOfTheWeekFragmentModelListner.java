package com.elvevio.model.listener;

/**
 * This model listener is for Product Of The Week API in Featured Fragment
 */

public interface IProductOfTheWeekFragmentModelListner<T> extends IBaseModelListener {
}
