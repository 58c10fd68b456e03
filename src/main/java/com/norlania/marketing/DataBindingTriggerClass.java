/*
 * Declares an empty public class with no fields or methods.
 */
package com.norlania.marketing;

public class DataBindingTriggerClass {
}
