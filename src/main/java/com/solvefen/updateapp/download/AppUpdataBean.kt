package com.solvefen.updateapp.download

/**
 * The version check's answer (data) and what the update dialog shows: forced (status 1) or not,
 * notes, download address and version.
 */
class AppUpdataBean {
    var status: Int = 0
    var desc: String? = null
    var url: String? = null
    var version: String? = null
    var data: Data = Data()

    class Data {
        var androidUpdate: String? = null
        var androidRemark: String? = null
        var androidDownloadUrl: String? = null
        var androidVersion: String? = null
    }
}
