/*
 * Adapts a no-argument block to a list callback, ignoring the list.
 */
package com.evvonix.cptant.core.permission

class PermExWithPermission1(private val block: () -> Unit) : (List<String>) -> Unit {

    override fun invoke(list: List<String>) {
        block.invoke()
    }

}
