/*
 * Bindings that find views by id and write a SpecialLine or the user's account into them.
 */
package com.example.freightproject.databinding

import android.view.View
import android.widget.*
import com.example.freightproject.R
import com.example.freightproject.bean.SpecialLine
import com.example.freightproject.vm.MineViewMode

class ItemBoatBinding(root: View) {
    val ivCall: View = root.findViewById(R.id.iv_call)
    val tvName: TextView = root.findViewById(R.id.tv_name)
    var item: SpecialLine? = null

    /**
     * A line named A on ship S shows "A S"; a null item gives empty text.
     */
    fun executePendingBindings() = tvName.setText(item?.toString())
}

class ActivityBoatInfoBinding(root: View) {
    val tvCall: TextView = root.findViewById(R.id.tv_call)
    var item: SpecialLine? = null
        set(value) {
            field = value
            // The same line with replace_man 110 shows "A S 110".
            tvCall.text = value?.run { "$this ${ship.replace_man}" }
        }
}

class FragmentMineBinding(root: View) {
    val tvZx: View = root.findViewById(R.id.tv_zx)
    val tvUser: TextView = root.findViewById(R.id.tv_user)
    var vm: MineViewMode? = null
        set(value) {
            field = value
            // observeForever is not tied to a lifecycle, so tvUser follows every later user value.
            value?.user?.observeForever { tvUser.text = it.account }
        }
}
