package com.norlania.marketing.newcode.event

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Pairs a nav string with the item type used by multi-type adapters.
 */
data class HomeDataBean(var nav: String, override val itemType: Int): MultiItemEntity
