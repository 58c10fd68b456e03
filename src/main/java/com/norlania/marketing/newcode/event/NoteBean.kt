package com.norlania.marketing.newcode.event

/**
 * Plain holder for a title, a description and a time, all strings.
 */
data class NoteBean(var title: String, var desc: String, var time: String)
