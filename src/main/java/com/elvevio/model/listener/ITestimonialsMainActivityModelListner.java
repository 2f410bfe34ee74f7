package com.elvevio.model.listener;

/**
 * This is a model listener class for Testimonials .
 */

public interface ITestimonialsMainActivityModelListner<T> extends IBaseModelListener {
}
