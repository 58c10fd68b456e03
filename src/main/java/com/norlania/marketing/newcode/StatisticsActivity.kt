/*
 * Hosts one StatisticsFrag in the container view; commitAllowingStateLoss lets the transaction
 * commit even after the activity's state has been saved.
 */
package com.norlania.marketing.newcode

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.norlania.marketing.R
import com.norlania.marketing.fragment.StatisticsFrag

class StatisticsActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statics_play)
        supportFragmentManager.beginTransaction().replace(R.id.container, StatisticsFrag()).commitAllowingStateLoss()
    }
}
