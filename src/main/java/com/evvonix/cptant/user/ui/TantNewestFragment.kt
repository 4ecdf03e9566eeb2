/*
 * Hosts a single user list fragment, created with argument 3, inside the container view, and
 * releases the binding when the view is destroyed.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserFragmentNewestBinding

@Route(path = "/user/newest/fg")
class TantNewestFragment : Fragment() {

    var tags = mutableListOf<String>()

    private var binding: ModuleUserFragmentNewestBinding? = null
    private val requireBinding: ModuleUserFragmentNewestBinding
        get() = checkNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModuleUserFragmentNewestBinding.inflate(inflater, container, false)

        val transaction = childFragmentManager.beginTransaction()

        // 复用已存在的子 Fragment
        val userListFragment =
            childFragmentManager.findFragmentByTag("newesFrag") ?: UserListFragment.newInstance(3)
        // A child restored by the fragment manager under its tag is already added and is only
        // shown, so a second copy is never added to the container.
        if (!userListFragment.isAdded) {
            transaction.add(R.id.container, userListFragment, "newesFrag")
        } else {
            transaction.show(userListFragment)
        }

        // Runs the transaction immediately so the child is attached before the view is returned,
        // and does not throw if the state was already saved.
        transaction.commitNowAllowingStateLoss()

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

}
