package com.elvevio.model.listener;

/**
 * This model listener is for Forgot Password API
 */

public interface IForgotPasswordLisstner {
}
