/*
 * Mutable data holder pairing two integer codes, tab and type, with a title.
 */
package com.norlania.marketing.newcode.event

data class TabClickEvent(var tab: Int, var type: Int, var title: String)
