/*
 * Hosts OrderFrag as the whole content of a FragmentActivity, placing it into R.id.container once
 * the layout and status bar are set.
 */
package com.norlania.marketing.newcode

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.gushenge.atools.util.AView
import com.norlania.marketing.R
import com.norlania.marketing.fragment.OrderFrag

class MaterialOrderActivity :FragmentActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_material_order)
        AView.setStatusBar(this, false)
        // commitAllowingStateLoss lets the commit go ahead even after state is saved.
        supportFragmentManager.beginTransaction().replace(R.id.container, OrderFrag()).commitAllowingStateLoss()
    }
}
