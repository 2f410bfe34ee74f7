/*
 * Holds one menu entry's text and an int icon value. Both are set through the two-argument
 * constructor or through the one-argument setters. The no-argument constructor leaves the text
 * null and the icon 0.
 */
package com.elvevio.model;

/**
 * Menu entry: title and icon.
 */

public class MainActivityModel {
    private String menuList;
    private int menuIcon;

    public MainActivityModel(String menuList, int menuIcon) {
        this.menuList = menuList;
        this.menuIcon = menuIcon;
    }

    public MainActivityModel() {
    }

    public String getMenuList() {
        return menuList;
    }

    public void setMenuList() {
        this.menuList = menuList;
    }

    public void setMenuList(String menuList) {
        this.menuList = menuList;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon() {
        this.menuIcon = menuIcon;
    }

    public void setMenuIcon(int menuIcon) {
        this.menuIcon = menuIcon;
    }
}
