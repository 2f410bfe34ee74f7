/*
 * Adds no methods of its own; only what IView declares.
 */
package com.elvevio.view.iview;

public interface IChangeLanguageView extends IView{
}
