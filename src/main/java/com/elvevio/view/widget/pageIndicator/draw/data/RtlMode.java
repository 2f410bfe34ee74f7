package com.elvevio.view.widget.pageIndicator.draw.data;

/**
 * RTL mode is solution for displaying pager indicator layout views in right-to-left style. -
 * "on" - pager indicator is always in rtl mode. - "off" - pager indicator is always in ltr mode. -
 * "auto" - pager indicator is in rtl mode only if locale for app is rtl.
 */
public enum RtlMode {

    /**
     * For using always with RTL languages.
     */
    On,

    /**
     * For using always with LTR languages.
     */
    Off,

    /**
     * For using in rtl mode only if locale for app is rtl.
     */
    Auto

}
