package com.elvevio.model.listener;

/**
 * This model listener is for Product Of The Week API in Main Activity
 */

public interface IProductOfTheWeekMainActivityModelListner<T> extends IBaseModelListener {
}
