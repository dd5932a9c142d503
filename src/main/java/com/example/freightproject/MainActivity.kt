/*
 * Builds the main screen in code as a column holding a fragment container above a list, puts
 * MineFragment in the container, then loads special lines from the API into a BoatAdapter.
 */
package com.example.freightproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.*
import com.example.freightproject.adapter.BoatAdapter
import com.example.freightproject.view.column
import com.example.freightproject.view.mine.MineFragment
import com.scrb.baselib.retrofit.RetrofitUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        val mine = column()
        // The container needs this id before the fragment transaction below can find it in the
        // content hierarchy.
        mine.id = R.id.mine
        setContentView(column(mine, list))
        supportFragmentManager.beginTransaction().replace(R.id.mine, MineFragment()).commit()
        // The request runs on an IO thread, and the adapter is attached on the main thread.
        RetrofitUtil.Api().getSpecialLines().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ list.adapter = BoatAdapter().apply { data = it } }, {})
    }
}
