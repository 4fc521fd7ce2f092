/*
 * Defines the base for one item type in a BaseProviderMultiAdapter. A subclass returns its layout
 * id from f() and its view type from e(), and binds rows in a(helper, item). The open hooks for
 * clicks, long clicks, payload binding and holder creation do nothing or return false by default.
 * The default a(parent, viewType) wraps the View from a.a(parent, f()) in a BaseViewHolder. The
 * owning adapter is held weakly through a(adapter), and view ids registered through the vararg a
 * and b are kept in two lists that b() and c() read back.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import e.f.a.a.a.u.a
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

abstract class BaseItemProvider<T> {
    /*****************************************开放参数*****************************************/
    // 点击事件回调，默认不处理
    open fun a(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    // 长按事件回调，默认返回 false
    open fun b(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        false

    // 点击事件回调，默认不处理
    open fun c(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    // 长按事件回调，默认返回 false
    open fun d(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        false

    // 带 payloads 的局部绑定，默认不处理
    open fun a(
        helper: BaseViewHolder,
        item: T,
        payloads: List<Any>
    ) {
    }

    // viewHolder 创建完成后的回调
    open fun a(viewHolder: BaseViewHolder, viewType: Int) {
    }

    open fun a(holder: BaseViewHolder) {}

    open fun b(holder: BaseViewHolder) {}

    /****************************************必须重写参数****************************************/
    /**
     * setting up a new ViewHolder and initializing it
     * 创建 viewHolder
     */
    open fun a(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(a.a(parent, f()))

    // 布局 id
    @LayoutRes
    abstract fun f(): Int

    /**
     * 绑定数据
     */
    abstract fun a(helper: BaseViewHolder, item: T)

    /*****************************************数据参数*******************************************/
    @get:JvmName("d")
    @set:JvmName("a")
    lateinit var context: Context

    /**
     * Stays null until a(adapter) is called; the weak reference lets the adapter be collected,
     * after which a() returns null.
     */
    private var adapter: WeakReference<BaseProviderMultiAdapter<T>>? = null

    // 弱引用保存所属的 Adapter
    fun a(adapter: BaseProviderMultiAdapter<T>) {
        this.adapter = WeakReference(adapter)
    }

    // 所属的 Adapter，已被回收或未设置时为 null
    open fun a(): BaseProviderMultiAdapter<T>? = adapter?.get()

    // 与 Adapter 中数据关联的 ViewType
    abstract fun e(): Int

    /**
     * 这里使用懒加载，第一次使用的时候会自动初始化
     */
    private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so both id lists must first be touched from one
        // thread.
        ArrayList<Int>()
    }

    private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    /**
     * b() and c() hand out the live lists, not copies. The vararg a and b append ids without a
     * duplicate check, so adding one id twice stores it twice.
     */
    fun b(): ArrayList<Int> = clickViewIds

    fun c(): ArrayList<Int> = longClickViewIds

    /*****************************************方法*****************************************/
    // 添加需要响应点击的 View id
    fun a(@IdRes vararg viewIds: Int) = viewIds.forEach { clickViewIds.add(it) }

    // 添加需要响应长按的 View id
    fun b(@IdRes vararg viewIds: Int) = viewIds.forEach { longClickViewIds.add(it) }


}
