package com.norlania.marketing.newcode.event

/**
 * Event holding an integer type and a from string, posted as ScrollEvent(0, "") on touch.
 */
data class ScrollEvent(var type: Int, var from: String)
