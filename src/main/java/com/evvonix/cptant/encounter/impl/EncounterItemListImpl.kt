/*
 * Serves the encounter item list through the listener interface, found by ARouter under its route
 * path. switchListType must run before getListFragment, because that method dereferences the
 * fragment with !! and throws while it is null. Until then notifyItemAction does nothing.
 */
package com.evvonix.cptant.encounter.impl

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.listener.EncounterItemListListener
import com.evvonix.cptant.encounter.ui.EncounterItemFragment

@Route(path = "/encounter/item/list/impl")
class EncounterItemListImpl : EncounterItemListListener {
    var fragment: EncounterItemFragment? = null
    override fun switchListType(type: Int) {
          fragment = ARouter.getInstance()
                .build("/encounter/item/fragment")
                .withInt("encounterType", type)
                .navigation()  as EncounterItemFragment?
    }

    override fun getListFragment(): Fragment {
        return fragment!!
    }

    override fun notifyItemAction(
        type: Int,
        userId: Long
    ) {
        fragment?.switchType(type, userId)
    }

    override fun init(context: Context?) {
    }

}
