package com.norlania.marketing.newcode.event

/**
 * Holds a login name together with old and new password strings.
 */
data class ForgetPasPostData(var loginName: String, var oldPasd: String, var newPasd: String)
