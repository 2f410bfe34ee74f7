package com.elvevio.model.listener;

/**
 * This model listener class is for Image Slider in Main Activity
 */

public interface IImageSliderMainActivityModelListner<T> extends IBaseModelListener {
}
