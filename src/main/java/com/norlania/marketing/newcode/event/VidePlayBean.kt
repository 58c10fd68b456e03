/*
 * Wraps a list of VideoData records in one mutable, value-compared holder.
 */
package com.norlania.marketing.newcode.event

data class VidePlayBean(var data: List<VideoData>)
