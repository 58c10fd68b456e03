/*
 * Mutable record of one video's fields, with snake_case names kept as given.
 */
package com.norlania.marketing.newcode.event

/**
 * Equality, hashCode and copy cover all twenty-two properties; latitude, longitude, height and
 * width are Strings, and the is_ fields are Int.
 */
data class VideoData(var address: String, var ali_video_id: String, var avatar: String, var comment: Int,
                     var create_time: String, var duration: Double, var finish_duration: Double, var good: Int,
                     var id: Int, var is_attention: Int, var is_good: Int, var latitude: String, var longitude: String,
                     var nickname: String, var red_packet: Int, var share: Int, var thumb: String, var title: String,
                     var uid: String, var video_url: String, var height: String, var width: String

)
