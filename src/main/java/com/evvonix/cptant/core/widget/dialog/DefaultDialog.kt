package com.evvonix.cptant.core.widget.dialog

import android.content.Context
import com.evvonix.cptant.core.base.BaseDialog

/**
 * Has no public constructor. Subclasses give the layout and bind it; it uses the default theme.
 */
abstract class DefaultDialog protected constructor(context: Context) : BaseDialog(context, 0)
