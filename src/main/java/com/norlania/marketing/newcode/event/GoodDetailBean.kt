package com.norlania.marketing.newcode.event

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Wraps a HomeDataBean together with the item type that multi-type adapters read.
 */
data class GoodDetailBean(var nav: HomeDataBean, override val itemType: Int): MultiItemEntity
