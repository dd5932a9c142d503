/*
 * Profile screen that attaches a MineViewMode view model to the binding. When logged in, it shows
 * a display name built from the saved account. It also wires the tv_zx view to a logout request.
 * That request shows a loading dialog and runs on an IO thread. On success it closes the dialog,
 * opens LoginActivity and finishes the host activity; on error it only closes the dialog.
 */
package com.example.freightproject.view.mine

import androidx.lifecycle.ViewModelProviders
import com.example.freightproject.R
import com.example.freightproject.base.BaseViewFragment
import com.example.freightproject.bean.User
import com.example.freightproject.databinding.FragmentMineBinding
import com.example.freightproject.utlis.isLogin
import com.example.freightproject.view.LoginActivity
import com.example.freightproject.view.MyLoading
import com.example.freightproject.vm.MineViewMode
import com.newb.tostayproject.utlis.SpUtils
import com.scrb.baselib.retrofit.RetrofitUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.Intent
import android.view.View

class MineFragment : BaseViewFragment<FragmentMineBinding>() {

    override fun bindViewMode() {
        bind.vm = ViewModelProviders.of(this).get(MineViewMode::class.java)
    }

    override fun initLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        if (isLogin()) {
            bind.vm?.user?.apply {
                // Uses characters 7 to 10 of the stored account, so 13812345678 becomes 用户5678;
                // the account needs at least 11 characters or substring throws.
                value = User("用户${SpUtils.getUser(requireContext()).account.substring(7, 11)}")
            }
        }
        bind.tvZx.setOnClickListener { zuxiao(it) }
    }

    override fun initData() {

    }

    fun zuxiao(view: View) {
        val dialog = MyLoading.createLoadingDialog(requireContext(), "")
        RetrofitUtil.getInstance().Api().loginOut(SpUtils.getUser(requireContext()).account)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter { isAdded }.subscribe({
                MyLoading.closeDialog(dialog)
                showToast("注销成功")
                startActivity(Intent(requireContext(), LoginActivity::class.java))
                requireActivity().finish()
            }, {
                // Errors only dismiss the dialog and leave the screen unchanged.
                MyLoading.closeDialog(dialog)
            }, {
            })
    }
}
