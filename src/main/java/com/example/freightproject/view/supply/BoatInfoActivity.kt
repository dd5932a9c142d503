/*
 * Detail screen for one SpecialLine. start puts the item into the intent under the key data, and
 * initView reads it back and binds it. initData sets the title bar and a call button. The button
 * dials only when the item, its ship and replace_man are all non-null.
 */
package com.example.freightproject.view.supply

import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.freightproject.R
import com.example.freightproject.base.BaseViewActivity
import com.example.freightproject.bean.SpecialLine
import com.example.freightproject.databinding.ActivityBoatInfoBinding
import com.example.freightproject.utlis.callPhone

class BoatInfoActivity : BaseViewActivity<ActivityBoatInfoBinding>() {

    override fun initView() {
        // The nullable cast leaves the item null when the extra is missing, instead of throwing.
        bind.item = intent.getSerializableExtra("data") as SpecialLine?
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "详情"
        bind.tvCall.setOnClickListener {
            bind.item?.ship?.replace_man?.let { phone ->
                callPhone(bind.tvCall,
                    phone
                )
            }
        }
    }

    override fun bindViewMode() {
    }

    override fun initLayout(): Int = R.layout.activity_boat_info
    companion object{
        fun start(context: Context, data: SpecialLine){
            val intent = Intent(context, BoatInfoActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

    }
}
