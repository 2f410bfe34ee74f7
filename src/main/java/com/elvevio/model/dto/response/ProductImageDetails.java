/*
 * Declares a class with no fields, constructors or behaviour.
 */
package com.elvevio.model.dto.response;

public class ProductImageDetails {
}
