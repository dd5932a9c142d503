/*
 * Base screens whose binding class is found by reflection: the activity or fragment inflates its
 * layout, then create builds the binding and runs the setup hooks.
 */
package com.example.freightproject.base

import android.os.Bundle
import android.view.*
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

/**
 * Takes the last type argument of the receiver's direct generic superclass, for example B in
 * BaseViewActivity<B>, and calls its first listed constructor with root, which must take one View.
 */
fun <B> Any.newBinding(root: View) = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.last()
        as Class<*>).constructors[0].newInstance(root) as B

interface BaseView<B> {
    var bind: B

    fun initLayout(): Int
    fun bindViewMode()
    fun initView()
    fun initData()

    /**
     * bind is assigned first so that the three hooks, run in this order, can use it.
     */
    fun create(root: View) = root.also {
        bind = newBinding(it)
        bindViewMode()
        initView()
        initData()
    }
}

abstract class BaseViewActivity<B : Any> : AppCompatActivity(), BaseView<B> {
    override lateinit var bind: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initLayout())
        create(findViewById(android.R.id.content))
    }
}

abstract class BaseViewFragment<B : Any> : Fragment(), BaseView<B> {
    override lateinit var bind: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        create(inflater.inflate(initLayout(), container, false))

    fun showToast(msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
