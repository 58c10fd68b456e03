/*
 * Declares an empty class with no fields or methods.
 */
package com.norlania.marketing.adapter;

public class MySingleFilterTextAdapter {
}
