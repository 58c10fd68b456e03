/*
 * Event holding an integer type and a JSON string payload.
 */
package com.norlania.marketing.newcode.event

data class BackClickEvent (var type: Int, var json: String)
