package com.norlania.marketing.newcode.event

/**
 * Event holding an integer type and a JSON string, shaped like BackClickEvent.
 */
data class MateralListEvent(var type: Int, var json: String)
