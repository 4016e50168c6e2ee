/*
 * Stand-in for the WheelView library's OnItemSelectedListener (library not served by Maven
 * Central): told the index a WheelView settles on after the user scrolls it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
