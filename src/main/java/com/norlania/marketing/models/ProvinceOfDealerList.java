/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.norlania.marketing.models;

public class ProvinceOfDealerList {
}
