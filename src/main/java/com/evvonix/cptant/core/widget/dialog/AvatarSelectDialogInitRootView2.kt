/*
 * A function object taking a View and returning Unit that keeps the DefaultDialog it was built
 * with.
 */
package com.evvonix.cptant.core.widget.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

class AvatarSelectDialogInitRootView2(
    private val owner: DefaultDialog,
) : Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(view: View) {
    }
}
